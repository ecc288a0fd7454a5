/*
 * Gives typed access to the views of the register_in_review layout, whose root is a ScrollView.
 * Callers either inflate through one of the two overloads or call bind on a tree that already
 * exists. bind resolves fourteen child ids in a fixed order and throws, naming the first missing
 * one, so any returned instance has every field set.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

// 注册中…… 页面
public final class RegisterInReviewBinding implements ViewBinding {
   /**
    * Typed as ScrollView because bind casts the layout's root to that type; getRoot returns it
    * without widening it to View.
    */
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final Button btnDelExamine;

   @NonNull
   public final Button btnGuestLogin;

   @NonNull
   public final ImageView ivLogo;

   @NonNull
   public final LinearLayout llAccountInfo;

   @NonNull
   public final LinearLayout llBtn;

   @NonNull
   public final TextView tvBirthday;

   @NonNull
   public final TextView tvIdentity;

   @NonNull
   public final TextView tvJob;

   @NonNull
   public final TextView tvMobile;

   @NonNull
   public final TextView tvMobileTop;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvOrg;

   @NonNull
   public final TextView tvSex;

   @NonNull
   public final TextView tvTip;

   /**
    * Reached only from bind. The parameters follow alphabetical field order, the same order the
    * call at the end of bind uses.
    */
   private RegisterInReviewBinding(@NonNull ScrollView rootView, @NonNull Button btnDelExamine,
       @NonNull Button btnGuestLogin, @NonNull ImageView ivLogo,
       @NonNull LinearLayout llAccountInfo, @NonNull LinearLayout llBtn,
       @NonNull TextView tvBirthday, @NonNull TextView tvIdentity, @NonNull TextView tvJob,
       @NonNull TextView tvMobile, @NonNull TextView tvMobileTop, @NonNull TextView tvName,
       @NonNull TextView tvOrg, @NonNull TextView tvSex, @NonNull TextView tvTip) {
      this.rootView = rootView;
      this.btnDelExamine = btnDelExamine;
      this.btnGuestLogin = btnGuestLogin;
      this.ivLogo = ivLogo;
      this.llAccountInfo = llAccountInfo;
      this.llBtn = llBtn;
      this.tvBirthday = tvBirthday;
      this.tvIdentity = tvIdentity;
      this.tvJob = tvJob;
      this.tvMobile = tvMobile;
      this.tvMobileTop = tvMobileTop;
      this.tvName = tvName;
      this.tvOrg = tvOrg;
      this.tvSex = tvSex;
      this.tvTip = tvTip;
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
      return rootView;
   }

   /**
    * Inflates detached and with no parent; the caller must attach the returned ScrollView.
    */
   @NonNull
   public static RegisterInReviewBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RegisterInReviewBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // attach stays false so that the returned view is the layout's own root. Passing true would
      // make the inflater return parent, which bind would then try to cast to ScrollView.
      final View root = inflater.inflate(R.layout.register_in_review, parent, false);
      // If the flag is true while parent is null, addView here is called on null.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Lookups run from btn_del_examine to tv_tip, and the first id not found skips the rest. If
    * tv_name and tv_sex are both absent, only tv_name is reported.
    */
   @NonNull
   public static RegisterInReviewBinding bind(@NonNull final View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      missingId: {
         id = R.id.btn_del_examine;
         final Button btnDelExamine = ViewBindings.findChildViewById(rootView, id);
         if (btnDelExamine == null) {
            break missingId;
         }

         id = R.id.btn_guest_login;
         final Button btnGuestLogin = ViewBindings.findChildViewById(rootView, id);
         if (btnGuestLogin == null) {
            break missingId;
         }

         id = R.id.iv_logo;
         final ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
         if (ivLogo == null) {
            break missingId;
         }

         id = R.id.ll_account_info;
         final LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
         if (llAccountInfo == null) {
            break missingId;
         }

         id = R.id.ll_btn;
         final LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
         if (llBtn == null) {
            break missingId;
         }

         id = R.id.tv_birthday;
         final TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
         if (tvBirthday == null) {
            break missingId;
         }

         id = R.id.tv_identity;
         final TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
         if (tvIdentity == null) {
            break missingId;
         }

         id = R.id.tv_job;
         final TextView tvJob = ViewBindings.findChildViewById(rootView, id);
         if (tvJob == null) {
            break missingId;
         }

         id = R.id.tv_mobile;
         final TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
         if (tvMobile == null) {
            break missingId;
         }

         id = R.id.tv_mobile_top;
         final TextView tvMobileTop = ViewBindings.findChildViewById(rootView, id);
         if (tvMobileTop == null) {
            break missingId;
         }

         id = R.id.tv_name;
         final TextView tvName = ViewBindings.findChildViewById(rootView, id);
         if (tvName == null) {
            break missingId;
         }

         id = R.id.tv_org;
         final TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
         if (tvOrg == null) {
            break missingId;
         }

         id = R.id.tv_sex;
         final TextView tvSex = ViewBindings.findChildViewById(rootView, id);
         if (tvSex == null) {
            break missingId;
         }

         id = R.id.tv_tip;
         final TextView tvTip = ViewBindings.findChildViewById(rootView, id);
         if (tvTip == null) {
            break missingId;
         }

         // The cast to ScrollView is checked only at run time and throws ClassCastException if the
         // root is another type.
         return new RegisterInReviewBinding((ScrollView) rootView, btnDelExamine, btnGuestLogin,
             ivLogo, llAccountInfo, llBtn, tvBirthday, tvIdentity, tvJob, tvMobile, tvMobileTop,
             tvName, tvOrg, tvSex, tvTip);
      }
      // The message carries the resource name in package:type/entry form, for example
      // com.obtetec.alateacher:id/tv_tip when that view is absent.
      final String missingId = rootView.getResources().getResourceName(id);
      // Thrown before any instance exists, so a partly bound RegisterInReviewBinding can never
      // reach a caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
