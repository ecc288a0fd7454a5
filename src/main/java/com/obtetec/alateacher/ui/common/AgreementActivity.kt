/*
 * Shows the consent screen for the user agreement and privacy policy, where two fixed character
 * ranges of the hint text become tappable spans. The Quit button closes every activity in this
 * task and then ends the process. The Agree button stores the consent through a static AppRepo
 * call, posts true to the injected repository's agreePolicyLiveData and finishes the screen.
 */
package com.obtetec.alateacher.ui.common

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.databinding.AgreementAndPolicyBinding
import com.obtetec.alateacher.utils.PrivacyPolicyClickableSpan
import com.obtetec.alateacher.utils.UserAgreementClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess

@AndroidEntryPoint
class AgreementActivity : Hilt_AgreementActivity<AgreementAndPolicyBinding>(AgreementAndPolicyBinding::inflate) {

    @Inject
    lateinit var appRepo: AppRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // 同意'《用户协议》' 和 '《隐私政策》'
        binding.apply {
            val spanString =
                SpannableString(getString(R.string.agreement_hint))
            // The offsets 49–55 and 56–62 are hard-coded character indices into agreement_hint, so
            // they must move whenever that string's text changes, and setSpan throws if the string
            // is shorter than 62 characters.
            spanString.setSpan(
                UserAgreementClickableSpan(
                    this@AgreementActivity,
                    "#DF2422"
                ), 49, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                PrivacyPolicyClickableSpan(
                    this@AgreementActivity,
                    "#DF2422"
                ), 56, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, so both
            // links would do nothing.
            tvPolicyAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvPolicyAgreement.text = spanString
        }
        // '退出'
        binding.btnQuit.setOnClickListener {
            //杀进程时，必须注意所有非守护线程已结束
            finishAffinity()
            // finishAffinity runs first so this task's activities are finished before the process
            // is killed.
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(0)
        }
        // '同意'
        binding.btnAgree.setOnClickListener {
            AppRepo.setUserAgreementAndPolicyAgree()
            // postValue delivers the value asynchronously on the main thread.
            appRepo.agreePolicyLiveData.postValue(true)
            finish()
        }
    }

}
