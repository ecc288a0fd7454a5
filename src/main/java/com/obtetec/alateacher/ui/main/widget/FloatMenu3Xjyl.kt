/*
 * Shows the floating menu from dialog_floating_menu_xjyl with four text items. onViewCreated finds
 * all four views after the superclass call. Two of the items get listeners that open a screen
 * through a context extension and then dismiss the dialog.
 */
package com.obtetec.alateacher.ui.main.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.obtetec.alateacher.R
import com.obtetec.alateacher.ui.toLikeChannelView
import com.obtetec.alateacher.ui.toTeacherStyleView

class FloatMenu3Xjyl private constructor(anchorView: View?) : FloatMenuDialog(R.layout.dialog_floating_menu_xjyl, anchorView) {
    /**
     * Gives a null anchor when the fragment manager rebuilds the dialog; only newInstance supplies
     * a real anchor view.
     */
    constructor() : this(null)

    companion object {
        fun newInstance(anchorView: View): FloatMenu3Xjyl {
            return FloatMenu3Xjyl(anchorView)
        }
    }

    private lateinit var tvFcb: TextView
    private lateinit var tvXjpy: TextView
    private lateinit var tvJsfc: TextView
    private lateinit var tvLikeChannel: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvFcb = view.findViewById(R.id.tv_float_menu_item_fcb)
        tvXjpy = view.findViewById(R.id.tv_float_menu_item_xjpy)
        tvJsfc = view.findViewById(R.id.tv_float_menu_item_jsfc)

        // This field is non-null, so the layout must contain this id or the assignment fails when
        // the view is created.
        tvLikeChannel = view.findViewById(R.id.tv_float_menu_item_like)


        // These two items have no action yet
        tvFcb.setOnClickListener {
        }
        tvXjpy.setOnClickListener {
        }
        tvJsfc.setOnClickListener {
            context?.toTeacherStyleView()

            dismissAllowingStateLoss()
        }
        tvLikeChannel.setOnClickListener {
            // The screen opens only while the dialog is attached to a context; the dismiss runs
            // either way.
            context?.toLikeChannelView()
            dismissAllowingStateLoss()

        }
    }
}
