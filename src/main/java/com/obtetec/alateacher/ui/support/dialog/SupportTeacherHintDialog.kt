/*
 * Hint dialog whose confirm button first runs an optional caller listener. If the checkbox is
 * ticked, it then stores a check time through AppRepo, and finally dismisses itself. Callers
 * create it with newInstance, chain setConfirmButtonClickListener, then call show(manager).
 */
package com.obtetec.alateacher.ui.support.dialog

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

class SupportTeacherHintDialog : DialogFragment(R.layout.support_teacher_hint_dialog) {
    private var onConfirmButtonClickListener: View.OnClickListener? = null

    private lateinit var checkBox: CheckBox

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the window background transparent, so only the inflated layout is drawn and not
        // the default dialog background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before initView, so the confirm handler can read this lateinit field without
        // failing.
        checkBox = view.findViewById(R.id.checkbox1)
        setWidthPercent(77)
        initView(view)
    }

    private fun initView(v: View) {
        v.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            onConfirmButtonClickListener?.onClick(it)
            // The caller's listener has already run, whatever the checkbox state. The time is
            // saved only when the box is ticked.
            if(checkBox.isChecked) {
                Argos.d("is Checked")
                AppRepo.setHSHDHintCheckTime()
            }
            // Allows dismissal even after state has been saved, so a late click does not throw.
            dismissAllowingStateLoss()
        }
    }

    fun setConfirmButtonClickListener(listener: View.OnClickListener): SupportTeacherHintDialog {
        this.onConfirmButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    private fun setWidthPercent(percentage: Int) {
        val displayRectangle = Rect()
        // Reads system-wide display metrics rather than the activity's, so the percentage applies
        // to the full screen width.
        val window = Resources.getSystem()
        window.displayMetrics.let {
            displayRectangle.set(0, 0, it.widthPixels, it.heightPixels)
        }

        // For example, 77 on a screen 1080 pixels wide gives 0.77 × 1080 = 831.6, which toInt()
        // truncates to 831.
        val percent = (percentage / 100.toFloat()) * displayRectangle.width().toFloat()

        // Height wraps the content. The safe call skips sizing if no dialog exists.
        dialog?.window?.setLayout(percent.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    companion object {
        private const val TAG = "GoOutHintDialog"
        fun newInstance(): SupportTeacherHintDialog {
            return SupportTeacherHintDialog()
        }
    }
}
