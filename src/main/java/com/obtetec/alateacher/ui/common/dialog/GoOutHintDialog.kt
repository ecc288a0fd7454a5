/*
 * Shows a dialog fragment with a checkbox, a confirm button and a cancel button. Its window gets a
 * transparent background and 77% of the screen width. Callers build it with newInstance, set a
 * confirm listener, then call show(manager), which uses a fixed tag. Confirm first runs that
 * listener, if it is set, then records a check time through AppRepo when the box is ticked, then
 * dismisses. Cancel only dismisses.
 */
package com.obtetec.alateacher.ui.common.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.AppRepo
import welvania.log.argos.Argos

/**
 *  page: 出通提示对话框
 */
class GoOutHintDialog: DialogFragment(R.layout.support_teacher_go_out_dialog){

    private lateinit var onConfirmButtonClickListener: View.OnClickListener
    private lateinit var checkBox: CheckBox

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A transparent window background lets the layout's own background define the dialog's
        // visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The checkbox is kept in a field because the confirm handler reads its state later.
        checkBox = view.findViewById(R.id.checkbox1)

        // The width is set here, after the dialog window has been created, because setWidthPercent
        // does nothing while dialog is null.
        setWidthPercent(77)

        initView(view)
    }

    private fun initView(view: View){
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // setConfirmButtonClickListener must be called before the dialog is shown; a dialog
            // restored after recreation has no listener, so the call is skipped.
            if (::onConfirmButtonClickListener.isInitialized) onConfirmButtonClickListener.onClick(it)
            // The checkbox is read only after the caller's listener has run, so the time is
            // recorded even if that listener changes screens.
            if(checkBox.isChecked){
                Argos.d("is Checked")
                AppRepo.setGoOutHintCheckTime()
            }

            // dismissAllowingStateLoss avoids an IllegalStateException when the host's state has
            // already been saved.
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun setConfirmButtonClickListener(listener: View.OnClickListener): GoOutHintDialog {
        onConfirmButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    private fun setWidthPercent(percentage: Int) {
        val percent = percentage.toFloat() / 100
        // The width comes from the system display metrics, not from the activity's own metrics.
        val dm = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percentWidth: Float = rect.width() * percent
        // For a 1080 px wide screen, 1080 × 0.77 = 831.6, which becomes 831 px; -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT for the height.
        dialog?.window?.setLayout(percentWidth.toInt(),-2)
    }

    companion object {
        private const val TAG = "GoOutHintDialog"

        fun newInstance(): GoOutHintDialog = GoOutHintDialog()

    }
}
