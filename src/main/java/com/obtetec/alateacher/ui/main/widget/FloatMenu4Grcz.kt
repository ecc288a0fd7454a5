/*
 * Shows the floating menu from dialog_floating_menu_grcz with six text items. onViewCreated binds
 * all six after the superclass call. Two items open a screen through a context extension and then
 * dismiss the dialog. The other four only show a fixed toast through ToastUtils and leave the menu
 * open. Callers create the dialog through newInstance, so the anchor view reaches FloatMenuDialog.
 */
package com.obtetec.alateacher.ui.main.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.obtetec.alateacher.R
import com.obtetec.alateacher.ui.toIntegralCenterMain
import com.obtetec.alateacher.ui.toMineView

import welvania.libutils.ToastUtils

class FloatMenu4Grcz private constructor(anchorView: View?) : FloatMenuDialog(R.layout.dialog_floating_menu_grcz, anchorView) {
    constructor() : this(null)

    companion object {
        fun newInstance(anchorView: View): FloatMenu4Grcz {
            return FloatMenu4Grcz(anchorView)
        }
    }

    private lateinit var tvGrzx: TextView
    private lateinit var tvJnjs: TextView
    private lateinit var tvWthd: TextView
    private lateinit var tvJxjy: TextView
    private lateinit var tvRchz: TextView
    private lateinit var tvJfzx: TextView
    /**
     * Runs after the view is inflated and sets all six lateinit fields, so touching any of them
     * earlier throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvGrzx = view.findViewById(R.id.tv_float_menu_item_grzx)
        tvJnjs = view.findViewById(R.id.tv_float_menu_item_jnjs)
        tvWthd = view.findViewById(R.id.tv_float_menu_item_wthd)
        tvJxjy = view.findViewById(R.id.tv_float_menu_item_jxjy)
        tvRchz = view.findViewById(R.id.tv_float_menu_item_rchz)
        tvJfzx = view.findViewById(R.id.tv_float_menu_item_jfzx)

        tvJfzx.setOnClickListener {
            context?.toIntegralCenterMain()
            dismissAllowingStateLoss()
        }

        tvGrzx.setOnClickListener {

            context?.toMineView()
            dismissAllowingStateLoss()
        }

        tvJnjs.setOnClickListener {

            // Nothing dismisses the dialog here, so the menu stays on screen after the toast and
            // the item can be tapped again.
            ToastUtils.showToast("技能竞赛")
        }
        tvWthd.setOnClickListener {

            ToastUtils.showToast("活动广场")

        }
        tvJxjy.setOnClickListener {

            ToastUtils.showToast("教学教研")

        }
        tvRchz.setOnClickListener {

            ToastUtils.showToast("人才互助")

        }
    }
}
