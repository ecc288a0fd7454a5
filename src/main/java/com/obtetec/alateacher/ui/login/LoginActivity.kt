/*
 * Handles phone-number and SMS-code login for this screen. The two buttons check the input and
 * send intents to LoginViewModel. Its loginUiState flow is drawn by render, and its timer flow
 * drives the send-code button. When the LoggingIn step succeeds, the returned user is stored as
 * temporary session data in UserRepo and a code is requested. When the code check succeeds, that
 * data becomes the stored session, the temporary copy is cleared, the device token is uploaded and
 * the screen navigates away. Failures go to registration, the in-review screen or a refusal dialog
 * depending on the error code. The destination depends on loginNavigationType and targetPath,
 * which ARouter fills from the launching intent.
 */
package com.obtetec.alateacher.ui.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.Token
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivityLoginBinding
import com.obtetec.alateacher.ui.base.AlaActivity
import com.obtetec.alateacher.ui.constants.Constants
import com.obtetec.alateacher.ui.navigate
import com.obtetec.alateacher.ui.toMainView
import com.obtetec.alateacher.ui.toProfileDetailView
import com.obtetec.alateacher.ui.toRegisterInReviewView
import com.obtetec.alateacher.ui.toRegisterView
import com.obtetec.alateacher.ui.push.helper.UmInitConfig
import com.obtetec.alateacher.utils.ButtonUtils
import com.obtetec.alateacher.utils.PrivacyPolicyClickableSpan
import com.obtetec.alateacher.utils.UserAgreementClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.RegexUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(
    ActivityLoginBinding::inflate
) {
    /**
     * This instance is used only for the suspend updateDeviceToken call; the temporary and stored
     * session data go through UserRepo's static functions.
     */
    @Inject
    lateinit var userRepo: UserRepo
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Defaults to JustFinish, but the injector overwrites it with the intent's parcelable extra,
     * so it is null when that extra is missing; loginSuccessNavigation treats null like
     * JustFinish.
     */
    @JvmField
    @Autowired(name = BUNDLE_KEY_NAVIGATION_TYPE)
    var loginNavigationType: LoginNavigationType? = LoginNavigationType.JustFinish

    /**
     * Read only for NavigateToTarget, and it must be non-null there.
     */
    @JvmField
    @Autowired(name = "targetPath")
    var targetPath: String? = null

    /**
     * Holds the token from the last LoginSuccess state, which is then copied into the temporary
     * session.
     */
    private var loginSaveToken: Token? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any navigation decision so that loginNavigationType and targetPath match
        // the launching intent.
        ARouter.getInstance().inject(this)
        title = getString(R.string.login)
        showActionBarHome()
        setToolbarTransparent()

        loginViewModel.loginUiState.collectIn(this) {
            render(it)
        }

        // While a countdown runs, secondsRemaining is non-null and the button shows the countdown
        // text and is disabled; a null value enables it again.
        loginViewModel.timerStateFlow.collectIn(this) {
            binding.btnSendVerifyCode.text = it.displayText
            binding.btnSendVerifyCode.isClickable = it.secondsRemaining == null
            binding.btnSendVerifyCode.isEnabled = it.secondsRemaining == null
        }

        initView()
    }

    private fun initView() {
        binding.btnLogin.setOnClickListener {
            // Checks run in order and stop at the first failure: agreement box, phone format,
            // non-blank code, then the double-click guard, which comes last so rapid taps still
            // see the validation toasts.
            if (!binding.cbPolicyAgreement.isChecked) {
                ToastUtils.showToast(msg = "请先阅读并同意相关协议")
                return@setOnClickListener
            }

            val phoneNumber = binding.etPhoneNum.text.toString()
            val verifyCode = binding.etVerifyCode.text.toString()

            if (!RegexUtils.isPhone(phoneNumber)) {
                ToastUtils.showToast(msg = "请输入正确的手机号")
                return@setOnClickListener
            }

            if (verifyCode.isBlank()) {
                ToastUtils.showToast(msg = "请输入验证码")
                return@setOnClickListener
            }

            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // Only the code check is sent here; the session stored after login is promoted when
            // CheckVerifyCodeSuccess arrives.
            loginViewModel.send(
                intent = LoginIntent.CheckVerifyCodeIntent(
                phoneNum = phoneNumber,
                code = verifyCode
            ))
        }

        binding.btnSendVerifyCode.setOnClickListener {
            val phoneNumber = binding.etPhoneNum.text.toString()
            if (!RegexUtils.isPhone(phoneNumber)) {
                ToastUtils.showToast(msg = "请输入正确的手机号")
                return@setOnClickListener
            }

            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // Requesting a code starts with the LoggingIn intent; the code itself is asked for
            // only after LoginSuccess reaches render.
            loginViewModel.send(LoginIntent.LoggingIn(
                phoneNum = phoneNumber
            ))
        }

        val privacyPolicyAgreement = "《隐私政策》和《用户协议》"
        val spannableString = SpannableString(privacyPolicyAgreement)
        // Offsets index the literal above: 0 to 6 covers the first bracketed title with both
        // brackets, and 7 to 13 covers the second, leaving the joining character at 6 unlinked;
        // changing the text means changing these numbers.
        spannableString.setSpan(PrivacyPolicyClickableSpan(this), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UserAgreementClickableSpan(this), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.tvPolicyAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicyAgreement.text = spannableString

        testMode()
    }

    private fun render(uiState: LoginUiState) {
        Argos.d(message = uiState)
        when (uiState.status) {
            LoginStatus.LoggingIn -> {
               showLoading()
            }

            LoginStatus.LoginSuccess -> {
               dismissLoading()
                loginSaveToken = uiState.token
                // Precondition: the token carries data, token and expire, each asserted non-null;
                // the user stays only temporary until the code is checked.
                loginSaveToken?.also {
                    UserRepo.storeTempUserInfo(
                        user = it.data!!,
                        token = it.token!!,
                        expire = it.expire!!,
                        sessionType = SessionType.LoginUser
                    )
                }
                // Reads the field again instead of a saved value, so editing the number between
                // taps changes where the code is sent.
                val phoneNumber = binding.etPhoneNum.text.toString()
                loginViewModel.send(LoginIntent.SendVerifyCodeIntent(
                    phoneNum = phoneNumber
                ))
            }

            LoginStatus.LoginFailure -> {
               dismissLoading()
                // 2: no matching account, 3: registration under review, 4: registration refused
                when (uiState.errorCode) {
                    Constants.LOGIN_ACCOUNT_NO_REGISTER -> {
                        ToastUtils.showToast(msg = "未在教育系统数据库中匹配到您的信息，将为您注册…")
                        // The 1500 ms delay leaves the toast visible before the screen is
                        // replaced; the current field value is passed on and this screen finishes.
                        binding.root.postDelayed({
                            toRegisterView(
                                phoneNum = binding.etPhoneNum.text.toString(),
                                loginUser = null,
                                isAfterRefuse = false)
                            finish()
                        }, 1500)
                    }

                    Constants.LOGIN_ACCOUNT_APPLYING -> {
                        // These codes require the failure state to carry a token, which is
                        // asserted non-null; its data may still be null and is passed as it is.
                        uiState.token!!.data.also {
                            toRegisterInReviewView(loginUser = it)
                        }
                    }

                    Constants.LOGIN_ACCOUNT_REFUSE -> {
                        uiState.token!!.data.also {
                            showloginAccountRefuseDialog(loginUser = it)
                        }
                    }

                    else -> {
                        ToastUtils.showToast(msg = uiState.errorMessage)
                    }
                }
            }

            LoginStatus.SendingVerifyCode -> {
               showLoading()
            }

            LoginStatus.VerifyCodeSendSuccess -> {
               dismissLoading()
                // The countdown starts only after the send is confirmed.
                loginViewModel.countTimeStart()
            }

            LoginStatus.VerifyCodeSendFailed -> {
               dismissLoading()
                ToastUtils.showToast(msg = uiState.errorMessage)
            }

            LoginStatus.CheckVerifyCodeSuccess -> {
               dismissLoading()
                // Temporary data becomes the stored session only when both parts exist, and then
                // the token's token and expire must be non-null; the temporary copy is deleted
                // either way.
                val tempToken = UserRepo.tempToken
                val tempUserInfo = UserRepo.tempUserInfo
                if (tempToken != null && tempUserInfo != null) {
                    UserRepo.storeUserInfo(
                        user = tempUserInfo,
                        token = tempToken.token!!,
                        expire = tempToken.expire!!,
                        sessionType = SessionType.LoginUser
                    )
                }
                UserRepo.deleteTempTokenUserInfo()
                updateDeviceToken()
                // On first login a dialog appears. Its confirm button continues to normal
                // navigation if the stored user has a non-empty identity; otherwise it opens the
                // profile detail screen and finishes. getUserInfo must return a user here.
                if (UserRepo.isFirstLogin) {
                    UserRepo.getUserInfo()!!.also {
                        val hasIdentity = !it.identity.isNullOrEmpty()
                        FirstLoginSuccessDialog.newInstance(hasIdentity)
                            .setConfirmButtonClickListener {
                                if (hasIdentity) {
                                    loginSuccessNavigation()
                                } else {
                                    toProfileDetailView()
                                    finish()
                                }
                            }
                            .show(supportFragmentManager)
                    }
                } else {
                    loginSuccessNavigation()
                }
            }

            LoginStatus.CheckVerifyCodeFailed -> {
               dismissLoading()
                ToastUtils.showToast(msg = uiState.errorMessage)
            }

            else -> {
               dismissLoading()
                Argos.d(message = "invalid status")
            }
        }
    }

    private fun updateDeviceToken() {
        // Enables push first, then uploads the device token in a coroutine tied to this activity.
        // Any exception, including the one from a null device token, is shown as a toast.
        UmInitConfig.onEnablePush(this)
        lifecycleScope.launch {
            try {
                userRepo.updateDeviceToken(deviceToken = UserRepo.getDeviceToken()!!)
            } catch (e: Exception) {
                ToastUtils.showToast(msg = e.message)
            }
        }
    }

    /**
     * Confirm dismisses the dialog and reopens registration with isAfterRefuse set, passing the
     * refused user; cancel dismisses it and closes the login screen.
     */
    private fun showloginAccountRefuseDialog(loginUser: User?) {
        SmartDialog.ensure().config { smartDialogController ->
            smartDialogController.title(text = "温馨提示")
            smartDialogController.message(text = "您的注册申请未通过，请填写准确的个人信息，以便您所在学校（单位）工会主席审核。")
            smartDialogController.confirmBtnLabel(text = "重新申请")
            smartDialogController.confirmBtnListener {
                it.dismiss()
                toRegisterView(
                    phoneNum = binding.etPhoneNum.text.toString(),
                    loginUser = loginUser,
                    isAfterRefuse = true
                )
            }
            smartDialogController.cancelBtnListener {
                it.dismiss()
                finish()
            }
        }.create(context = this).show()
    }

    /**
     * Every branch finishes this activity. For example, NavigateToTarget opens targetPath and
     * forwards the launching intent's extras, while null or JustFinish only closes the screen.
     */
    private fun loginSuccessNavigation() {
        when (loginNavigationType) {
            LoginNavigationType.NavigateToTarget -> {
                targetPath!!.also { path ->
                    navigate(
                        path = path,
                        bundle = intent.extras
                    )
                    finish()
                }
            }
            LoginNavigationType.ToMainView -> {
                toMainView()
                finish()
            }
            LoginNavigationType.JustFinish -> {
                finish()
            }
            else -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Extra key shared with the injector, which reads the navigation type under this name as a
         * Parcelable.
         */
        const val BUNDLE_KEY_NAVIGATION_TYPE = "loginNavigationType"
    }

    private fun testMode() {}
}
