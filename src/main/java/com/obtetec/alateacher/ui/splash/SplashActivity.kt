/*
 * On each resume, sends the user to the policy view until the agreement is accepted, then either
 * logs in as a guest or, for a logged-in session, checks the token and loads user info, and after
 * 1500 ms opens the main view and finishes. The coroutine in splashJob and the single
 * countDownTimer keep repeated onResume calls from starting the flow twice, and onDestroy cancels
 * the timer.
 */
package com.obtetec.alateacher.ui.splash

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.toAgreePolicyView
import com.obtetec.alateacher.ui.toMainView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

/**
 * ### 启动页
 * 1.是否同意隐私等协议
 * 2.app游客登录或自动登录
 * 3.token校验, 提交token如果失效, 重新登录获取token
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var appRepo: AppRepo

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Assigned by countDown and never cleared, so once set it alone makes onResume return early.
     */
    private var countDownTimer: CountDownTimer? = null

    private var splashJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            transparentBar()
            init()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Stops a pending timer so its onFinish cannot open the main view after this activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // 1.是否同意隐私等协议
        val isAgreedPolicy = AppRepo.isUserAgreementAndPolicyAgreed()
        if (!isAgreedPolicy) {
            toAgreePolicyView()
            return
        }

        // Example: a guest login that throws leaves the job finished and the timer null, so the
        // next resume retries the whole flow.
        if (splashJob?.isActive == true || countDownTimer != null) {
            return
        }

        // A session type matching neither case launches nothing, and the splash stays open.
        val sessionType = UserRepo.sessionType
        if (sessionType == SessionType.Guest.type) {
            splashJob = lifecycleScope.launch {
                guestLoginThenMain()
            }

        } else if (sessionType == SessionType.LoginUser.type) {
            splashJob = lifecycleScope.launch {
                // 3.token校验, 提交token如果失效, 重新登录获取token
                val isExpired = appRepo.isTokenExpired()
                if (isExpired) {
                    // 3.1 token已过期，清除token, 游客模式登录
                    UserRepo.logout()
                    ToastUtils.showToast("登录已过期，请重新登录")
                    guestLoginThenMain()
                } else {
                    // 用户信息获取。自动登录
                    try {
                        // A null userId or a non-numeric one throws here and is caught below, so a
                        // failed fetch only shows a toast and the main view still opens.
                        userRepo.getUserInfo(UserRepo.userId!!.toInt())
                    } catch (e: Exception) {
                        ToastUtils.showToast(e.message)
                    }
                    countDown(1500L) {
                        this@SplashActivity.toMainView()
                        finish()
                    }
                }
            }
        }
    }

    private suspend fun guestLoginThenMain() {
        try {
            userRepo.guestLogin()
            countDown(1500L) {
                this@SplashActivity.toMainView()
                finish()
            }
        } catch (e: Exception) {
            Argos.e(e)
            ToastUtils.showToast(e.message)
        }
    }

    /**
     * 倒计时结束后执行 func
     */
    private fun countDown(totalTimeInMillis: Long, func: Runnable) {
        // The interval equals the total, so the timer acts as one delay before onFinish runs func.
        countDownTimer = object : CountDownTimer(totalTimeInMillis, totalTimeInMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // nothing to do
            }

            override fun onFinish() {
                func.run()
            }
        }
        countDownTimer?.start()
    }


}
