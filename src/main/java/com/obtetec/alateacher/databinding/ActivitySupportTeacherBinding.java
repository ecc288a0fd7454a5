/*
 * Binds activity_support_teacher: a ConstraintLayout root holding a Banner, an included toolbar
 * wrapped in ViewAppBarBinding, and six LinearLayout children. inflate builds the tree and defers
 * to bind. bind looks each id up in a fixed order and creates the object only once all eight are
 * present; otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;
import com.youth.banner.Banner;

public final class ActivitySupportTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewAppBarBinding incToolbar;

  /**
   * The six LinearLayout fields share a type, so ids swapped between them in the layout would
   * still bind without any error.
   */
  @NonNull
  public final LinearLayout llBaoxian;

  @NonNull
  public final LinearLayout llChuxing;

  @NonNull
  public final LinearLayout llHsyd;

  @NonNull
  public final LinearLayout llJiankang;

  @NonNull
  public final LinearLayout llJrfu;

  @NonNull
  public final LinearLayout llTongxin;

  /**
   * Private; bind is the only caller and passes only non-null references.
   */
  private ActivitySupportTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ViewAppBarBinding incToolbar,
      @NonNull LinearLayout llBaoxian, @NonNull LinearLayout llChuxing,
      @NonNull LinearLayout llHsyd, @NonNull LinearLayout llJiankang, @NonNull LinearLayout llJrfu,
      @NonNull LinearLayout llTongxin) {
    this.rootView = rootView;
    this.banner = banner;
    this.incToolbar = incToolbar;
    this.llBaoxian = llBaoxian;
    this.llChuxing = llChuxing;
    this.llHsyd = llHsyd;
    this.llJiankang = llJiankang;
    this.llJrfu = llJrfu;
    this.llTongxin = llTongxin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards gives the parent's layout params to the root while
    // still returning the root itself to bind.
    View root = inflater.inflate(R.layout.activity_support_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // banner is tried first and inc_toolbar second. The nested toolbar binding is made before the
    // six LinearLayout lookups, so if a later lookup breaks out, that binding is simply dropped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.inc_toolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Reached only when the include root was found, so ViewAppBarBinding.bind never receives
      // null.
      ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

      id = R.id.ll_baoxian;
      LinearLayout llBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (llBaoxian == null) {
        break missingId;
      }

      id = R.id.ll_chuxing;
      LinearLayout llChuxing = ViewBindings.findChildViewById(rootView, id);
      if (llChuxing == null) {
        break missingId;
      }

      id = R.id.ll_hsyd;
      LinearLayout llHsyd = ViewBindings.findChildViewById(rootView, id);
      if (llHsyd == null) {
        break missingId;
      }

      id = R.id.ll_jiankang;
      LinearLayout llJiankang = ViewBindings.findChildViewById(rootView, id);
      if (llJiankang == null) {
        break missingId;
      }

      id = R.id.ll_jrfu;
      LinearLayout llJrfu = ViewBindings.findChildViewById(rootView, id);
      if (llJrfu == null) {
        break missingId;
      }

      id = R.id.ll_tongxin;
      LinearLayout llTongxin = ViewBindings.findChildViewById(rootView, id);
      if (llTongxin == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here,
      // after all lookups.
      return new ActivitySupportTeacherBinding((ConstraintLayout) rootView, banner,
          binding_incToolbar, llBaoxian, llChuxing, llHsyd, llJiankang, llJrfu, llTongxin);
    }
    // The message carries the resource name of the id that failed, for example ll_jrfu if every
    // earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
