/*
 * Lets the user request leave from an activity, with the activity passed in as a CSActInfo extra.
 * It shows the activity's banner, title, address and time, plus a live character count for the
 * reason. A non-empty reason opens a confirmation dialog. Confirming submits status "3" with the
 * reason through CSActRepo in lifecycleScope. On success it shows a toast and opens the main view;
 * on failure it shows the exception message.
 */
package com.obtetec.alateacher.ui.csactivity.detail

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.repository.CSActRepo
import com.obtetec.alateacher.databinding.CsActAskForLeaveBinding
import com.obtetec.alateacher.ui.toMainView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils

/**
 *  page: 请假申请Activity
 */
@AndroidEntryPoint
class CSActAskForLeaveActivity : Hilt_CSActAskForLeaveActivity<CsActAskForLeaveBinding>(CsActAskForLeaveBinding::inflate) {

    /**
     * First read in setActInfoView; it throws if the "bk_act_info" extra is missing or is not a
     * CSActInfo.
     */
    private val actInfo : CSActInfo by lazy { intent.getParcelableExtra<Parcelable>("bk_act_info")!! as CSActInfo }

    @Inject
    lateinit var csActRepo: CSActRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "请假"
        showActionBarHome()

        initView()
    }

    private fun initView(){
        setActInfoView()
        binding.apply {
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // A 12-character reason shows "12/100". The 100 is display text only, since
                    // nothing here limits the input length.
                    tvContentNum.text = "${etContent.text.toString().length}/100"
                }

            })

            btnConfirm.setOnClickListener { confirmAskForLeaveInfo() }
        }
    }

    /**
     * 设置活动信息。
     */
    private fun setActInfoView(){

        Glide.with(binding.sivAvatar).load(actInfo.banner).into(binding.sivAvatar)
        binding.tvName.text = actInfo.title
        // A null or empty address is shown as an empty string.
        val address = if(!TextUtils.isEmpty(actInfo.activityAddress)) actInfo.activityAddress else ""
        binding.tvAddress.text = address

        // The time label is set only when both start and end are present; otherwise it keeps the
        // layout's text.
        if(actInfo.activityStartTime != null && actInfo.activityEndTime != null){
            binding.tvTime.text = "活动时间：${RbDateUtils.showFriendlyStartEndTime(actInfo.activityStartTime!!,actInfo.activityEndTime!!)}"
        }
    }

    private fun confirmAskForLeaveInfo(){
        // Only emptiness is checked, so a reason made only of spaces passes.
        if(binding.etContent.text.toString().isEmpty()){
            ToastUtils.showToast("请输入请假原因!")
        }else{
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        SmartDialog.ensure()
            .config {
                message("请假后不能再报名本次活动")
                confirmBtnListener { dialog: AppCompatDialog ->
                    dialog.dismiss()
                    // The dialog is dismissed before submitting, so the request starts with no
                    // dialog on screen.
                    submitAskForLeaveStatus()
                }
            }
            .create(this)
            .show()
    }

    private fun submitAskForLeaveStatus(){

        // The reason is read on the main thread before the coroutine starts.
        val cause = binding.etContent.text.toString()

        // lifecycleScope cancels the request if the activity is destroyed before it completes.
        lifecycleScope.launch {
            try{
                val id = actInfo.id.toString()
                val status = "3"
                csActRepo.updateCSActInvolveStatus(
                    id,status,cause
                )
                // This toast and the navigation run only when updateCSActInvolveStatus returns
                // without throwing.
                ToastUtils.showToast("请假成功")
                // jump to main activity.
                this@CSActAskForLeaveActivity.toMainView()
            }catch (e : Exception){
                ToastUtils.showToast(e.message)
            }
        }
    }

}
