/*
 * Binds the union_work_notification layout, whose ConstraintLayout root must contain an included
 * app bar under inc_toolbar. That child is bound in turn by ViewAppBarBinding, so this binding
 * nests a second binding instead of holding a plain view.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class UnionWorkNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  private UnionWorkNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAppBarBinding incToolbar) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionWorkNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionWorkNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after inflation keeps the returned root as this layout's
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.union_work_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionWorkNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // ViewAppBarBinding.bind casts the included view to AppBarLayout and requires toolbar and
      // tv_toolbar_title inside it. A wrong include therefore throws ClassCastException, or a
      // NullPointerException naming the inner id, from this line rather than from the check above.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      return new UnionWorkNotificationBinding((ConstraintLayout) rootView, binding_incToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
