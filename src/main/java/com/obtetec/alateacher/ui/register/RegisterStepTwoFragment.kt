/*
 * Shows the second registration screen, inflating its layout through view binding, and hands
 * control to toMainView on the hosting activity when the register button is tapped. The binding
 * lives only between onCreateView and onDestroyView, and initView runs from onViewCreated, after
 * inflation, so the button exists when its listener is set.
 */
package com.obtetec.alateacher.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obtetec.alateacher.databinding.FragmentRegisterStepTwoBinding
import com.obtetec.alateacher.ui.toMainView

import re.droid.base.BaseFragment

class RegisterStepTwoFragment : BaseFragment() {

    companion object {
        fun newInstance(): RegisterStepTwoFragment {
            val fragment = RegisterStepTwoFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentRegisterStepTwoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterStepTwoBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.btnRegister.setOnClickListener {
            baseActivity.toMainView()
        }
    }


}
