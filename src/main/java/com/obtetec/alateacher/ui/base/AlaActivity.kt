/*
 * Base activity that inflates its view binding from the supplied factory and sets its root as the
 * content view in onCreate. It swaps in a white up arrow whenever content is set and offers a
 * lifecycle-aware Flow collector.
 */
package com.obtetec.alateacher.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.obtetec.alateacher.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import re.droid.base.BaseActivity

abstract class AlaActivity<VB : ViewBinding>(open val block: (LayoutInflater) -> VB) : BaseActivity() {

    val binding: VB by lazy {
        block.invoke(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes through the View overload below, so the up indicator is applied here too.
        setContentView(binding.root)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // 覆盖全局 按钮icon
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // 覆盖全局 按钮icon
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
    }

    fun setBackgroundColor(@ColorRes colorRes: Int) {
        binding.root.setBackgroundColor(ResourcesCompat.getColor(resources, colorRes, null))
    }

    /**
     * Collects only while the owner is at least minActiveState, which is STARTED by default.
     * Collection stops below that state and restarts on re-entry, and the job ends when the
     * owner's scope is cancelled at destroy.
     */
    fun <T> Flow<T>.collectIn(
        lifecycleOwner: LifecycleOwner,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        action: (T) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(
            lifecycleOwner.lifecycle,
            minActiveState
        ).collect(action)
    }

}
