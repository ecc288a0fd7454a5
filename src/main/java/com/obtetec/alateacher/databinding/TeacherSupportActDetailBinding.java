/*
 * Wraps the teacher_support_act_detail layout and exposes only its ConstraintLayout root, with no
 * child views, so bind performs no id lookups and needs no missing-id handling.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.R;

public final class TeacherSupportActDetailBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   private TeacherSupportActDetailBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static TeacherSupportActDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TeacherSupportActDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.teacher_support_act_detail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static TeacherSupportActDetailBinding bind(@NonNull View rootView) {
      // The @NonNull annotation is not enforced at run time. Without this check, a null would pass
      // the cast, be stored, and later come back from getRoot as null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the root is another layout type.
      return new TeacherSupportActDetailBinding((ConstraintLayout) rootView);
   }
}
