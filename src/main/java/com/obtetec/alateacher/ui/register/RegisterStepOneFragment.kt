/*
 * Drives the first registration form step: it reads the phone number, the refusal flag and the
 * user from its arguments. It turns every field edit into a RegisterIntent for an activity-scoped
 * RegisterViewModel, and redraws from the view model's uiState. The job, birthday and union
 * choosers open dialogs fed from lists in the current uiState. The register button checks the
 * phone and ID card formats locally, then opens a confirm dialog that sends Register or
 * AfterRefuseRegister. Status changes then drive the loading indicator, navigation or an error
 * toast.
 */
package com.obtetec.alateacher.ui.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.UnionInfo
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.databinding.FragmentRegisterStepOneBinding
import com.obtetec.alateacher.ui.base.AlaFragment
import com.obtetec.alateacher.ui.toLoginView
import com.obtetec.alateacher.ui.toRegisterInReviewView
import com.obtetec.alateacher.ui.register.unionlist.TreeListViewAdapter
import com.obtetec.alateacher.ui.register.unionlist.UnionListDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import re.droid.widget.dialog.BottomListDialog
import re.droid.widget.dialog.IListInfo
import welvania.libutils.RbDateUtils
import welvania.libutils.RegexUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

/**
 * Implements OnTreeNodeClickListener so the fragment itself can be handed to UnionListDialog as
 * the callback for a chosen union.
 */
@AndroidEntryPoint
class RegisterStepOneFragment : Hilt_RegisterStepOneFragment<FragmentRegisterStepOneBinding>(
    FragmentRegisterStepOneBinding::inflate
), TreeListViewAdapter.OnTreeNodeClickListener {

    /**
     * Scoped to the host activity, so the form state is shared with it and outlives this
     * fragment's view; dialogs read its current value directly.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    /**
     * Set from the arguments in initView; it decides which register intent the confirm button
     * sends.
     */
    private var isAfterRefuse: Boolean = false
    /**
     * Used only to supply the user id when registering again after a refusal.
     */
    private var loginUser: User? = null

    companion object {

        /**
         * @param isAfterRefuse 是否是 在审核被拒需要再次 注册
         */
        fun newInstance(phoneNum: String, isAfterRefuse: Boolean, loginUser: User?) =
            RegisterStepOneFragment().apply {
                // These keys must match the ones read in initView; "bk_phone" is force-unwrapped
                // there, so it must always be present.
                arguments = Bundle().apply {
                    putString("bk_phone", phoneNum)
                    putBoolean("key_after_refuse", isAfterRefuse)
                    putParcelable("key_user", loginUser)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // render runs for each emitted state; the subscription is made before loadData so states
        // produced by LoadData are rendered.
        viewModel.uiState.collectIn(this) {
            render(it)
        }
        loadData()
    }

    private fun initView() {
        // Registration is not sent here: a valid form only opens the confirm dialog, whose confirm
        // button sends the intent.
        binding.btnRegister.setOnClickListener {
            val isValid = judgeFormDataValid()
            if (isValid) {
                showSureDialog()
            }
        }
        binding.stiJob.setOnClickListener(onSelectJobItemClickListener)
        binding.stiBirthday.setOnClickListener(onSelectBirthdayItemClickListener)
        binding.stiUnion.setOnClickListener(onSelectUnionClickListener)
        // Sends the whole current text after every change, so the view model always holds the
        // latest name.
        binding.itiName.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                sendUserIntent(RegisterIntent.UpdateName(s.toString()))
            }
        })
        // Any checked id other than rb_one maps to gender 2, including -1 when the group is
        // cleared.
        binding.rtiSex.radioGroup.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_one) {
                sendUserIntent(RegisterIntent.UpdateGender(1))
            } else {
                sendUserIntent(RegisterIntent.UpdateGender(2))
            }
        }
        binding.itiIdentityCard.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                sendUserIntent(RegisterIntent.UpdateIdentityCardNum(s.toString()))
            }
        })
        binding.itiPhone.valueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                sendUserIntent(RegisterIntent.UpdatePhoneNum(s.toString()))
            }
        })
        // Throws if the fragment was created without the phone argument.
        val phoneNum = requireArguments().getString("bk_phone")!!
        isAfterRefuse = requireArguments().getBoolean("key_after_refuse")
        loginUser = requireArguments().getParcelable("key_user")
        // Only a re-registration after refusal with a known user sets the id; loginUser!!.id!!
        // throws if that user has no id.
        if (isAfterRefuse && loginUser != null) {
            sendUserIntent(RegisterIntent.SetUserId(loginUser!!.id!!))
        }
        // setText also fires the phone watcher above; the field is then disabled so the number
        // passed in cannot be edited.
        binding.itiPhone.valueEditText.setText(phoneNum, TextView.BufferType.EDITABLE)
        binding.itiPhone.valueEditText.isEnabled = false
        //赋默认值
        sendUserIntent(RegisterIntent.UpdatePhoneNum(phoneNum))
    }

    /**
     * The dialog is given the state as it is at the moment it opens, not later updates.
     */
    private fun showSureDialog() {
        RegisterAccountSureDialog.newInstance()
            .setRegisterUiState(viewModel.uiState.value)
            .setConfirmButtonClickListener {
                // A refused user re-submits with AfterRefuseRegister; everyone else sends a fresh
                // Register.
                if (isAfterRefuse) {
                    //注册时 再次填写
                    sendAfterRefuseRegisterIntent()
                } else {
                    sendRegisterIntent()
                }
            }
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * The choosers read jobList and unionList from uiState at click time, so they show whatever
     * the view model holds when opened.
     */
    private fun loadData() {
        lifecycleScope.launch {
            viewModel.userIntent(RegisterIntent.LoadData)
        }
    }

    /**
     * ValueUpdated toggles the button via couldRegister, and Registering shows loading. Both
     * success states dismiss loading and navigate, with the in-review path passing the user from
     * the current state. A failure shows errorMessage; all other statuses are ignored.
     */
    private fun render(uiState: RegisterUiState) {
        when (uiState.status) {
            RegisterStatus.ValueUpdated -> {
                binding.btnRegister.isEnabled = uiState.couldRegister()
            }
            RegisterStatus.Registering -> {
                baseActivity.showLoading()
            }
            RegisterStatus.RegisterSuccessInReview -> {
                baseActivity.dismissLoading()
                baseActivity.toRegisterInReviewView(
                    viewModel.uiState.value.user
                )
            }
            RegisterStatus.RegisterSuccessNotInReview -> {
                baseActivity.dismissLoading()
                baseActivity.toLoginView()
            }
            RegisterStatus.RegisterFailed -> {
                baseActivity.dismissLoading()
                ToastUtils.showToast(uiState.errorMessage)
            }
            else -> {}
        }
    }

    /**
     * Each intent runs in its own coroutine on lifecycleScope, so pending work is cancelled when
     * the fragment is destroyed.
     */
    private fun sendUserIntent(userIntent: RegisterIntent) {
        lifecycleScope.launch {
            viewModel.userIntent(userIntent)
        }
    }

    /**
     * 验证表单数据有效性
     */
    private fun judgeFormDataValid(): Boolean {
        // Both checks run, but only one toast appears: the ID card error is shown only when the
        // phone number is valid. For example, a bad phone and a bad ID show just the phone
        // message.
        var tempFlag = true
        val isValidPhone = RegexUtils.isPhone(binding.itiPhone.valueEditText.text.toString())
        val isValidIdentityNum =
            RegexUtils.isValidIdentityNum(binding.itiIdentityCard.valueEditText.text.toString())
        if (!isValidPhone) {
            ToastUtils.showToast("手机号码格式错误")
            tempFlag = false
        } else {
            if (!isValidIdentityNum) {
                ToastUtils.showToast("身份证号格式错误")
                tempFlag = false
            }
        }
        return tempFlag
    }

    private fun sendRegisterIntent() {
        lifecycleScope.launch {
            viewModel.userIntent(RegisterIntent.Register)
        }
    }

    private fun sendAfterRefuseRegisterIntent() {
        lifecycleScope.launch {
            viewModel.userIntent(RegisterIntent.AfterRefuseRegister)
        }
    }

    /**
     * Wraps each job as an IListInfo exposing its id and name. A pick sets the label directly and
     * sends both the id and the title.
     */
    private fun onSelectJobItemClick() {
        val list = mutableListOf<IListInfo>()
        for (job in viewModel.uiState.value.jobList) {
            list.add(object : IListInfo {
                override val id: Int
                    get() = job.id
                override val title: String
                    get() = job.name
            })
        }
        BottomListDialog.newInstance().show(parentFragmentManager,
            list,
            "请选择职位",
            object : BottomListDialog.OnItemClickListener {
                override fun onItemClick(item: IListInfo) {
                    Argos.d(item)
                    binding.stiJob.valueTextView.text = item.title
                    sendUserIntent(RegisterIntent.UpdateJob(item.id, item.title))
                }
            })
    }

    private fun onSelectBirthdayItemClick() {
        val mTypeList = mutableListOf<Int>()
        mTypeList.add(0)
        mTypeList.add(1)
        mTypeList.add(2)
        // The max time is now, so future birthdays cannot be picked, and the wheel starts at
        // 1990-01-01. A choice updates the label and sends the raw millisecond value.
        val dialog = CardDatePickerDialog.builder(requireContext())
            .setTitle("选择出生日期")
            .setDisplayType(mTypeList)
            .setBackGroundModel(1)
            .showBackNow(false)
            .setPickerLayout(0)
            .setMaxTime(RbDateUtils.getNowTimeStamp())
            .setDefaultTime(RbDateUtils.getTimeStamp("1990-01-01"))
            .setTouchHideable(true)
            .setWrapSelectorWheel(false)
            .showDateLabel(false)
            .showFocusDateInfo(false)
            .setOnChoose("选择") { millisecond ->
                binding.stiBirthday.valueTextView.text = RbDateUtils.getYMDString(millisecond)
                sendUserIntent(RegisterIntent.UpdateBirthday(millisecond))
            }
            .setOnCancel("关闭") {
            }
            .build()
        // The cast to BottomSheetDialog runs after show, and turning off isHideable stops the
        // sheet being swiped away. The cast throws if the built dialog is not a BottomSheetDialog.
        dialog.show()
        (dialog as BottomSheetDialog).behavior.isHideable = false
    }

    /**
     * Passing this fragment as the listener routes the chosen node back to onTreeItemClick.
     */
    private fun onSelectUnionClick() {
        UnionListDialog.newInstance(
            "选择工会",
            viewModel.uiState.value.unionList,
            this
        ).show(parentFragmentManager)
    }

    /**
     * Shows orgName and sends both the union id and name so the state keeps them together.
     */
    override fun onTreeItemClick(node: UnionInfo, position: Int) {
        binding.stiUnion.valueTextView.text = node.orgName
        sendUserIntent(RegisterIntent.UpdateUnion(node.id, node.orgName))
    }

    /**
     * These listeners are assigned when the fragment is constructed, so they already exist when
     * initView attaches them.
     */
    private val onSelectJobItemClickListener = View.OnClickListener {
        onSelectJobItemClick()
    }

    private val onSelectBirthdayItemClickListener = View.OnClickListener {
        onSelectBirthdayItemClick()
    }

    private val onSelectUnionClickListener = View.OnClickListener {
        onSelectUnionClick()
    }

}
