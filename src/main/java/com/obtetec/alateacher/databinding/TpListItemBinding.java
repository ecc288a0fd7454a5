/*
 * Holds the four text views of one tp_list_item entry: title, status, start time and end time,
 * under a ConstraintLayout root. An instance comes from inflate or from bind on an existing view.
 * bind checks all four ids in order and throws for the first one missing, so any returned binding
 * has every field set.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class TpListItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView tvEndTime;

   @NonNull
   public final TextView tvStartTime;

   @NonNull
   public final TextView tvStatus;

   @NonNull
   public final TextView tvTitle;

   /**
    * Private; bind calls it only after all four lookups have succeeded, passing the views in this
    * parameter order.
    */
   private TpListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEndTime,
       @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.tvEndTime = tvEndTime;
      this.tvStartTime = tvStartTime;
      this.tvStatus = tvStatus;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static TpListItemBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Supplying the parent lets the root's layout_ attributes resolve against it, while attach
    * stays false so the entry's own root comes back. When a container such as a list later adds
    * the view itself, attachToParent should be false.
    */
   @NonNull
   public static TpListItemBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      final View root = inflater.inflate(R.layout.tp_list_item, parent, false);
      // attachToParent true requires a non-null parent, because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Lookups run in the order tv_end_time, tv_start_time, tv_status, tv_title, and stop at the
    * first miss. A view lacking tv_start_time and tv_title reports only tv_start_time.
    */
   @NonNull
   public static TpListItemBinding bind(@NonNull final View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      missingId: {
         id = R.id.tv_end_time;
         final TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
         if (tvEndTime == null) {
            break missingId;
         }

         id = R.id.tv_start_time;
         final TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
         if (tvStartTime == null) {
            break missingId;
         }

         id = R.id.tv_status;
         final TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
         if (tvStatus == null) {
            break missingId;
         }

         id = R.id.tv_title;
         final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // Throws ClassCastException if the view passed in is not a ConstraintLayout.
         return new TpListItemBinding((ConstraintLayout) rootView, tvEndTime, tvStartTime,
             tvStatus, tvTitle);
      }
      // Gives the package:type/entry form, for example com.obtetec.alateacher:id/tv_status.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
