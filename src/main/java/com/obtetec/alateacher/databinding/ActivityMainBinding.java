/*
 * Gives typed access to the views of the activity_main layout, such as a banner, header and
 * content containers, guest message views, several LinearLayout entries, four tv_org text views, a
 * weather text view, a scroll view and two included layouts. inflate builds the tree and delegates
 * to bind. bind resolves 25 required children in statement order, wraps the two included layouts
 * in their own binding classes, and calls the private constructor only after every lookup
 * succeeds. The first missing view ends bind with a NullPointerException naming its resource id,
 * and getRoot returns the ConstraintLayout root.
 */
package com.obtetec.alateacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obtetec.alateacher.R;
import com.youth.banner.Banner;

/**
 * No field is nullable: an instance exists only after bind has found every view, so callers need
 * no null checks on these references.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed with the Banner class from the com.youth.banner library, so bind casts the found view
     * to it.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final FrameLayout flGuestMessage;

    /**
     * Binding for the included bottom menu; its child views are reached through this object rather
     * than through fields here.
     */
    @NonNull
    public final ViewSliceBottomMenuBinding incBottomMenu;

    /**
     * Same pattern for the included app bar, built from the inc_toolbar view.
     */
    @NonNull
    public final ViewAppBarBinding incToolbar;

    @NonNull
    public final ImageView ivMusic;

    @NonNull
    public final ImageView ivStar;

    /**
     * Each field is filled from the id with the same words in snake case, e.g. llGrcz from
     * ll_grcz.
     */
    @NonNull
    public final LinearLayout llGrcz;

    @NonNull
    public final LinearLayout llMzgl;

    @NonNull
    public final LinearLayout llOrgContainer;

    @NonNull
    public final LinearLayout llShgh;

    @NonNull
    public final LinearLayout llSxjs;

    @NonNull
    public final LinearLayout llXjyl;

    @NonNull
    public final LinearLayout llZzgl;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShapeableImageView sivClose;

    @NonNull
    public final TextView tvGuestLogin;

    @NonNull
    public final TextView tvGuestMessage;

    @NonNull
    public final TextView tvOrgFour;

    @NonNull
    public final TextView tvOrgOne;

    @NonNull
    public final TextView tvOrgThree;

    @NonNull
    public final TextView tvOrgTwo;

    @NonNull
    public final TextView tvWeather;

    /**
     * Typed as plain View because bind asks for no narrower class, so any widget under
     * view_menu_center satisfies the lookup.
     */
    @NonNull
    public final View viewMenuCenter;

    /**
     * Takes the root plus the 25 children in the order bind passes them. Many share a type, so the
     * compiler cannot catch two swapped LinearLayout or TextView arguments.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeader,
            @NonNull FrameLayout flGuestMessage, @NonNull ViewSliceBottomMenuBinding incBottomMenu,
            @NonNull ViewAppBarBinding incToolbar, @NonNull ImageView ivMusic,
            @NonNull ImageView ivStar, @NonNull LinearLayout llGrcz, @NonNull LinearLayout llMzgl,
            @NonNull LinearLayout llOrgContainer, @NonNull LinearLayout llShgh,
            @NonNull LinearLayout llSxjs, @NonNull LinearLayout llXjyl,
            @NonNull LinearLayout llZzgl, @NonNull NestedScrollView scrollView,
            @NonNull ShapeableImageView sivClose, @NonNull TextView tvGuestLogin,
            @NonNull TextView tvGuestMessage, @NonNull TextView tvOrgFour,
            @NonNull TextView tvOrgOne, @NonNull TextView tvOrgThree, @NonNull TextView tvOrgTwo,
            @NonNull TextView tvWeather, @NonNull View viewMenuCenter) {
        this.rootView = rootView;
        this.banner = banner;
        this.clContent = clContent;
        this.clHeader = clHeader;
        this.flGuestMessage = flGuestMessage;
        this.incBottomMenu = incBottomMenu;
        this.incToolbar = incToolbar;
        this.ivMusic = ivMusic;
        this.ivStar = ivStar;
        this.llGrcz = llGrcz;
        this.llMzgl = llMzgl;
        this.llOrgContainer = llOrgContainer;
        this.llShgh = llShgh;
        this.llSxjs = llSxjs;
        this.llXjyl = llXjyl;
        this.llZzgl = llZzgl;
        this.scrollView = scrollView;
        this.sivClose = sivClose;
        this.tvGuestLogin = tvGuestLogin;
        this.tvGuestMessage = tvGuestMessage;
        this.tvOrgFour = tvOrgFour;
        this.tvOrgOne = tvOrgOne;
        this.tvOrgThree = tvOrgThree;
        this.tvOrgTwo = tvOrgTwo;
        this.tvWeather = tvWeather;
        this.viewMenuCenter = viewMenuCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, delegating to the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false still lets the inflater build the root's
        // LayoutParams from parent. A true attachToParent with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.fl_guest_message;
            FrameLayout flGuestMessage = ViewBindings.findChildViewById(rootView, id);
            if (flGuestMessage == null) {
                break missingId;
            }

            id = R.id.inc_bottom_menu;
            // Included layouts are looked up as plain View, then handed to their own binding
            // class's bind.
            View incBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (incBottomMenu == null) {
                break missingId;
            }
            // This wrapper exists before the remaining lookups run. If any of them breaks out, it
            // is discarded with the other locals.
            ViewSliceBottomMenuBinding binding_incBottomMenu = ViewSliceBottomMenuBinding.bind(incBottomMenu);

            id = R.id.inc_toolbar;
            View incToolbar = ViewBindings.findChildViewById(rootView, id);
            if (incToolbar == null) {
                break missingId;
            }
            ViewAppBarBinding binding_incToolbar = ViewAppBarBinding.bind(incToolbar);

            id = R.id.iv_music;
            // Assigning to ImageView casts the result, so a view of an unrelated class under
            // iv_music throws ClassCastException instead of reaching the break.
            ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.ll_grcz;
            LinearLayout llGrcz = ViewBindings.findChildViewById(rootView, id);
            if (llGrcz == null) {
                break missingId;
            }

            id = R.id.ll_mzgl;
            LinearLayout llMzgl = ViewBindings.findChildViewById(rootView, id);
            if (llMzgl == null) {
                break missingId;
            }

            id = R.id.ll_org_container;
            LinearLayout llOrgContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOrgContainer == null) {
                break missingId;
            }

            id = R.id.ll_shgh;
            LinearLayout llShgh = ViewBindings.findChildViewById(rootView, id);
            if (llShgh == null) {
                break missingId;
            }

            id = R.id.ll_sxjs;
            LinearLayout llSxjs = ViewBindings.findChildViewById(rootView, id);
            if (llSxjs == null) {
                break missingId;
            }

            id = R.id.ll_xjyl;
            LinearLayout llXjyl = ViewBindings.findChildViewById(rootView, id);
            if (llXjyl == null) {
                break missingId;
            }

            id = R.id.ll_zzgl;
            LinearLayout llZzgl = ViewBindings.findChildViewById(rootView, id);
            if (llZzgl == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.siv_close;
            ShapeableImageView sivClose = ViewBindings.findChildViewById(rootView, id);
            if (sivClose == null) {
                break missingId;
            }

            id = R.id.tv_guest_login;
            TextView tvGuestLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestLogin == null) {
                break missingId;
            }

            id = R.id.tv_guest_message;
            TextView tvGuestMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestMessage == null) {
                break missingId;
            }

            id = R.id.tv_org_four;
            TextView tvOrgFour = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgFour == null) {
                break missingId;
            }

            id = R.id.tv_org_one;
            TextView tvOrgOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgOne == null) {
                break missingId;
            }

            id = R.id.tv_org_three;
            TextView tvOrgThree = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgThree == null) {
                break missingId;
            }

            id = R.id.tv_org_two;
            TextView tvOrgTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgTwo == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.view_menu_center;
            // Last check; only once it passes are all locals known to be non-null.
            View viewMenuCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewMenuCenter == null) {
                break missingId;
            }

            // Requires activity_main's root element to be a ConstraintLayout, otherwise the cast
            // throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, banner, clContent, clHeader,
                    flGuestMessage, binding_incBottomMenu, binding_incToolbar, ivMusic, ivStar,
                    llGrcz, llMzgl, llOrgContainer, llShgh, llSxjs, llXjyl, llZzgl, scrollView,
                    sivClose, tvGuestLogin, tvGuestMessage, tvOrgFour, tvOrgOne, tvOrgThree,
                    tvOrgTwo, tvWeather, viewMenuCenter);
        }
        // Order matters for diagnosis. With both banner and tv_weather absent, banner is checked
        // first, so the message reads like "Missing required view with ID: <package>:id/banner"
        // and tv_weather is never reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
