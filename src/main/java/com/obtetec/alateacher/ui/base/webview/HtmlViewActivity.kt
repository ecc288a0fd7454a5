/*
 * Base screen that shows HTML supplied by a subclass in a WebView, with an optional header view
 * above it. Subclasses provide the header and the HTML, and may turn on image zoom. initView then
 * loads the content and takes over every link tap. If zoom is on, it also registers a JavaScript
 * bridge that shows a tapped image in photoView. While photoView is visible the bars go
 * full-screen, and either a tap or the back key hides the image and restores the bars.
 */
package com.obtetec.alateacher.ui.base.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.ActivityHtmlViewBinding
import com.obtetec.alateacher.ui.base.AlaActivity
import com.obtetec.alateacher.ui.showWebView
import com.obtetec.alateacher.utils.WebViewHelper

import welvania.log.argos.Argos

abstract class HtmlViewActivity : AlaActivity<ActivityHtmlViewBinding>(
    ActivityHtmlViewBinding::inflate
) {

    /**
     * Returning null hides the header container entirely.
     */
    abstract fun getHeaderView(): View?

    abstract fun getHtmlContent(): String?

    open fun imageTagClickEnabled(): Boolean = false // 子类用以控制是否开启图片点击

    val headerViewContainer: FrameLayout by lazy { binding.flContainer }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        showActionBarHome()
        getHeaderView()?.let {
            binding.flContainer.visibility = View.VISIBLE
            binding.flContainer.addView(it)
        } ?: kotlin.run {
            binding.flContainer.visibility = View.GONE
        }
        // Null content loads nothing, leaving the WebView blank.
        getHtmlContent()?.let {
            WebViewHelper.loadHtmlContent(binding.webview, it)
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url.toString().let {
                    // Links containing material-redirect open in the app's own WebView screen, and
                    // every other link goes to an external app.
                    if (it.contains("material-redirect")) {
                        this@HtmlViewActivity.showWebView(it, title = "材料上报")  //特定链接使用webview打开
                    } else {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))//如果是打开外部浏览器，需要自己处理异常，比如对方没有浏览器，无法打开该链接
                        } catch (e: Exception) {
                            Argos.e(e.message)
                        }
                    }
                }
                // This is always true, so this WebView never navigates away from the supplied HTML
                // by itself.
                return true
            }
        }

        // 点击放大图片控制
        if (imageTagClickEnabled()) {
            // The name jsCallJavaObj must match the window property that the injected image-click
            // script calls.
            binding.webview.addJavascriptInterface(object : DefaultWebViewClient.JsCallJavaObj {
                @JavascriptInterface
                override fun showBigImg(url: String) {
                    Argos.d(url)
                    binding.webview.run {
                        // JavaScript interface methods run off the main thread, so the view work
                        // is posted back to it.
                        post { showPhotoView(url) }
                    }
                }
            }, "jsCallJavaObj")
            binding.photoView.setOnClickListener {
                hidePhotoView()
            }
        }
    }

    private fun showPhotoView(imgUrl: String) {
        ImmersionBar.with(this, false).run {
            fullScreen(true)      //隐藏导航栏
            statusBarColor(android.R.color.black)
            fitsSystemWindows(false)
            init() // 必须使用init方法才有效
        }
        binding.photoView.visibility = View.VISIBLE
        // Glide fetches the URL asynchronously, and photoView is made visible first, so it shows
        // before the image arrives.
        Glide.with(binding.photoView).load(imgUrl).into(binding.photoView)
    }

    private fun hidePhotoView() {
        binding.photoView.visibility = View.GONE
        ImmersionBar.with(this, false).run {
            fullScreen(false)      //显示导航栏 Navibar
            statusBarColor(R.color.colorPrimary)
            fitsSystemWindows(true)
            init() // 必须使用init方法才有效
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open image first and consumes the key. Only when no image is shown
            // does it fall through to the default handling.
            return if (binding.photoView.visibility == View.VISIBLE) {
                hidePhotoView()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
