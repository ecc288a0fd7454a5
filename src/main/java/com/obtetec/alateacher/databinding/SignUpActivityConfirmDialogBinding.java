/*
 * Binds the sign_up_activity_confirm_dialog layout, which has two buttons and three text views
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind resolves the five
 * ids in order and either returns a binding with every field set or throws, naming the first id it
 * could not find.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class SignUpActivityConfirmDialogBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button btnAgree;

   @NonNull
   public final Button btnCancel;

   @NonNull
   public final TextView tvClose;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvTitle;

   /**
    * Private and reached only from bind, after all five views have been found; its argument order
    * must match that call.
    */
   private SignUpActivityConfirmDialogBinding(@NonNull ConstraintLayout rootView,
       @NonNull Button btnAgree, @NonNull Button btnCancel, @NonNull TextView tvClose,
       @NonNull TextView tvContent, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.btnAgree = btnAgree;
      this.btnCancel = btnCancel;
      this.tvClose = tvClose;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static SignUpActivityConfirmDialogBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent is used only to build the root's LayoutParams, because the inflater is told not to
    * attach. That keeps the inflater's result the dialog root that bind expects.
    */
   @NonNull
   public static SignUpActivityConfirmDialogBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      final View root = inflater.inflate(R.layout.sign_up_activity_confirm_dialog, parent, false);
      // A true attachToParent requires a non-null parent, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SignUpActivityConfirmDialogBinding bind(@NonNull final View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // id always holds the id of the last lookup, so the throw names the first missing view, for
      // example com.obtetec.alateacher:id/btn_cancel.
      missingId: {
         id = R.id.btn_agree;
         final Button btnAgree = ViewBindings.findChildViewById(rootView, id);
         if (btnAgree == null) {
            break missingId;
         }

         id = R.id.btn_cancel;
         final Button btnCancel = ViewBindings.findChildViewById(rootView, id);
         if (btnCancel == null) {
            break missingId;
         }

         id = R.id.tv_close;
         final TextView tvClose = ViewBindings.findChildViewById(rootView, id);
         if (tvClose == null) {
            break missingId;
         }

         id = R.id.tv_content;
         final TextView tvContent = ViewBindings.findChildViewById(rootView, id);
         if (tvContent == null) {
            break missingId;
         }

         id = R.id.tv_title;
         final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // Throws ClassCastException if the layout's root is not a ConstraintLayout.
         return new SignUpActivityConfirmDialogBinding((ConstraintLayout) rootView, btnAgree,
             btnCancel, tvClose, tvContent, tvTitle);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
