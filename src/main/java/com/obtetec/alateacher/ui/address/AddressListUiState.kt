/*
 * Immutable snapshot for the address list screen: its current status, an optional error message
 * and the addresses, empty by default.
 */
package com.obtetec.alateacher.ui.address

import com.obtetec.alateacher.data.bean.AddressInfo

data class AddressListUiState(
    val status: AddressListUiStatus = AddressListUiStatus.Idle,
    val errMsg: String? = null,
    val addressList: List<AddressInfo> = ArrayList()
)
