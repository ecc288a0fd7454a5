/*
 * Binds each AddressInfo to an address_list_item row, with name and mobile on one line and the
 * full address joined into one string.
 */
package com.obtetec.alateacher.ui.address.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.AddressInfo

class AddressListAdapter : BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.address_list_item) {
    init {
        // Registering these ids here is what lets the fragment's child click listener receive taps
        // on them.
        addChildClickViewIds(R.id.iv_action_more, R.id.tv_delete, R.id.tv_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: AddressInfo) {
        holder.setText(R.id.tv_name_phone, item.name + " " + item.mobile)
        holder.setText(R.id.tv_address, item.province + item.city + item.area + item.address)
    }
}
