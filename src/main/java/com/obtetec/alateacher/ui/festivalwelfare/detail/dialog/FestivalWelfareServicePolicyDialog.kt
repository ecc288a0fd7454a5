/*
 * Shows the festival welfare service policy as a dialog. The policy text is read from an asset and
 * rendered in a WebView, and the agree button stays disabled while a countdown runs. The
 * countdown's state flow is collected for the fragment's lifetime and drives the button's text and
 * enabled state, and the countdown is started only after that collector is attached. Pressing
 * agree runs the listener from setAgreeButtonClickListener, if one is set, and then dismisses. The
 * window is made transparent before the content view is built and is resized to a fraction of the
 * screen once the view exists.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.obtetec.alateacher.R
import com.obtetec.alateacher.ui.base.widget.countdown.CountDownUseCase
import com.obtetec.alateacher.utils.AlaStringUtils
import com.obtetec.alateacher.utils.WebViewHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FestivalWelfareServicePolicyDialog : DialogFragment(R.layout.festival_welfare_policy_dialog) {

    companion object {
        /**
         * Tag passed to show when the dialog is added to the FragmentManager.
         */
        private const val TAG = "SignUpConfirmDialog"
        fun newInstance() = FestivalWelfareServicePolicyDialog()
    }

    /**
     * Given the fragment's lifecycleScope; initView collects its state flow and then starts it.
     */
    private val countDown =
        CountDownUseCase(lifecycleScope, "我已阅读并同意", "我已阅读并同意")

    private val timeCounterStateFlow = countDown.timerStateFlow

    private fun countTimeStart() {
        countDown.toggleTime(0)
    }

    /**
     * Set through setAgreeButtonClickListener; if it is unset, the agree button only dismisses the
     * dialog.
     */
    private lateinit var onAgreeButtonClickListener: View.OnClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is cleared before super inflates the layout passed to the
        // constructor, so only the layout's own drawing shows around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置dialog，宽度占屏幕 90%，高度占屏幕 50%
        setSizePercent(90, 50)
        initView(view)
    }

    private fun initView(view: View) {
        val webView1: WebView = view.findViewById(R.id.webview1)
        webView1.setBackgroundColor(0); // webView 背景透明
        val btnAgree: Button = view.findViewById(R.id.btn_agree)
        // If this returns null, nothing is loaded into the WebView, but the button and countdown
        // still work.
        val content = AlaStringUtils.loadAssetsString(
            requireContext(),
            "festival_welfare_policy_new.txt"
        )

        content?.also {
            WebViewHelper.loadHtmlContent(webView1, it, resources.getDimensionPixelSize(R.dimen.font_18))
        }

        btnAgree.setOnClickListener {
            if (::onAgreeButtonClickListener.isInitialized) onAgreeButtonClickListener.onClick(btnAgree)
            dismissAllowingStateLoss()
        }

        timeCounterStateFlow.collectIn(this) {
            // A null secondsRemaining marks the end of the countdown, so the button shows
            // displayText alone and becomes usable. Otherwise the count is shown in parentheses
            // after the agree label, and the button is both unclickable and disabled.
            btnAgree.text = if (it.secondsRemaining == null) it.displayText
            else "我已阅读并同意(${it.displayText})"
            btnAgree.isClickable = it.secondsRemaining == null
            btnAgree.isEnabled = it.secondsRemaining == null
        }

        // Started only after the collector above is set up.
        countTimeStart()
    }

    /**
     * Returns the dialog so the call can be chained with show. The listener is held only in this
     * instance's field.
     */
    fun setAgreeButtonClickListener(listener: View.OnClickListener): FestivalWelfareServicePolicyDialog {
        onAgreeButtonClickListener = listener
        return this
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    /**
     *设置拉窗口宽高百分比
     *
     * @param widthPercent
     * @param heightPercent
     */
    private fun setSizePercent(widthPercent: Int, heightPercent: Int) {
        // Uses the system display metrics for the whole screen. For example, on a 1080×2340
        // screen, 90% and 50% give a 972×1170 window. Nothing is resized if the dialog has no
        // window.
        val dm = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percentWidth: Float = widthPercent / 100f
        val percentHeight: Float = heightPercent / 100f
        val dialogWindow = dialog?.window
        dialogWindow?.setLayout(
            (rect.width() * percentWidth).toInt(),
            (rect.height() * percentHeight).toInt()
        )
    }

    // 在生命周期处于 minActiveState 及以上时收集 flow
    fun <T> Flow<T>.collectIn(
        lifecycleOwner: LifecycleOwner,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        action: (T) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        // flowWithLifecycle stops collecting when the lifecycle drops below minActiveState and
        // restarts when it returns. With the default, the button is updated only while the
        // fragment is at least STARTED.
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect(action)
    }
}
