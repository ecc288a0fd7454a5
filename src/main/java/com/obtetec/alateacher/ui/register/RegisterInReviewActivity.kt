/*
 * Shows a pending registration's details from a User passed in the launching intent, with two
 * actions. Guest login calls UserRepo.guestLogin in the lifecycle scope, opens the main view and
 * closes this screen, while a failure is logged and toasted. Cancelling asks for confirmation in a
 * SmartDialog, then calls UserRepo.delExamine with the user's id. The screen closes only on a zero
 * result code. userRepo is injected by Hilt, and binding comes from the generated base class.
 */
package com.obtetec.alateacher.ui.register

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.RegisterInReviewBinding
import com.obtetec.alateacher.ui.toMainView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

@AndroidEntryPoint
class RegisterInReviewActivity :
    Hilt_RegisterInReviewActivity<RegisterInReviewBinding>(RegisterInReviewBinding::inflate) {

    @Inject
    lateinit var userRepo: UserRepo

    companion object {
        /**
         * Extra key under which the caller must put the User parcelable.
         */
        const val KEY_USER = "key_user"
    }

    /**
     * Read once on first use; getParcelableExtra yields null when the extra is missing, hence the
     * safe calls below.
     */
    private val loginUser by lazy {
        intent.getParcelableExtra<User>(KEY_USER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.tvMobileTop.text = loginUser?.mobile
        binding.tvName.text = "姓名：${loginUser?.username}"
        // Only a sex value of 1 maps to the first label; any other value, null included, shows the
        // second.
        binding.tvSex.text = "性别：${if (loginUser?.sex == 1) "男" else "女"}"
        binding.tvOrg.text = "所属工会：${loginUser?.orgName}"
        binding.tvJob.text = "工会职务：${loginUser?.jobName}"
        // Strip the time part when the birthday carries a midnight timestamp
        if (!loginUser?.birthday!!.contains("00:00:00")) {
            binding.tvBirthday.text = "出生日期：${loginUser?.birthday}"
        } else {
            // A value shaped like "date 00:00:00" splits on the space, and index 0 keeps just the
            // date.
            binding.tvBirthday.text = "出生日期：${loginUser?.birthday!!.split(" ")[0]}"
        }
        binding.tvIdentity.text = "身份证号：${loginUser?.identity}"
        binding.tvMobile.text = "手机号：${loginUser?.mobile}"

        binding.btnDelExamine.setOnClickListener {
            showDelExamineDialog()
        }
        binding.btnGuestLogin.setOnClickListener {
            lifecycleScope.launch {
                try {
                    val token = userRepo.guestLogin()
                    // Finishing after navigation drops this screen from the back stack.
                    toMainView()
                    finish()
                } catch (ex: Exception) {
                    // On failure the screen stays open so the user can retry.
                    Argos.e(ex)
                    ToastUtils.showToast(ex.message)
                }
            }
        }
    }

    private fun showDelExamineDialog() {
        SmartDialog.ensure()
            .config {
                it.title("温馨提示")
                it.message("您的注册申请将被取消")
                it.confirmBtnLabel("确定")
                it.confirmBtnListener { dialog ->
                    dialog.dismiss()
                    lifecycleScope.launch {
                        val pojo = userRepo.delExamine(loginUser?.id!!)
                        // A null response or any non-zero code leaves the screen open with no
                        // message.
                        if (pojo?.code == 0) {
                            ToastUtils.showToast("取消审核成功")
                            finish()
                        }
                    }
                }
                it.cancelBtnListener { dialog -> dialog.dismiss() }
            }
            .create(this)
            .show()
    }
}
