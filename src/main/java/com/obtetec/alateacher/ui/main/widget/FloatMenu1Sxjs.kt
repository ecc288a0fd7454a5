/*
 * Shows a floating menu dialog from dialog_floating_menu_sxjs and gives each of its five text
 * items an action. onViewCreated finds the items after the superclass has set up the view. Each
 * item then gets a click listener that calls a navigation or toast extension on the context and
 * closes the dialog. Callers get an instance from newInstance, which hands the anchor view to
 * FloatMenuDialog.
 */
package com.obtetec.alateacher.ui.main.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.obtetec.alateacher.R
import com.obtetec.alateacher.ui.toPolicyRuleListView
import com.obtetec.alateacher.ui.toQuizListView
import com.obtetec.alateacher.ui.showTestToast
import com.obtetec.alateacher.ui.toTeachWindowListView
import com.obtetec.alateacher.ui.toUnionVoiceListView

class FloatMenu1Sxjs private constructor(anchorView: View?) : FloatMenuDialog(R.layout.dialog_floating_menu_sxjs, anchorView) {
    /**
     * Passes a null anchor, so a fragment that the system rebuilds through this constructor has no
     * anchor view.
     */
    constructor() : this(null)

    companion object {
        fun newInstance(anchorView: View): FloatMenu1Sxjs {
            return FloatMenu1Sxjs(anchorView)
        }
    }

    /**
     * These fields are set in onViewCreated, and reading one of them earlier throws.
     */
    private lateinit var tvGhzs: TextView
    private lateinit var tvZcfg: TextView
    private lateinit var tvZsjs: TextView
    private lateinit var tvSqsd: TextView
    private lateinit var tvJyzc: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvGhzs = view.findViewById(R.id.tv_float_menu_item_ghzs)
        tvZcfg = view.findViewById(R.id.tv_float_menu_item_zcfg)
        tvZsjs = view.findViewById(R.id.tv_float_menu_item_zsjs)
        tvSqsd = view.findViewById(R.id.tv_float_menu_item_sqsd)
        tvJyzc = view.findViewById(R.id.tv_float_menu_item_jyzc)

        tvGhzs.setOnClickListener {
            // context is null once the dialog is detached, so the screen does not open, but the
            // dismiss below still runs.
            context?.toUnionVoiceListView()
            dismissAllowingStateLoss()
        }
        tvZcfg.setOnClickListener {
            context?.toPolicyRuleListView()
            dismissAllowingStateLoss()
        }
        tvZsjs.setOnClickListener {
            context?.toQuizListView()
            dismissAllowingStateLoss()
        }
        tvSqsd.setOnClickListener {
            context?.showTestToast()
            dismissAllowingStateLoss()
        }
        tvJyzc.setOnClickListener {
            context?.toTeachWindowListView()

            dismissAllowingStateLoss()
        }

    }
}
