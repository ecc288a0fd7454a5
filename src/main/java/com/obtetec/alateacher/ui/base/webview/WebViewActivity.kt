/*
 * Shows a web page: onCreate sets the title from the intent and enables JavaScript and DOM
 * storage, and onPostCreate loads the url afterwards, so a subclass's onCreate can set up the
 * WebView first.
 */
package com.obtetec.alateacher.ui.base.webview

import android.os.Bundle
import android.webkit.WebViewClient
import com.obtetec.alateacher.databinding.ActivityWebviewBinding
import com.obtetec.alateacher.ui.base.AlaActivity

/**
 * 网页 (route /app/webview): 加载 extra "url", 标题为 extra "title".
 */
open class WebViewActivity : AlaActivity<ActivityWebviewBinding>(ActivityWebviewBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showActionBarHome()
        // A missing "title" extra gives a null title.
        title = intent.getStringExtra("title")
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // 页面内链接在本 WebView 中打开
        binding.webview.webViewClient = WebViewClient()
    }

    /**
     * Without a "url" extra, nothing is loaded.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // 子类在 onCreate 中注册的 JS 对象需在页面加载前就位
        intent.getStringExtra("url")?.let { binding.webview.loadUrl(it) }
    }
}
