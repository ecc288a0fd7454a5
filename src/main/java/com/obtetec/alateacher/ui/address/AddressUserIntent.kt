/*
 * Defines the actions the address screen sends to its view model: initialise, load the list, add
 * an address, or delete one by its id.
 */
package com.obtetec.alateacher.ui.address

import com.obtetec.alateacher.data.bean.requestdto.AddAddressBean

sealed class AddressUserIntent {
    /*** 初始化 */
    object Init : AddressUserIntent()

    /*** 获取地址列表 */
    object FetchData : AddressUserIntent()

    /*** 添加收货地址 */
    class AddAddress(val addressBean: AddAddressBean) : AddressUserIntent()

    /*** 删除收货地址 */
    class DeleteAddress(val addressId: Int) : AddressUserIntent()
}
