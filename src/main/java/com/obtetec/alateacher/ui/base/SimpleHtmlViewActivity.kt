/*
 * Shows HTML passed in the launching intent, taking the title from BK_TITLE and the content from
 * BK_CONTENT, with no header view.
 */
package com.obtetec.alateacher.ui.base

import android.os.Bundle
import android.view.View
import com.obtetec.alateacher.ui.base.webview.HtmlViewActivity

class SimpleHtmlViewActivity : HtmlViewActivity() {

    companion object {
        const val BK_CONTENT = "bk_content"
        const val BK_TITLE = "bk_title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, and a missing extra leaves the title null.
        title = intent.getStringExtra(BK_TITLE)
    }

    override fun getHtmlContent(): String? = intent.getStringExtra(BK_CONTENT)

    override fun getHeaderView(): View? = null


}
