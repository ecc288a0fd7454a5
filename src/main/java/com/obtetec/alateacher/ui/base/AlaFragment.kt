/*
 * Base fragment whose binding exists only between onCreateView and onDestroyView, so reading
 * binding outside that window throws. It also offers the same lifecycle-aware Flow collector as
 * the activity base.
 */
package com.obtetec.alateacher.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import re.droid.base.BaseFragment

/**
 * 封装简单的 viewBinding
 * */
abstract class AlaFragment<VB : ViewBinding>
    (val bindingBlock: (LayoutInflater, ViewGroup?, attachToRoot: Boolean) -> VB) : BaseFragment() {

    private var _binding: VB? = null
    protected val binding: VB
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the framework attaches the returned view to the container
        // after this returns.
        _binding = bindingBlock.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment no longer holds the destroyed view tree while it stays alive.
        _binding = null
    }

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
