/*
 * Shows a screen whose layout comes from VoteSuccessBinding and, on creation, only sets the vote
 * title and shows the action-bar home button.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail

import android.os.Bundle
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.VoteSuccessBinding
import com.obtetec.alateacher.ui.base.AlaActivity

class VoteSuccessActivity
    : AlaActivity<VoteSuccessBinding>(VoteSuccessBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.vote)
        showActionBarHome()
    }
}
