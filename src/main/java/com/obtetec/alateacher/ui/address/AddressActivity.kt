/*
 * Screen that sets the address-list title, shows the action-bar home button and places
 * AddressListFragment into fl_container when created.
 */
package com.obtetec.alateacher.ui.address

import android.os.Bundle
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.FragmentContainerBinding
import com.obtetec.alateacher.ui.address.list.AddressListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressActivity : Hilt_AddressActivity<FragmentContainerBinding>(FragmentContainerBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.title = getString(R.string.address_list)
        showActionBarHome()
        replaceFragment(AddressListFragment.newInstance(), R.id.fl_container)
    }

    companion object {
        /**
         * Shared key string, declared in the companion object so other classes can reach it
         * without an instance.
         */
        const val BK_ADDRESS_INFO = "bk_address_info"
    }

}
