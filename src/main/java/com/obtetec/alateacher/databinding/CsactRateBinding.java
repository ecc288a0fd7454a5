/*
 * Wraps the root ConstraintLayout of the csact_rate layout so callers get it back typed. Both
 * inflate overloads end in bind, which only checks for null and casts.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.R;

public final class CsactRateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private CsactRateBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CsactRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CsactRateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params, while attaching is left to the addView
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.csact_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CsactRateBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    return new CsactRateBinding((ConstraintLayout) rootView);
  }
}
