/*
 * Builds the healthy-life home screen: onCreate sets the action bar title and calls
 * showActionBarHome, then initView fills the greeting with the current user's name.
 */
package com.obtetec.alateacher.ui.healthylife.activity

import android.os.Bundle
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivityHealthyLifeMainBinding
import dagger.hilt.android.AndroidEntryPoint
import re.droid.base.BaseActivity
import javax.inject.Inject

/**
 * 健康生活主页
 */
@AndroidEntryPoint
class HealthyLifeMainActivity :
    Hilt_HealthyLifeMainActivity<ActivityHealthyLifeMainBinding>(ActivityHealthyLifeMainBinding::inflate) {

    @Inject
    lateinit var userRepo: UserRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.healthy_life)
        showActionBarHome()
        initView()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initView() {
        binding.apply {
            // The name comes from getUserName() called on UserRepo itself, not on the injected
            // userRepo field, and the text after the name is fixed.
            tvName.text = "${UserRepo.getUserName()}，下午好"
        }
    }
}
