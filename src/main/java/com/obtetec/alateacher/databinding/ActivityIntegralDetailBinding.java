/*
 * Holds typed references to the views of the activity_integral_detail layout: the toolbar wrapper,
 * a segment tab strip, a count label and a ViewPager. inflate builds the tree and passes its root
 * to bind. bind resolves each id in order and constructs the binding only when all four are
 * present, so every view field is non-null and final once an instance exists.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.obtetec.alateacher.R;

public final class ActivityIntegralDetailBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root class throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  /**
   * A SegmentTabLayout from the FlycoTabLayout library, not the Material TabLayout.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvMyIntegralNum;

  @NonNull
  public final ViewPager viewpager;

  private ActivityIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAppBarBinding incToolbar, @NonNull SegmentTabLayout tabLayout,
      @NonNull TextView tvMyIntegralNum, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.tabLayout = tabLayout;
    this.tvMyIntegralNum = tvMyIntegralNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the optional addView below does the attaching, and bind runs
    // either way.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups in order; if tabLayout is missing, id stays R.id.tabLayout and
    // tv_my_integral_num and viewpager are never checked.
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Wrapped before tabLayout is looked up, so a nested bind failure comes first.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.tabLayout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_integral_num;
      TextView tvMyIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegralNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityIntegralDetailBinding((LinearLayout) rootView, binding_incToolbar,
          tabLayout, tvMyIntegralNum, viewpager);
    }
    // Only a break lands here; the failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
