/*
 * About screen. It shows the app version and links to the user agreement, the privacy policy,
 * account cancellation and the update check, with a login or logout button depending on session
 * state. onResume re-reads UserRepo.hasLoggedIn() so the buttons match the current session.
 * Logging out clears the session, signs in as a guest through the injected UserRepo, then returns
 * to the home screen and closes this activity.
 */
package com.obtetec.alateacher.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obtetec.alateacher.Config
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivityAboutUsBinding
import com.obtetec.alateacher.ui.toLoginView
import com.obtetec.alateacher.ui.toLogoffView
import com.obtetec.alateacher.ui.toMainView
import com.obtetec.alateacher.ui.toPrivacyPolicyView
import com.obtetec.alateacher.ui.toUserAgreementView
import com.obtetec.alateacher.ui.update.custom.CustomUpdateParser
import com.obtetec.alateacher.ui.update.custom.CustomUpdatePrompter
import com.xuexiang.xupdate.XUpdate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.AppUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

/**
 * 关于我们: 版本、用户协议、隐私政策、注销账号、登录/退出登录
 */
@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity<ActivityAboutUsBinding>(ActivityAboutUsBinding::inflate) {

    @Inject
    lateinit var userRepo: UserRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.about_us)
        showActionBarHome()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // 从登录页返回后刷新
        val hasLoggedIn = UserRepo.hasLoggedIn()
        // Exactly one of the two buttons is visible at a time.
        binding.tvLogin.visibility = if (hasLoggedIn) View.GONE else View.VISIBLE
        binding.tvLogout.visibility = if (hasLoggedIn) View.VISIBLE else View.GONE
    }

    private fun initView() {
        // Example: a version name of 1.2.0 is shown as "V1.2.0".
        binding.tvVersion.text = "V${AppUtils.getVersionName(this)}"
        binding.ovUserAgreement.setOnClickListener { toUserAgreementView() }
        binding.ovPrivacyPolicy.setOnClickListener { toPrivacyPolicyView() }
        binding.ovLogoff.setOnClickListener { toLogoffView() }
        binding.ovCheckUpdate.setOnClickListener { checkUpdate() }
        binding.tvLogin.setOnClickListener { toLoginView() }
        binding.tvLogout.setOnClickListener { logout() }
    }

    // 检查更新: 有新版本时弹出更新对话框, 没有时提示已是最新版本
    private fun checkUpdate() {
        // CustomUpdateParser reads the response and CustomUpdatePrompter presents the result.
        XUpdate.newBuild(this)
            .updateUrl(Config.UrlConstant.CHECK_VERSION_URL)
            .updateParser(CustomUpdateParser())
            .updatePrompter(CustomUpdatePrompter())
            .update()
    }

    // 退出登录后以游客身份回到首页
    private fun logout() {
        // The local session is cleared before the guest login. A failed guest login is logged and
        // shown as a toast, and the activity still goes home and finishes.
        UserRepo.logout()
        lifecycleScope.launch {
            try {
                userRepo.guestLogin()
            } catch (e: Exception) {
                Argos.e(e)
                ToastUtils.showToast(e.message)
            }
            toMainView()
            finish()
        }
    }
}
