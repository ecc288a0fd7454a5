/*
 * Lets a signed-in user cancel their account, gated by a policy checkbox and a confirmation
 * dialog. Confirming sends the logoff request through the injected repository in the lifecycle
 * coroutine scope. Only a response code of 0 leads to logout. Logout clears the local session
 * through the repository's static API, starts a guest sign-in and returns to the main view.
 */
package com.obtetec.alateacher.ui.login

import android.os.Bundle
import android.text.TextUtils
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivityAccountLogoffBinding
import com.obtetec.alateacher.ui.toMainView
import com.obtetec.alateacher.utils.AlaStringUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

@AndroidEntryPoint
class LogoffActivity : Hilt_LogoffActivity<ActivityAccountLogoffBinding>(ActivityAccountLogoffBinding::inflate) {

    @Inject
    lateinit var userRepo: UserRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.logoff_service)
        showActionBarHome()
        initView()
        binding.btnLogoff.setOnClickListener {
            showConfirmLogoffDialog()
        }
    }

    private fun initView() {
        // The mobile number is masked only when it is non-empty, which is what makes the !! below
        // hold.
        var mobile = UserRepo.getUserMobile()
        if (!TextUtils.isEmpty(mobile)) {
            mobile = AlaStringUtils.secretPhone(mobile!!)
        }
        binding.tvAccountTip.text = "您正在注销${mobile}在阿拉教师码的服务功能，请谨慎操作。"
        // The logoff button's enabled flag follows the agreement checkbox on every change.
        binding.cbPolicyAgreement.setOnCheckedChangeListener { _, isChecked ->
            binding.btnLogoff.isEnabled = isChecked
        }
    }

    private fun showConfirmLogoffDialog() {
        SmartDialog.ensure()
            .config {
                message("您确定注销?")
                // The dialog is dismissed before the logoff request is launched.
                confirmBtnListener { v ->
                    v.dismiss()
                    lifecycleScope.launch {
                        val logoffResponseModel = userRepo.logoffAccount()
                        // A null response makes the code null, which fails the comparison, so
                        // nothing happens and no message is shown.
                        val success = logoffResponseModel?.code == 0
                        if (success) {
                            ToastUtils.showToast("注销成功")
                            logout()
                        }
                    }
                }
                cancelBtnListener { it.dismiss() }
            }
            .create(this).show()
    }

    fun logout(){
        UserRepo.logout()
        lifecycleScope.launch {
            try {
                // Sign in again as a guest once the local session is cleared
                userRepo.guestLogin()
            } catch (e: Exception) {
                Argos.e(e)
                ToastUtils.showToast(e.message)
            }
        }
        // Navigation runs right after the coroutine is launched, without waiting for the guest
        // sign-in to finish.
        toMainView()
    }
}
