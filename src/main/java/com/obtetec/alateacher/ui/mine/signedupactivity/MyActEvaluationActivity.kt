/*
 * Shows a rating form for one activity passed in the launching intent, and fills it in when an
 * earlier evaluation exists. onCreate builds the view: the banner and title come first, then any
 * earlier ratings and text. The submit button checks that both ratings are nonzero before submit
 * runs the repository call in a coroutine. On success the screen closes; on failure it stays open
 * and shows the error message.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.repository.ActivityRepo
import com.obtetec.alateacher.databinding.MyActEvaluationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

@AndroidEntryPoint
class MyActEvaluationActivity :
    Hilt_MyActEvaluationActivity<MyActEvaluationBinding>(MyActEvaluationBinding::inflate) {

    /**
     * Read lazily on first use, which is during initView after onCreate, so the intent is
     * available; the extra must be present.
     */
    private val actInfo by lazy {
        intent.getParcelableExtra<ActivityBean>(BK_ACT_INFO)!!
    }

    @Inject
    lateinit var activityRepo: ActivityRepo

    companion object {
        const val BK_ACT_INFO = "bk_act_info"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "评价"
        showActionBarHome()
        initView()
    }

    private fun initView() {
        setActInfoView()
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts characters after each edit, so 12 characters display as "12/100".
                binding.tvContentNum.text = "${binding.etContent.text.toString().length}/100"
            }

        })
        binding.btnSubmit.setOnClickListener {
            submitEvaluation()
        }
    }

    private fun setActInfoView() {
        Glide.with(binding.sivAvatar).load(actInfo.banner).into(binding.sivAvatar)
        binding.tvName.text = actInfo.title
        fulfillViewData()
    }

    private fun fulfillViewData() {
        // The ratings are read only when an evaluation id exists, and then they must be non-null.
        actInfo.evaluateId?.let {
            //已经填写过了，就回显信息
            binding.arbActRate.rating = actInfo.activitySatisfaction!!.toFloat()
            binding.arbServiceRate.rating = actInfo.serviceSatisfaction!!.toFloat()
            binding.etContent.setText(actInfo.evaluate, TextView.BufferType.EDITABLE)
        }
        binding.btnSubmit.text = if (actInfo.evaluateId == null) "提交评价" else "修改评价"
    }

    private fun submitEvaluation() {
        val actRate = binding.arbActRate.rating
        val serviceRate = binding.arbServiceRate.rating
        val content = binding.etContent.text.toString()
        // A rating of zero means that star bar was left untouched.
        if (actRate == 0f || serviceRate == 0f) {
            ToastUtils.showToast("您需对活动满意度及服务满意度给出评价")
            return
        }
        // toInt truncates, so a 3.5 rating is sent as 3.
        submit(actRate.toInt(), serviceRate.toInt(), content)
    }

    private fun submit(actRate: Int, serviceRate: Int, content: String) {
        lifecycleScope.launch {
            try {
                // Sends 0 when there is no earlier evaluation, which separates a new evaluation
                // from an edit.
                val evaluationId = actInfo.evaluateId ?: 0
                val res = activityRepo.submitEvaluation(
                    actInfo.id, evaluationId,
                    actRate, serviceRate, content
                )
                Argos.d(res)
                ToastUtils.showToast("感谢您的评价!")
                finish()
            } catch (e: Exception) {
                Argos.e(e)
                // The screen stays open so the user can try again.
                ToastUtils.showToast(e.message)
            }
        }
    }
}
