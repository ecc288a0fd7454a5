/*
 * Shows a WebViewActivity page whose script can call LikeChannelKit under the name "Native".
 */
package com.obtetec.alateacher.ui.likechannel

import android.os.Bundle
import com.obtetec.alateacher.databinding.ActivityWebviewBinding
import com.obtetec.alateacher.ui.base.webview.WebViewActivity

class LikeChannelActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.webview.addJavascriptInterface(LikeChannelKit(binding.webview,this),"Native")
    }


    override fun onBackPressed() {
        // The back key steps back through page history first, and only closes the activity once
        // the page has none left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }

    }

}
