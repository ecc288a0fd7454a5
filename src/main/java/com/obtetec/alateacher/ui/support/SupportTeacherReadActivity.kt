/*
 * Web view screen that exposes a LikeChannelKit bridge to page scripts as "Native".
 */
package com.obtetec.alateacher.ui.support

import android.os.Bundle
import com.obtetec.alateacher.databinding.ActivityWebviewBinding
import com.obtetec.alateacher.ui.base.webview.WebViewActivity
import com.obtetec.alateacher.ui.likechannel.LikeChannelKit

class SupportTeacherReadActivity : WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }


    private fun initView() {
        // 注册名为 Native 的 JS 桥接对象
        binding.webview.addJavascriptInterface(LikeChannelKit(binding.webview,this),"Native")
    }

    override fun onBackPressed() {
        // Back first walks the web view's history, and the activity handles it only once no
        // earlier page is left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
