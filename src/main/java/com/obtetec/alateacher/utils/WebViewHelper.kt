/*
 * Loads an HTML fragment into a WebView with JavaScript, DOM storage and file access on, after
 * removing inline line-height, min-height and font-size rules and stretching every img to full
 * width. Text then takes the WebView default font size, and images fit the screen width.
 */
package com.obtetec.alateacher.utils

import android.webkit.WebSettings
import android.webkit.WebView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.ui.base.webview.DefaultWebViewClient

object WebViewHelper {
    /**
     * 加载H5文本
     * @param webView WebView
     * @param htmlContent 文本内容
     */
    fun loadHtmlContent(webView: WebView, htmlContent: String) {
        // The dimension is converted to whole pixels and used as the default font size.
        val fontSize = webView.context.resources.getDimensionPixelOffset(R.dimen.font_16)
        loadHtmlContent(webView, htmlContent, fontSize)
    }

    /**
     * 加载H5文本
     * @param webView WebView
     */
    fun loadHtmlContent(webView: WebView, htmlContent: String, fontSize: Int) {
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true // 设置支持javascript特效
        webSettings.blockNetworkImage = false // 设置加载网络图片
        webSettings.useWideViewPort = true // 使用宽视口
        webSettings.loadWithOverviewMode = true // 以概览模式加载页面
        webSettings.allowFileAccess = true // 允许访问文件
        webSettings.domStorageEnabled = true
        webSettings.defaultFontSize = fontSize
        // A zoom of 100 keeps text at exactly the default font size.
        webSettings.textZoom = 100

        webView.webViewClient = DefaultWebViewClient()
        val newHtmlContent = fixHtmlImageWidth(fixHtmlFontSize(htmlContent))
        newHtmlContent?.let {
            webView.loadDataWithBaseURL(null, newHtmlContent, "text/html", "UTF-8", null);
        }
    }


    /**
     * 去掉内联样式中的行高、最小高度和字体大小
     * style="line-height: 52px;
     * line-height: 2.8em; font-size: 20px;
     * min-height: 2.8em;
     */
    private fun fixHtmlFontSize(htmlContent: String?): String? {
        // Removes e.g. "line-height: 52px;" and "font-size: 20px", but decimal px values such as
        // "1.5px" don't match the integer-only patterns.
        return htmlContent
            ?.replace("line-height:\\s*[0-9]+px;*".toRegex(), "")
            ?.replace("line-height:\\s*[0-9.]+em;*".toRegex(), "")
            ?.replace("min-height:\\s*[0-9.]+em;*".toRegex(), "")
            ?.replace("font-size:\\s*[0-9]+px;*".toRegex(), "")
    }

    /**
     * 使图片宽度自适应屏幕
     */
    private fun fixHtmlImageWidth(htmlContent: String?): String? {
        // Matching is case-sensitive, so "<IMG" tags stay unchanged; a tag with its own style gets
        // a second style attribute after this one.
        return htmlContent?.replace("<img", "<img style=\"width:100%;height:auto\"")
    }
}
