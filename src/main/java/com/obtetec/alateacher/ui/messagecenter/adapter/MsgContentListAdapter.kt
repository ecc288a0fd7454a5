/*
 * Binds message content entries into list rows. The type label and the color flag are both looked
 * up by secondMessageType. The body has its HTML tags removed and is shown in an ExpandTextView
 * collapsed to three lines with a "全文" suffix. convert passes the stored width, which stays 0
 * until setWith is called, to initWidth for every row it binds. The adapter registers fl_more as a
 * child click view and mixes in UpFetchModule.
 */
package com.obtetec.alateacher.ui.messagecenter.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.ConfigDict
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.MsgContentInfo
import com.obtetec.alateacher.utils.view.ExpandTextView
import welvania.libutils.RbDateUtils
import welvania.libutils.RegexUtils

class MsgContentListAdapter : BaseQuickAdapter<MsgContentInfo, BaseViewHolder>(R.layout.list_item_msg_content),UpFetchModule{

    init{
        addChildClickViewIds(R.id.fl_more)
    }
    private var width : Int = 0
    override fun convert(holder: BaseViewHolder, item: MsgContentInfo) {
        holder.setText(R.id.tv_message_type,ConfigDict.MSG_CENTER_MSG_TITLE_MAP[item.secondMessageType]?.toString())
        holder.setText(R.id.tv_title,item.contentTitle)
        holder.setText(R.id.tv_time,RbDateUtils.getTimestampString(item.createTime,
            "yyyy-MM-dd HH:mm:ss"))
        val tvContent = holder.getView<ExpandTextView>(R.id.tv_content)
        tvContent.initWidth(width)
        tvContent.maxLines = 3
        tvContent.setHasAnimation(false)
        tvContent.setCloseInNewLine(false)
        tvContent.setNeedSwitch(false)
        tvContent.setOpenSuffix("全文")
        tvContent.setOpenSuffixColor(context.resources.getColor(R.color.colorPrimary))
        // Null or empty contentText becomes an empty string and never reaches delHTMLTag.
        tvContent.setOriginalText(if(!TextUtils.isEmpty(item.contentText)) RegexUtils.delHTMLTag(item.contentText) else "")
        // Touches on the text go to the row's own onTouchEvent, and its result is returned, so
        // presses on the body behave like presses on the row.
        tvContent.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }
        val v = holder.getView<View>(R.id.v_color_flag)
        // A type with no entry in the color map falls back to the orange point drawable.
        if(ConfigDict.MSG_CENTER_MSG_TYPE_COLOR_MAP[item.secondMessageType] != null){
            v.setBackgroundResource(ConfigDict.MSG_CENTER_MSG_TYPE_COLOR_MAP[item.secondMessageType] as Int)
        }else{
            v.setBackgroundResource(R.drawable.bg_point_orange)
        }
    }

    fun setWith(with : Int?){
        // A null argument throws here. The new width applies only to rows bound after this call.
        width = with!!
    }
}
