/*
 * Wraps the activity_list layout in typed fields. inflate builds the view tree, and bind looks up
 * the included app bar, ll_top_layout, rv_list and swipeLayout in that order. The constructor runs
 * only after all four are found. A missing view ends bind with a NullPointerException carrying the
 * resource name of its id, and getRoot exposes the RelativeLayout root.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetec.alateacher.R;

/**
 * Every field is final and set once by the constructor from views bind has already checked.
 */
public final class ActivityListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the included layout's binding, so the app bar's own children are reached through
     * it.
     */
    @NonNull
    public final ViewAppBarBinding incToolbar;

    @NonNull
    public final LinearLayout llTopLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private ActivityListBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewAppBarBinding incToolbar, @NonNull LinearLayout llTopLayout,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.incToolbar = incToolbar;
        this.llTopLayout = llTopLayout;
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done here by addView rather than by the inflater, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found, skipping construction.
        missingId: {
            id = R.id.inc_toolbar;
            View incToolbar = ViewBindings.findChildViewById(rootView, id);
            if (incToolbar == null) {
                break missingId;
            }
            ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

            id = R.id.ll_top_layout;
            LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTopLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            // Requires activity_list's root element to be a RelativeLayout, otherwise the cast
            // throws ClassCastException.
            return new ActivityListBinding((RelativeLayout) rootView, binding_incToolbar,
                    llTopLayout, rvList, swipeLayout);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
