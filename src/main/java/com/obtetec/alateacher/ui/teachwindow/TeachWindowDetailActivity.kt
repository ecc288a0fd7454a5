/*
 * Shows the detail page for one item by reusing the tb study detail screen, with its own title and
 * header. The header is filled from the tbStudyInfo held by the parent class when that class asks
 * for getHeaderView.
 */
package com.obtetec.alateacher.ui.teachwindow

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.TbStudyType
import com.obtetec.alateacher.ui.tbstudy.TbStudyDetailActivity
import welvania.libutils.RbDateUtils

class TeachWindowDetailActivity : TbStudyDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.teach_window)
    }

    /**
     * Inflates against headerViewContainer without attaching it, so the parent class decides where
     * the header is placed.
     */
    override fun getHeaderView(): View {
        val view = layoutInflater.inflate(R.layout.view_teachwindow_detail_header, headerViewContainer, false)
        view.findViewById<TextView>(R.id.tv_title).text = tbStudyInfo?.title
        view.findViewById<TextView>(R.id.tv_author).text = tbStudyInfo?.author
        view.findViewById<TextView>(R.id.tv_time).text = RbDateUtils.getYMDString(tbStudyInfo?.createTime!!)
        val typeTextView = view.findViewById<TextView>(R.id.tv_type)
        // Only the ShiDuo and TeachMuseum values get a fixed label; any other type value hides the
        // type view rather than showing an empty label.
        when (tbStudyInfo?.type) {
            TbStudyType.ShiDuo.value -> {
                typeTextView.text = "师铎"
            }
            TbStudyType.TeachMuseum.value -> {
                typeTextView.text = "教育博物馆"
            }
            else -> {
                typeTextView.visibility = View.GONE
            }
        }

        return view
    }

}
