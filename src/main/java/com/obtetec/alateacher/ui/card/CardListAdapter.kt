/*
 * Binds each CardInfo into a card_item row, setting its name, list background and logo. Taps on
 * the rights and show-QR views are reported as child clicks to the adapter's listener.
 */
package com.obtetec.alateacher.ui.card

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R

class CardListAdapter : BaseQuickAdapter<CardInfo, BaseViewHolder>(R.layout.card_item) {

    init {
        // Only views registered here trigger the child click listener.
        addChildClickViewIds(R.id.tv_rights, R.id.tv_show_qr_code)
    }

    override fun convert(holder: BaseViewHolder, item: CardInfo) {
        holder.setText(R.id.tv_name, item.cardName) //设置TextView文本数据
        holder.setImageResource(R.id.iv_card_bg, item.cardBgRes)
        holder.setImageResource(R.id.iv_card_logo, item.cardLogoRes)
    }
}
