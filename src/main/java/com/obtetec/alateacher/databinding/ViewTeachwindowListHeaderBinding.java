/*
 * Binds the view_teachwindow_list_header layout, a header with a type radio group, three radio
 * buttons and a category label. The inflate overloads create the layout and hand its root to bind.
 * bind resolves all five children by id and builds the binding only when every lookup succeeds;
 * otherwise it throws with the name of the first missing id.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ViewTeachwindowListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbShiduo;

  @NonNull
  public final RadioButton rbTeachMuseum;

  @NonNull
  public final TextView tvCategory;

  private ViewTeachwindowListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroupType, @NonNull RadioButton rbAll, @NonNull RadioButton rbShiduo,
      @NonNull RadioButton rbTeachMuseum, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.radioGroupType = radioGroupType;
    this.rbAll = rbAll;
    this.rbShiduo = rbShiduo;
    this.rbTeachMuseum = rbTeachMuseum;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeachwindowListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeachwindowListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params for parent while
    // still returning that root; attaching then happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.view_teachwindow_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeachwindowListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so on a break out of this block it names the view that
    // was not found.
    missingId: {
      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_shiduo;
      RadioButton rbShiduo = ViewBindings.findChildViewById(rootView, id);
      if (rbShiduo == null) {
        break missingId;
      }

      id = R.id.rb_teach_museum;
      RadioButton rbTeachMuseum = ViewBindings.findChildViewById(rootView, id);
      if (rbTeachMuseum == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout; if the layout's root is changed to another
      // type, binding fails here with ClassCastException.
      return new ViewTeachwindowListHeaderBinding((LinearLayout) rootView, radioGroupType, rbAll,
          rbShiduo, rbTeachMuseum, tvCategory);
    }
    // Builds a readable message from the failing id; if rb_shiduo were absent, the message would
    // end in id/rb_shiduo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
