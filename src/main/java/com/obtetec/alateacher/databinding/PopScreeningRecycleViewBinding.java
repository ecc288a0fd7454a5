/*
 * Binds the pop_screening_recycle_view layout, a LinearLayout root holding a RecyclerView and a
 * plain View, to typed fields. Inflation passes the root to bind. bind requires both ids to be
 * present and, before building an instance, throws an exception naming the first missing one.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

public final class PopScreeningRecycleViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    /**
     * Typed as plain View, so any view class with the view_null id satisfies the lookup.
     */
    @NonNull
    public final View viewNull;

    private PopScreeningRecycleViewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rv, @NonNull View viewNull) {
        this.rootView = rootView;
        this.rv = rv;
        this.viewNull = viewNull;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopScreeningRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopScreeningRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching gives the root layout params from that
        // container; the later addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_screening_recycle_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopScreeningRecycleViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.view_null;
            View viewNull = ViewBindings.findChildViewById(rootView, id);
            if (viewNull == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; rv is checked before
            // view_null, so when both are absent rv is reported.
            return new PopScreeningRecycleViewBinding((LinearLayout) rootView, rv, viewNull);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
