/*
 * Screen phases: idle, plus in-progress, success and failure states for loading, adding and
 * deleting addresses, and NoData for an empty load.
 */
package com.obtetec.alateacher.ui.address

enum class AddressListUiStatus {
    Idle,
    Loading,
    LoadSuccess,
    LoadFailed,
    NoData,
    AddingAddress,
    AddAddressSuccess,
    AddAddressFailed,
    Deleting,
    DeleteSuccess,
    DeleteFailed,
}
