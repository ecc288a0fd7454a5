/*
 * Binds the popupwindow_message layout, a ConstraintLayout root with a Guideline and a TextView,
 * to typed fields. bind looks up both ids in order, throwing with the resource name of the first
 * absent one. It is the only path to the private constructor, so the fields are never null.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class PopupwindowMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Guideline only positions other children, but bind still requires it under the id
     * guideline_1, so deleting it from the layout makes binding throw.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final TextView tvMessage;

    private PopupwindowMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline1, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without being attached to, so the view returned is
        // this layout's root, as bind needs.
        View root = inflater.inflate(R.layout.popupwindow_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowMessageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        missingId: {
            id = R.id.guideline_1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Requires the passed view to be the ConstraintLayout root itself; the child lookups
            // never match the root.
            return new PopupwindowMessageBinding((ConstraintLayout) rootView, guideline1, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
