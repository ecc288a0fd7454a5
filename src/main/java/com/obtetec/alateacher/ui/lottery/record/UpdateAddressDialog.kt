/*
 * Shows a dialog for editing a prize's recipient name, phone and address, and hands the edited
 * values back through a listener. newInstance packs the record id and any existing values into
 * arguments. initView prefills the fields from them. On confirm, it passes the id and all three
 * texts to the listener, then dismisses the dialog. The listener must be set before the user
 * presses confirm, or confirm only closes the dialog. The window is given a transparent background
 * and sized to 90% of the screen width.
 */
package com.obtetec.alateacher.ui.lottery.record

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obtetec.alateacher.R

/**
 * @ClassName:      UpdateAddressDialog
 */
class UpdateAddressDialog : DialogFragment(R.layout.update_address_dialog) {
    /**
     * Lazy, so the arguments are read only on the first confirm click, after newInstance has
     * attached them. If the arguments or the id are missing, reading them throws.
     */
    private val lotteryId: String by lazy { arguments!!.getString("id")!! }

    /**
     * Set through setOnUpdateAddressListener; if it is unset, confirm only dismisses the dialog.
     */
    private lateinit var onUpdateAddressListener: OnUpdateAddressListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Replacing the window background with a transparent drawable leaves only the inflated
        // layout's own drawing visible.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)
        initView(view)
    }

    private fun initView(view: View) {
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
        val etName = view.findViewById<EditText>(R.id.et_name)
        val etPhone = view.findViewById<EditText>(R.id.et_phone)
        val etAddress = view.findViewById<EditText>(R.id.et_address)

        arguments!!.apply {
            if (getString("name") != null) {
                etName.setText(getString("name"))
            }
            if (getString("phone") != null) {
                etPhone.setText(getString("phone"))
            }
            if (getString("address") != null) {
                etAddress.setText(getString("address"))
            }
        }

        btnConfirm.setOnClickListener {
            // The lateinit check avoids the exception that reading an unset listener would throw.
            if (::onUpdateAddressListener.isInitialized) {
                onUpdateAddressListener.update(
                    lotteryId,
                    etName.text.toString(),
                    etPhone.text.toString(),
                    etAddress.text.toString()
                )
            }
            // dismissAllowingStateLoss lets the dialog close even if the host's state has already
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    fun setOnUpdateAddressListener(listener: OnUpdateAddressListener): UpdateAddressDialog {
        onUpdateAddressListener = listener
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    /**
     * 设置窗口大小(占屏幕的百分比)
     *
     * @param percentage 占屏幕百分比
     */
    private fun setWidthPercent(percentage: Int) {
        // Width comes from the whole system display, not from the dialog's container. For example,
        // a 1080-pixel-wide screen at 90 gives a 972-pixel window, with the height wrapping the
        // content.
        val dm: DisplayMetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percent = percentage.toFloat() / 100
        val dialogWindowWidth = rect.width() * percent
        dialog?.window?.setLayout(dialogWindowWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface OnUpdateAddressListener {
        fun update(id: String, name: String, phone: String, address: String)
    }

    companion object {
        private const val TAG = "UpdateAddressDialog"

        fun newInstance(
            id: String,
            name: String?,
            phone: String?,
            address: String?
        ): UpdateAddressDialog {
            // A null name, phone or address is stored as null and skipped when prefilling, so that
            // field keeps whatever the layout defines.
            val args = Bundle().apply {
                putString("id", id)
                putString("name", name)
                putString("phone", phone)
                putString("address", address)
            }
            val fragment = UpdateAddressDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
