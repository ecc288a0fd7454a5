/*
 * Binds message session rows, showing the title from the session type lookup, the first message,
 * the formatted creation time and the unread count through AlaStringUtils. A tap on the content
 * area goes to the listener set by setOnItemClickListener, with the position and the item.
 * tv_delete is registered for the adapter's child click handling.
 */
package com.obtetec.alateacher.ui.messagecenter.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.ConfigDict
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.MsgSessionInfo
import com.obtetec.alateacher.utils.AlaStringUtils
import welvania.libutils.RbDateUtils

class MsgSessionListAdapter : BaseQuickAdapter<MsgSessionInfo, BaseViewHolder>(R.layout.list_item_msg_session){

    interface OnItemClickListener{
        fun onItemClick(position : Int,item : MsgSessionInfo)
    }
    init {
        addChildClickViewIds(R.id.tv_delete)
    }


    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemMoreListener: OnItemClickListener) {
        onItemClickListener = onItemMoreListener
    }

    override fun convert(holder: BaseViewHolder, item: MsgSessionInfo) {
        holder.setText(R.id.tv_title,ConfigDict.MSG_CENTER_SESSION_TYPE_MAP[item.type]?.toString())
        holder.setText(R.id.tv_content,item.firstMessage)
        holder.setText(R.id.tv_time,RbDateUtils.getTimestampString(item.createTime,
            "yyyy-MM-dd HH:mm:ss"))
        AlaStringUtils.setUnReadRedPoint(holder.getView<TextView>(R.id.tv_unread_num),item.messageUrNum)
        // The listener is set again on each bind, so it holds the current item. adapterPosition is
        // read at tap time, and with no listener set the tap does nothing.
        holder.getView<RelativeLayout>(R.id.ll_content).setOnClickListener{
            onItemClickListener?.onItemClick(holder.adapterPosition,item)
        }

    }

}
