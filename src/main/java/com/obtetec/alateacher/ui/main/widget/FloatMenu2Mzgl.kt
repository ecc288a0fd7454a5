/*
 * Shows the floating menu from dialog_floating_menu_mzgl with two items. Each item opens a list
 * screen through a context extension and then closes the dialog. The views are found in
 * onViewCreated after the superclass call, and their listeners are set right after.
 */
package com.obtetec.alateacher.ui.main.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.obtetec.alateacher.R
import com.obtetec.alateacher.ui.toQuestionnaireListView
import com.obtetec.alateacher.ui.toVoteListView

/**
 * Callers go through newInstance, so every menu they open gets an anchor view; the no-argument
 * constructor is for the fragment manager.
 */
class FloatMenu2Mzgl private constructor(anchorView: View?) : FloatMenuDialog(R.layout.dialog_floating_menu_mzgl, anchorView) {
    constructor() : this(null)

    companion object {
        fun newInstance(anchorView: View): FloatMenu2Mzgl {
            return FloatMenu2Mzgl(anchorView)
        }
    }

    private lateinit var tvWjdc: TextView
    private lateinit var tvTp: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvWjdc = view.findViewById(R.id.tv_float_menu_item_wjdc)
        tvTp = view.findViewById(R.id.tv_float_menu_item_tp)

        tvWjdc.setOnClickListener {


            context?.toQuestionnaireListView()

            // Dismissing with state loss allowed closes the menu even if the fragment state has
            // already been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        tvTp.setOnClickListener {

            context?.toVoteListView()

            dismissAllowingStateLoss()
        }
    }
}
