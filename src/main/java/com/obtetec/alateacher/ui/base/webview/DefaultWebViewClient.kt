/*
 * Sends web links out of the WebView and adds tap handling to images. Once a page finishes
 * loading, a script gives each img element a click handler. That handler calls showBigImg, passing
 * the image's src, on the object the host registered as window.jsCallJavaObj.
 */
package com.obtetec.alateacher.ui.base.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class DefaultWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var consumed = false
        // A null request yields the string "null", which matches neither scheme, so the WebView
        // handles it.
        val uriString = request?.url.toString()
        if (uriString.startsWith("http://") || uriString.startsWith("https://")) {
            try {
                view!!.context.startActivity(Intent(Intent.ACTION_VIEW, request!!.url))
                consumed = true
            } catch (e: ActivityNotFoundException) {
                // When no app can view the link, returning false lets the WebView load it itself.
                consumed = false
            }
        }
        return consumed
    }

    interface JsCallJavaObj {
        fun showBigImg(url: String) //给html图片添加的点击放大事件
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        setWebImageClick(view)
    }

    private fun setWebImageClick(webView: WebView?) {
        webView?.evaluateJavascript(
            """javascript:(function(){var imgs=document.getElementsByTagName("img");for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.jsCallJavaObj.showBigImg(this.src);}}})()""",
            null
        )
    }
}
