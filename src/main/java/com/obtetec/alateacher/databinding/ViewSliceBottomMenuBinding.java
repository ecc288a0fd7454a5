/*
 * Binds the view_slice_bottom_menu layout: a bottom radio group with six radio buttons and a text
 * view for the unread count, all held as final fields. inflate creates the layout and passes its
 * root to bind, and bind finds each child by id in a fixed sequence, throwing with that id's name
 * at the first one that is absent. The root frame is exposed twice, as getRoot and as flBottom,
 * because flBottom is that frame itself rather than a child.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class ViewSliceBottomMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root for this field instead of searching for it.
   */
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RadioButton rbAlaTeacher;

  @NonNull
  public final RadioButton rbGoOut;

  @NonNull
  public final RadioButton rbMessageCenter;

  @NonNull
  public final RadioButton rbProfile;

  @NonNull
  public final RadioButton rbStyleList;

  @NonNull
  public final RadioButton rbUnionVoice;

  @NonNull
  public final RadioGroup rgBottomMenu;

  @NonNull
  public final TextView tvUnReadMsg;

  private ViewSliceBottomMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull RadioButton rbAlaTeacher,
      @NonNull RadioButton rbGoOut, @NonNull RadioButton rbMessageCenter,
      @NonNull RadioButton rbProfile, @NonNull RadioButton rbStyleList,
      @NonNull RadioButton rbUnionVoice, @NonNull RadioGroup rgBottomMenu,
      @NonNull TextView tvUnReadMsg) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.rbAlaTeacher = rbAlaTeacher;
    this.rbGoOut = rbGoOut;
    this.rbMessageCenter = rbMessageCenter;
    this.rbProfile = rbProfile;
    this.rbStyleList = rbStyleList;
    this.rbUnionVoice = rbUnionVoice;
    this.rgBottomMenu = rgBottomMenu;
    this.tvUnReadMsg = tvUnReadMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliceBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliceBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding means bind gets the menu's own root; with attachToParent
    // true, parent has to be non-null.
    View root = inflater.inflate(R.layout.view_slice_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliceBottomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order; if rb_go_out and tv_unRead_msg were both absent, the
    // message would name rb_go_out because the block is left at the first miss.
    missingId: {
      id = R.id.rb_ala_teacher;
      RadioButton rbAlaTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbAlaTeacher == null) {
        break missingId;
      }

      id = R.id.rb_go_out;
      RadioButton rbGoOut = ViewBindings.findChildViewById(rootView, id);
      if (rbGoOut == null) {
        break missingId;
      }

      id = R.id.rb_message_center;
      RadioButton rbMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbMessageCenter == null) {
        break missingId;
      }

      id = R.id.rb_profile;
      RadioButton rbProfile = ViewBindings.findChildViewById(rootView, id);
      if (rbProfile == null) {
        break missingId;
      }

      id = R.id.rb_style_list;
      RadioButton rbStyleList = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleList == null) {
        break missingId;
      }

      id = R.id.rb_union_voice;
      RadioButton rbUnionVoice = ViewBindings.findChildViewById(rootView, id);
      if (rbUnionVoice == null) {
        break missingId;
      }

      id = R.id.rg_bottom_menu;
      RadioGroup rgBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_unRead_msg;
      TextView tvUnReadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMsg == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for flBottom, since findChildViewById
      // searches the root's children and not the root itself; a root that is not a FrameLayout
      // throws ClassCastException.
      return new ViewSliceBottomMenuBinding((FrameLayout) rootView, (FrameLayout) rootView,
          rbAlaTeacher, rbGoOut, rbMessageCenter, rbProfile, rbStyleList, rbUnionVoice,
          rgBottomMenu, tvUnReadMsg);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
