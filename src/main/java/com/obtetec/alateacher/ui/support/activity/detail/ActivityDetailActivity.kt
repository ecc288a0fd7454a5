/*
 * Shows one activity passed in the launching Intent, either as a single image or as a banner,
 * title, address and phone header with an HTML body in a WebView, and handles collect and sign-up
 * through a view model. Clicks become ActivityDetailIntent values sent by sendIntent, and render
 * updates the screen from each emitted uiState by its status. Sign-up goes through a confirm
 * dialog and a confirmation screen started for a result. onActivityResult then either signs up
 * directly or, for the telecom supplier, first creates a telecom activity and signs up only after
 * CreateTelecomActSuccess. Tapping an image in the WebView shows it full screen in photoView until
 * it is tapped or Back is pressed.
 */
package com.obtetec.alateacher.ui.support.activity.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.requestdto.TelecomActivityCreateReqDto
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivityActivityDetailBinding
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailUiStatus.*
import com.obtetec.alateacher.ui.toConfirmSignUpActivityInfoView
import com.obtetec.alateacher.ui.toDialView
import com.obtetec.alateacher.ui.base.webview.DefaultWebViewClient
import com.obtetec.alateacher.utils.WebViewHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

/**
 * 活动详情界面
 */
@AndroidEntryPoint
class ActivityDetailActivity : Hilt_ActivityDetailActivity<ActivityActivityDetailBinding>(ActivityActivityDetailBinding::inflate) {

    /**
     * 确认报名信息后返回的手机号
     */
    private var mobile: String? = null

    /**
     * Read lazily with a non-null assertion, so launching without the BK_ACTIVITY extra crashes on
     * first access, which is in initView.
     */
    private val activityBean: ActivityBean by lazy { intent.getParcelableExtra(BK_ACTIVITY)!! }

    private val viewModel: ActivityDetailViewModel by viewModels()

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Collection starts before Init is sent below, so the states that Init produces reach
        // render.
        viewModel.uiState.collectIn(this) {
            render(it)
        }
        sendIntent(ActivityDetailIntent.Init(activityBean))
    }

    private fun initView() {
        binding.incReturn.ivReturn.setOnClickListener { finish() }
        Argos.d("type: ${activityBean.type}")
        // Only one ViewStub is inflated: type 1 gets the image-only layout, and any other value,
        // including 0, gets the detail layout.
        if (activityBean.type == 1) { // 图片活动
            initTypeOneView()
        } else { // 详情活动
            initTypeTwoView()
        }
    }

    private fun initTypeOneView() {
        binding.vsOne.inflate().apply {
            val ivContent = findViewById<ImageView>(R.id.iv_content)
            Glide.with(ivContent).load(activityBean.content).into(ivContent)
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun initTypeTwoView() {
        binding.vsTwo.inflate().apply {
            val ivBanner = findViewById<ImageView>(R.id.iv_banner)
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            val tvAddress = findViewById<TextView>(R.id.tv_address)
            val tvPhone = findViewById<TextView>(R.id.tv_phone)
            val btnDial = findViewById<Button>(R.id.btn_dial)
            // This is the only place webView is assigned, so it stays null for type 1 activities.
            // The later non-null assertions run only in this branch.
            webView = findViewById(R.id.webview)
            Glide.with(ivBanner).load(activityBean.banner).into(ivBanner)
            tvTitle.text = activityBean.title
            tvAddress.text = activityBean.address
            tvPhone.text = activityBean.mobile ?: "-"
            // With a null or empty number, the dial button gets no listener and does nothing. The
            // phone text shows "-" only for null, so an empty string shows as blank.
            if (activityBean.mobile.isNullOrEmpty().not()) {
                btnDial.setOnClickListener { this@ActivityDetailActivity.toDialView(activityBean.mobile!!) }
            }
            WebViewHelper.loadHtmlContent(webView!!, activityBean.content)
            // The page's scripts call showBigImg through the "jsCallJavaObj" name. Bridge methods
            // run off the main thread, so the view work is posted back to the UI thread.
            webView!!.addJavascriptInterface(object : DefaultWebViewClient.JsCallJavaObj {
                @JavascriptInterface
                override fun showBigImg(url: String) {
                    webView!!.post { showPhotoView(url) }
                }
            }, "jsCallJavaObj")
            // Tapping the full-screen image closes it.
            binding.photoView.setOnClickListener { hidePhotoView() }
        }
    }

    private fun showPhotoView(imgUrl: String) {
        // Switches to full screen with a black status bar while the image is shown. hidePhotoView
        // restores colorPrimary and fitsSystemWindows(true).
        ImmersionBar.with(this, false).run {
            fullScreen(true)
            statusBarColor(android.R.color.black)
            fitsSystemWindows(false)
            init()
        }
        binding.photoView.visibility = View.VISIBLE
        Glide.with(binding.photoView).load(imgUrl).into(binding.photoView)
    }

    private fun hidePhotoView() {
        binding.photoView.visibility = View.GONE
        ImmersionBar.with(this,false).run {
            fullScreen(false)
            statusBarColor(R.color.colorPrimary)
            fitsSystemWindows(true)
            init()
        }
    }

    /**
     * While the full-screen image is visible, Back closes it and consumes the event. Otherwise
     * Back keeps its default behaviour of finishing the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.photoView.visibility == View.VISIBLE) {
                hidePhotoView()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }

    }

    /**
     * Each status maps to one UI update, and unlisted statuses fall to else and are ignored. The
     * isCollected and isSignUp assertions require the view model to fill those fields for the
     * success statuses.
     */
    private fun render(uiState: ActivityDetailUiState) {
        when (uiState.status) {
            FetchCollectStatusSuccess -> renderCollectUI(uiState.isCollected!!)
            FetchCollectStatusFailed -> ToastUtils.showToast(uiState.errorMsg)

            FetchSignUpStatusSuccess -> renderSignUpUI(uiState.isSignUp!!)
            FetchSignUpStatusFailed -> ToastUtils.showToast(uiState.errorMsg)

            CollectActivitySuccess -> renderCollectUI(uiState.isCollected!!)
            CollectActivityFailed -> ToastUtils.showToast(uiState.errorMsg)

            CancelCollectFailed -> ToastUtils.showToast(uiState.errorMsg)
            CancelCollectSuccess -> renderCollectUI(uiState.isCollected!!)

            SignUpFailed -> {
                dismissLoading()
                ToastUtils.showToast(uiState.errorMsg)
            }
            SignUpSuccess -> {
                dismissLoading()
                // The sign-up state is set to true directly rather than read from
                // uiState.isSignUp.
                renderSignUpUI(true)
                SignUpSuccessDialog.newInstance().show(supportFragmentManager)
            }

            CreateTelecomActFailed -> {
                dismissLoading()
                ToastUtils.showToast(uiState.errorMsg)
            }
            // Chains into sign-up with the mobile saved in onActivityResult. The loading indicator
            // stays up until SignUpSuccess or SignUpFailed dismisses it.
            CreateTelecomActSuccess -> sendIntent(ActivityDetailIntent.SignUp(mobile))
            else -> {}
        }
    }

    /**
     * Each intent runs in its own coroutine tied to the activity lifecycle, so pending work is
     * cancelled when the activity is destroyed.
     */
    private fun sendIntent(userIntent: ActivityDetailIntent) {
        lifecycleScope.launch {
            viewModel.userIntent(userIntent)
        }
    }

    private fun renderCollectUI(isCollected: Boolean) {
        binding.incSignUpAndCollect.ivCollect.isSelected = isCollected
        binding.incSignUpAndCollect.tvCollect.text = "收藏"
        // The listener is reset on every render. ToggleCollect leaves the choice between
        // collecting and cancelling to the view model's state.
        binding.incSignUpAndCollect.llCollect.setOnClickListener {
            sendIntent(ActivityDetailIntent.ToggleCollect)
        }
    }

    private fun renderSignUpUI(isSignUp: Boolean) {
        // Once signed up, the button is disabled and gets no new listener, so any listener set
        // earlier can no longer fire.
        binding.incSignUpAndCollect.btnSignUp.isEnabled = isSignUp.not()
        binding.incSignUpAndCollect.btnSignUp.text = if (isSignUp) "已报名" else "立即报名"
        if (isSignUp.not()) {
            binding.incSignUpAndCollect.btnSignUp.setOnClickListener {
                SignUpConfirmDialog.newInstance()
                    .setAgreeButtonClickListener {
                        // Uses the view model's activityBean rather than the Intent field, so Init
                        // must already have filled it.
                        toConfirmSignUpActivityInfoView(viewModel.uiState.value.activityBean!!, REQ_CODE_SIGN_UP_CONFIRM)
                    }
                    .show(supportFragmentManager)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored and leave mobile unchanged.
        if (requestCode == REQ_CODE_SIGN_UP_CONFIRM && resultCode == RESULT_OK) {
            mobile = data?.getStringExtra("mobile")
            showLoading()
            // 中国电信的活动需先创建电信活动，创建成功后再报名
            // 否则直接报名
            if (activityBean.supplierName == "中国电信") {
                // Every extra except strArea is asserted non-null, and orgId must parse as an Int.
                // A missing value throws before any intent is sent, which leaves the loading
                // indicator showing.
                val dto = TelecomActivityCreateReqDto(
                    data?.getStringExtra("strOpenAddress")!!,
                    data.getStringExtra("strOpenName")!!,
                    data.getStringExtra("strBroadbandAccount")!!,
                    false,
                    data.getStringExtra("strArea"),
                    UserRepo.orgId!!.toInt(),
                    UserRepo.orgName!!,
                    mobile.orEmpty(),
                    data.getStringExtra("strBroadbandRate")!!,
                    UserRepo.userId!!,
                )
                sendIntent(ActivityDetailIntent.CreateTelecomActWithSignUp(dto))
            } else {
                sendIntent(ActivityDetailIntent.SignUp(mobile))
            }
        }
    }

    /**
     * Callers must put the ActivityBean under BK_ACTIVITY. REQ_CODE_SIGN_UP_CONFIRM ties the
     * confirmation screen's result to onActivityResult.
     */
    companion object {
        /**
         * 传递[ActivityBean]的key
         */
        const val BK_ACTIVITY = "bk_activity"

        /**
         * 确认报名信息的requestCode
         */
        const val REQ_CODE_SIGN_UP_CONFIRM = 1
    }
}
