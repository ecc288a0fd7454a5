/*
 * Shows a confirmation dialog that lists a user's registration details before they are submitted.
 * A caller creates it with newInstance, sets the details with setRegisterUiState, sets the confirm
 * action with setConfirmButtonClickListener, and then calls show. All three setters return the
 * dialog, so the calls can be chained. When the view is built, onViewCreated sets the window to 77
 * percent of the screen width and fills the text fields once from the stored details.
 */
package com.obtetec.alateacher.ui.register

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obtetec.alateacher.R
import welvania.libutils.RbDateUtils

class RegisterAccountSureDialog() : DialogFragment(R.layout.register_account_sure_dialog) {
    companion object {
        private const val TAG = "RegisterAccountSureDialog"
        fun newInstance() = RegisterAccountSureDialog()
    }

    private var registerUiState: RegisterUiState? = null
    /**
     * Not saved across recreation. After the dialog is recreated, this listener and
     * registerUiState are both lost, and the confirm tap only dismisses the dialog.
     */
    private lateinit var onConfirmButtonClickListener: View.OnClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets a transparent window background so that only the inflated layout is drawn.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The superclass inflates the layout passed to the constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With 77 on a screen 1080 pixels wide, the width is 1080 × 0.77 = 831.6, which is cut to
        // 831 pixels.
        setWidthPercent(77)
        initView(view)
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // Calling a lateinit property before it is set would throw, so the listener runs only
            // if it was set; the dialog closes in either case.
            if (::onConfirmButtonClickListener.isInitialized) onConfirmButtonClickListener.onClick(it)
            dismissAllowingStateLoss()
        }

        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The fields are filled only here, so the details must be set before the view is created;
        // without them the layout's default text stays.
        registerUiState?.let {
            view.findViewById<TextView>(R.id.tv_name).text = "姓名：${it.name}"
            view.findViewById<TextView>(R.id.tv_sex).text =
                "性别：${if (it.gender == 1) "男" else "女"}"
            view.findViewById<TextView>(R.id.tv_org).text = "所属工会：${it.unionName}"
            view.findViewById<TextView>(R.id.tv_job).text = "工会职务：${it.jobName}"
            view.findViewById<TextView>(R.id.tv_birthday).text =
                "出生日期：${RbDateUtils.getYMDString(it.birthday!!)}"
            view.findViewById<TextView>(R.id.tv_identity).text = "身份证号：${it.identityCardNum}"
            view.findViewById<TextView>(R.id.tv_mobile).text = "手机号：${it.phoneNum}"
        }

    }


    /**
     * Returns this, so the call can be chained before show.
     */
    fun setRegisterUiState(data: RegisterUiState): RegisterAccountSureDialog {
        registerUiState = data
        return this
    }

    fun setConfirmButtonClickListener(listener: View.OnClickListener): RegisterAccountSureDialog {
        onConfirmButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) = super.show(manager, TAG)

    private fun setWidthPercent(percentage: Int) {
        // The system display metrics cover the whole screen, so the rectangle's width is just
        // widthPixels.
        val dm = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percentWidth = rect.width() * (percentage.toFloat() / 100)
        dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
