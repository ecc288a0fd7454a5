/*
 * Builds a six-item floating menu whose items open work screens, with one item shown only to some
 * users. On view creation it binds the items and shows or hides the approval entry based on the
 * stored user's job name. It then wires the taps: three items navigate and close the menu, and
 * three only show a toast.
 */
package com.obtetec.alateacher.ui.main.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.toCreditRatingView
import com.obtetec.alateacher.ui.toUnionApprovalListView
import com.obtetec.alateacher.ui.toWorkNotificationView
import welvania.libutils.ToastUtils

class FloatMenu6Zzgl private constructor(anchorView: View?) : FloatMenuDialog(R.layout.dialog_floating_menu_zzgl, anchorView) {
    /**
     * Used when the fragment is recreated; the null anchor makes the base class dismiss the menu.
     */
    constructor() : this(null)

    private lateinit var tvGztz: TextView
    private lateinit var tvGhsp: TextView
    private lateinit var tvGhkh: TextView
    private lateinit var tvRcgl: TextView
    private lateinit var tvRygl: TextView
    private lateinit var tvLyb: TextView

    companion object {
        fun newInstance(anchorView: View) = FloatMenu6Zzgl(anchorView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvGztz = view.findViewById(R.id.tv_float_menu_item_gztz)
        tvGhsp = view.findViewById(R.id.tv_float_menu_item_ghsp)
        tvGhkh = view.findViewById(R.id.tv_float_menu_item_ghkh)
        tvRcgl = view.findViewById(R.id.tv_float_menu_item_rcgl)
        tvRygl = view.findViewById(R.id.tv_float_menu_item_rygl)
        tvLyb = view.findViewById(R.id.tv_float_menu_item_lyb)

        // A null user or null job name hides the approval item. Otherwise the item is shown only
        // when the job name contains one of the two listed substrings; for example, a job name
        // with neither gives GONE.
        val jobName = UserRepo.getUserInfo()?.jobName
        if (jobName != null && (jobName.contains("主席") || jobName.contains("工作人员"))) {
            tvGhsp.visibility = View.VISIBLE
        } else {
            tvGhsp.visibility = View.GONE
        }

        tvGztz.setOnClickListener {
            context?.toWorkNotificationView()
            dismissAllowingStateLoss()
        }

        tvGhsp.setOnClickListener {
            context?.toUnionApprovalListView()
            dismissAllowingStateLoss()
        }

        // These three items show their label as a toast and leave the menu open.
        tvGhkh.setOnClickListener {
            ToastUtils.showToast("工会考核")
        }

        tvRcgl.setOnClickListener {
            ToastUtils.showToast("日程管理")
        }

        tvRygl.setOnClickListener {
            ToastUtils.showToast("人员管理")
        }

        tvLyb.setOnClickListener {
            context?.toCreditRatingView()
            dismissAllowingStateLoss()
        }
    }
}
