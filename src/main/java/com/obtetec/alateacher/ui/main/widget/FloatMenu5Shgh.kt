/*
 * Shows a seven-item floating menu over a chosen view and turns each tap into a jump to one
 * screen. Once the base dialog's layout is inflated, the item views are bound and each gets one
 * listener. Each listener opens its screen through an extension on the fragment's context and then
 * closes the dialog. Sizing, dimming and placement come from FloatMenuDialog.
 */
package com.obtetec.alateacher.ui.main.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.ui.toCSActListView
import com.obtetec.alateacher.ui.toCardListView
import com.obtetec.alateacher.ui.toFestivalWelfareView
import com.obtetec.alateacher.ui.toHealthyLifeMain
import com.obtetec.alateacher.ui.toLotteryView
import com.obtetec.alateacher.ui.toSupportTeacherView
import com.obtetec.alateacher.ui.toUnionLotteryListView

/**
 * Seven-entry floating menu. Each tap opens its screen and then closes the menu. Callers build it
 * through newInstance, which passes the view the menu is centred on.
 */
class FloatMenu5Shgh private constructor(anchorView: View?) : FloatMenuDialog(R.layout.dialog_floating_menu_shgh, anchorView) {
    /**
     * This no-argument constructor leaves the anchor null. An instance built this way, as the
     * fragment manager does on recreation, is closed by the base class when it starts.
     */
    constructor() : this(null)

    /**
     * All item views are lateinit and are set only in onViewCreated, so reading them before the
     * view exists throws.
     */
    private lateinit var tvHshd: TextView
    private lateinit var tvKqb: TextView
    private lateinit var tvBbx: TextView
    private lateinit var tvGhcj: TextView
    private lateinit var tvJrgh: TextView
    private lateinit var tvWthd: TextView
    private lateinit var tvJksh: TextView

    companion object {
        fun newInstance(anchorView: View) = FloatMenu5Shgh(anchorView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvHshd = view.findViewById(R.id.tv_float_menu_item_hshd)
        tvKqb = view.findViewById(R.id.tv_float_menu_item_kqb)
        tvBbx = view.findViewById(R.id.tv_float_menu_item_bbx)
        tvGhcj = view.findViewById(R.id.tv_float_menu_item_ghcj)
        tvJrgh = view.findViewById(R.id.tv_float_menu_item_jrgh)
        tvWthd = view.findViewById(R.id.tv_float_menu_item_wthd)
        tvJksh = view.findViewById(R.id.tv_float_menu_item_jksh)

        tvHshd.setOnClickListener {
            // If the fragment has no context the navigation is skipped, but the menu still closes.
            context?.toSupportTeacherView()
            dismissAllowingStateLoss()
        }

        tvKqb.setOnClickListener {
            context?.toCardListView()
            dismissAllowingStateLoss()
        }

        tvBbx.setOnClickListener {
            context?.toLotteryView()
            dismissAllowingStateLoss()
        }

        tvGhcj.setOnClickListener {
            context?.toUnionLotteryListView()
            dismissAllowingStateLoss()
        }

        tvJrgh.setOnClickListener {
            context?.toFestivalWelfareView()
            dismissAllowingStateLoss()
        }

        tvWthd.setOnClickListener {
            context?.toCSActListView()
            dismissAllowingStateLoss()
        }

        tvJksh.setOnClickListener {
            context?.toHealthyLifeMain()
            dismissAllowingStateLoss()
        }
    }
}
