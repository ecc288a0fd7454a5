/*
 * Collects a free-text refusal reason, shows a live character count, and passes the text to a
 * listener on confirm. The listener is attached with setConfirmButtonClickListener, which returns
 * the dialog for chaining before show. Confirm calls the listener only if one was set and
 * dismisses either way; cancel only dismisses. Once the view exists, the width is set to 80
 * percent of the screen.
 */
package com.obtetec.alateacher.ui.union.approval.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obtetec.alateacher.R

class NewTeacherVerifyRefusedDialog :
    DialogFragment(R.layout.new_teacher_verify_refuse_dialog) {

    companion object {
        private const val TAG = "NewTeacherVerifyRefusedDialog"

        fun newInstance(): NewTeacherVerifyRefusedDialog {
            return NewTeacherVerifyRefusedDialog()
        }
    }

    /**
     * This stays unset if the caller never registers a listener, which the confirm handler checks
     * with isInitialized before calling it.
     */
    private lateinit var onConfirmButtonClickListener: ConfirmRefuseClickedListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the layout's own drawing is visible. If there is no
        // dialog, the safe calls skip this.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(80)
        initView(view)
    }

    private fun initView(view: View) {
        val tvInput = view.findViewById<EditText>(R.id.et_content)
        val tvTotal = view.findViewById<TextView>(R.id.tv_content_num)
        tvInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Recomputed from the whole field after each edit, so 37 characters shows
                // "37/100". This code shows 100 but applies no cap itself.
                tvTotal.text = "${tvInput.text.toString().length}/100"
            }
        })
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            if (::onConfirmButtonClickListener.isInitialized) {
                onConfirmButtonClickListener.onRefuse(tvInput.text.toString())
            }
            dismissAllowingStateLoss()
        }
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    fun setConfirmButtonClickListener(listener: ConfirmRefuseClickedListener): NewTeacherVerifyRefusedDialog {
        onConfirmButtonClickListener = listener
        return this
    }

    /**
     * 拒绝回调接口
     */
    interface ConfirmRefuseClickedListener {
        fun onRefuse(content: String)
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    private fun setWidthPercent(percentage: Int) {
        // Uses the system display metrics, meaning the full screen size. With percentage 80 and a
        // 1080 px wide screen, the dialog becomes 864 px wide and wraps its content height.
        val dm = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percent = percentage.toFloat() / 100
        val dialogWidth = rect.width() * percent
        dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
