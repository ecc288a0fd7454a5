/*
 * Shows one activity's summary and lets the user rate it and leave a comment, then sends that
 * evaluation through CSActRepo. The activity comes from the Parcelable extra "bk_act_info". Each
 * onResume fetches any stored evaluation, which prefills both rating bars and the text and
 * switches the button to the modify label. Submitting reads the bars and rejects a zero on either
 * one. On success it shows a thank-you toast and closes the screen.
 */
package com.obtetec.alateacher.ui.csactivity.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obtetec.alateacher.data.bean.CSActEvaluationInfo
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.repository.CSActRepo
import com.obtetec.alateacher.databinding.CsActEvaluationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos
import javax.inject.Inject

/**
 * 文件描述：活动评价界面
 *
 */
@AndroidEntryPoint
class CSActEvaluationActivity :
    Hilt_CSActEvaluationActivity<CsActEvaluationBinding>(CsActEvaluationBinding::inflate) {

    @Inject
    lateinit var csActRepo: CSActRepo

    private var evaluationInfo: CSActEvaluationInfo? = null

    /**
     * Read lazily on first access, which is the setActInfoView call made from onCreate.
     */
    private val actInfo: CSActInfo by lazy {
        intent.getParcelableExtra<CSActInfo>("bk_act_info")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("活动评价")
        showActionBarHome()
        initView()
    }

    private fun initView() {
        setActInfoView()
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including the setText in fulfillViewData, so prefilled
                // text also updates the counter; for example 12 characters shows 12/100.
                binding.tvContentNum.text = "${binding.etContent.text.toString().length}/100"
            }

        })
        binding.btnSubmit.setOnClickListener {
            submitEvaluation()
        }
    }

    private fun setActInfoView() {
        Glide.with(binding.sivAvatar).load(actInfo.banner)
            .into(binding.sivAvatar)
        binding.tvName.text = actInfo.title
        binding.tvAddress.text =
            if (TextUtils.isEmpty(actInfo.activityAddress)) "" else actInfo.activityAddress!!
        // The time line is filled only when both start and end exist; otherwise the layout's own
        // text stays.
        if (actInfo.activityStartTime != null && actInfo.activityEndTime != null) {
            binding.tvTime.text = "活动时间：${
                RbDateUtils.showFriendlyStartEndTime(
                    actInfo.activityStartTime!!,
                    actInfo.activityEndTime!!
                )
            }"
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate reloads the stored evaluation each time the screen
        // comes back to the foreground, replacing what the fields held.
        getEvaluationInfo()
    }

    private fun getEvaluationInfo() {
        lifecycleScope.launch {
            evaluationInfo = csActRepo.getEvaluationInfo(actInfo.id.toString())
            fulfillViewData()
        }
    }

    private fun fulfillViewData() {
        evaluationInfo?.let {
            binding.arbActRate.rating = it.activitySatisfaction.toFloat()
            binding.arbServiceRate.rating = it.serviceSatisfaction.toFloat()
            binding.etContent.setText(it.evaluate, TextView.BufferType.EDITABLE)
        }

        // A null result keeps the submit label, and a loaded evaluation switches it to the modify
        // label.
        binding.btnSubmit.text = if (evaluationInfo == null) "提交评价" else "修改评价"

    }

    private fun submitEvaluation() {
        val actRate = binding.arbActRate.rating
        val serviceRate = binding.arbServiceRate.rating
        val content = binding.etContent.text.toString()
        // Both bars must be above zero before anything is sent; either one at 0 only shows a
        // prompt toast.
        if (actRate == 0f || serviceRate == 0f) {
            ToastUtils.showToast("您需对活动满意度及服务满意度给出评价")
        } else {
            // Ratings are truncated, not rounded: a bar at 4.5 is sent as 4.
            submit(actRate.toInt(), serviceRate.toInt(), content)
        }
    }

    private fun submit(actRate: Int, serviceRate: Int, content: String) {
        lifecycleScope.launch {
            try {
                // Passes 0 when no evaluation has been loaded, otherwise the loaded evaluation's
                // id.
                val evaluateId = if (evaluationInfo == null) 0 else evaluationInfo!!.id
                val result =
                    csActRepo.submitEvaluation(
                        actInfo.id!!,
                        evaluateId,
                        actRate,
                        serviceRate,
                        content
                    )
                Argos.d(result)
                ToastUtils.showToast("感谢您的评价!")
                finish()
            } catch (ex: Exception) {
                Argos.e(ex)
                ToastUtils.showToast(ex.message)
            }
        }
    }
}
