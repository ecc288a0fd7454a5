/*
 * Shows one work notification passed in through the intent under KEY_INFO. The lazily read
 * WorkNotification feeds both the header view (title, author organisation, friendly send time) and
 * the HTML body handed to HtmlViewActivity through its overrides. When the extra is missing, the
 * value is null, and every field shown falls back to null instead of failing.
 */
package com.obtetec.alateacher.ui.union.worknotification

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.WorkNotification
import com.obtetec.alateacher.ui.base.webview.HtmlViewActivity
import welvania.libutils.RbDateUtils
import welvania.log.argos.Argos

class WorkNotificationDetailActivity : HtmlViewActivity() {
    companion object {
        const val KEY_INFO = "key_info"
    }

    /**
     * Read from the intent on first access and then cached; it is null if no parcelable is stored
     * under KEY_INFO.
     */
    val workNotification: WorkNotification? by lazy {
        intent.getParcelableExtra(KEY_INFO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.work_notification)
        Argos.d(workNotification)
    }

    override fun getHeaderView(): View {
        // Inflated with headerViewContainer only for layout params and not attached here; the
        // returned view is left to the caller.
        val header =
            layoutInflater.inflate(R.layout.view_common_html_header, headerViewContainer, false)
        header.findViewById<TextView>(R.id.tv_title).text = workNotification?.title
        header.findViewById<TextView>(R.id.tv_author).text = workNotification?.authorOrgName
        header.findViewById<TextView>(R.id.tv_time).text =
            RbDateUtils.showFriendlyTime(workNotification?.sendTime)
        return header
    }

    override fun getHtmlContent(): String? {
        return workNotification?.content
    }
}
