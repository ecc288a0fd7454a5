/*
 * Shows the child activities passed in the arguments as radio buttons and, on confirm, acts on the
 * checked one according to the operation type. In modify mode it sends the choice to the
 * repository in a coroutine tied to the fragment lifecycle, showing a loading indicator and going
 * back when it succeeds. In select mode it swaps in the sign-up fragment with the chosen item.
 * Arguments should come from newInstance, because the lazy fields read them with non-null
 * assertions.
 */
package com.obtetec.alateacher.ui.csactivity.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ChildCSActInfo
import com.obtetec.alateacher.data.repository.CSActRepo
import com.obtetec.alateacher.databinding.CsChildActBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils
import javax.inject.Inject

@AndroidEntryPoint
class CsChildActFragment : Hilt_CsChildActFragment<CsChildActBinding>(CsChildActBinding::inflate) {

    @Inject
    lateinit var csActRepo: CSActRepo

    //<editor-fold desc="private fields">
    private var selectedChildAct: ChildCSActInfo? = null

    private val childActList by lazy {
        // Throws when first read if the fragment was created without the list argument.
        arguments!!.getParcelableArrayList<ChildCSActInfo>(BK_CHILD_ACT_INFO)!!
    }

    private val opType by lazy {
        arguments!!.getInt(BK_OP_TYPE)
    }

    private val actId by lazy {
        // Only modify mode needs this and involveId; modifyChildAct asserts both are non-null, so
        // a modify instance without them fails on confirm.
        arguments!!.getString(BK_ACT_ID)
    }

    private val involveId by lazy {
        arguments!!.getString(BK_INVOLVE_ID)
    }
    //</editor-fold>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.run {
            btnCancel.setOnClickListener {
                requireActivity().onBackPressed()
            }

            btnConfirm.setOnClickListener {
                onConfirmClicked()
            }
        }

        childActList.forEach {
            val radioBtn = LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.cs_child_act_item_radiobutton,
                    binding.radioGroup,
                    false
                ).findViewById<RadioButton>(R.id.radioButton)

            // Each button gets its own id so the group can track which one is checked and the
            // listener can find it again by checkedId.
            radioBtn.id = View.generateViewId()
            radioBtn.text = it.title
            // The tag holds the item itself, which the checked-change listener reads back without
            // a lookup.
            radioBtn.tag = it

            binding.radioGroup.addView(radioBtn)
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val radioBtn = binding.radioGroup.findViewById<RadioButton>(checkedId)
            // This stays null until a button is checked, so confirm shows a prompt toast instead
            // of acting.
            selectedChildAct = radioBtn.tag as ChildCSActInfo
        }
    }

    private fun onConfirmClicked() {
        if (selectedChildAct == null) {
            ToastUtils.showToast("请先选择活动")
        } else {
            // Any opType other than the two enum values makes confirm do nothing.
            if (opType == OpType.Modify.value) {
                // 修改活动
                modifyChildAct()
            } else if (opType == OpType.Select.value) {
                baseActivity.replaceFragment(
                    CSActSignUpFragment.newInstance(selectedChildAct),
                    R.id.fl_container
                )
            }
        }
    }

    private fun modifyChildAct() {
        baseActivity.showLoading()

        lifecycleScope.launch {
            try {
                csActRepo.modifyCsActChildAct(
                    involveId!!,
                    actId!!,
                    selectedChildAct!!.id.toString(),
                    selectedChildAct!!.title
                )
            } catch (e: Exception) {
                // On failure the indicator is dismissed and the fragment stays open so the user
                // can choose again.
                ToastUtils.showToast(e.message)
                baseActivity.dismissLoading()
                return@launch
            }

            baseActivity.dismissLoading()
            try {
                ToastUtils.showToast("修改成功")
                requireActivity().onBackPressed()

            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }

    }

    companion object {
        const val BK_CHILD_ACT_INFO = "bk_child_act_info"
        const val BK_OP_TYPE = "bk_op_type"
        const val BK_ACT_ID = "bk_act_id"
        const val BK_INVOLVE_ID = "bk_involve_id"

        fun newInstance(
            opType: OpType, childActList: ArrayList<ChildCSActInfo>,
            // 修改时必传
            actId: String? = null,
            involveId: String? = null
        ) = CsChildActFragment().apply {
            arguments = Bundle().apply {
                // The enum is stored as its Int value, which onConfirmClicked compares against
                // OpType values.
                putInt(BK_OP_TYPE, opType.value)
                putParcelableArrayList(BK_CHILD_ACT_INFO, childActList)
                putString(BK_ACT_ID, actId)
                putString(BK_INVOLVE_ID, involveId)
            }
        }
    }
}
