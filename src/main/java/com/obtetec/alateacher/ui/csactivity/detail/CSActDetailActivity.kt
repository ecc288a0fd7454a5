/*
 * Shows one activity's details, loaded by the id in the launching intent, and sets up one action
 * button for the user's stage: sign-up, leave, sign-in or evaluation. Each resume calls fetch,
 * which stores actInfo, creates the location client once, fills the views and starts two separate
 * coroutines for the involvement record and the child activity list. The button is only set up
 * after the child list arrives. Sign-in runs from startSignIn, through an optional permission and
 * location check within 100 of the activity's coordinates, to a QR scan of "{id:N}" and a status
 * update. The sign-up result returns through onActivityResult under REQ_CODE_SIGN_UP.
 */
package com.obtetec.alateacher.ui.csactivity.detail

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.bumptech.glide.Glide
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.bean.ChildCSActInfo
import com.obtetec.alateacher.data.bean.CsActInvolveInfo
import com.obtetec.alateacher.data.repository.CSActRepo
import com.obtetec.alateacher.databinding.CsActDetailBinding
import com.obtetec.alateacher.ui.toCSActAskForLeaveView
import com.obtetec.alateacher.ui.toCSActEvaluateView
import com.obtetec.alateacher.ui.toCSActSignUpView
import com.obtetec.alateacher.ui.toCsActModifyChildActView
import com.obtetec.alateacher.ui.base.ScanQrCodeActivity
import com.obtetec.alateacher.ui.csactivity.signup.CSActSignUpSuccessDialog
import com.obtetec.alateacher.ui.csactivity.signup.CsActivitySignUpRuleDialog
import com.obtetec.alateacher.utils.WebViewHelper
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils.showToast
import welvania.libutils.isInt
import welvania.log.argos.Argos

@AndroidEntryPoint
class CSActDetailActivity : Hilt_CSActDetailActivity<CsActDetailBinding>(CsActDetailBinding::inflate) {

    /**
     * Read lazily from the BK_ACT_ID extra; the non-null assertion throws on first use if the
     * launcher left the extra out.
     */
    private val actId: String by lazy { intent.getStringExtra(BK_ACT_ID)!! }
    /**
     * Assigned only in fetch after a non-null response, so every method and click handler that
     * reads it must run after that assignment.
     */
    private lateinit var actInfo: CSActInfo
    /**
     * First entry of the involvement list; stays null until that request returns a non-empty list,
     * and while null the modify sign-up button does nothing.
     */
    private var involveInfo: CsActInvolveInfo? = null
    @Inject
    lateinit var csActRepo: CSActRepo
    /**
     * Stays null until getChildActList returns; showGoForLeaveView treats null and empty alike.
     */
    private var childActList: List<ChildCSActInfo>? = null

    companion object {
        const val BK_ACT_ID = "bk_act_id"
        const val BK_ACT_INFO = "bk_act_info"
        /**
         * Passed to toCSActSignUpView and matched again in onActivityResult to recognise the
         * sign-up result.
         */
        const val REQ_CODE_SIGN_UP = 10
    }


    /**
     * Fetching on every resume refreshes the detail screen when returning from sign-up,
     * evaluation, leave or settings. It also rebuilds the view each time; the location client is
     * created once.
     */
    override fun onResume() {
        super.onResume()
        fetch()
    }

    override fun onDestroy() {
        // The client only exists after a successful fetch, so the guard avoids touching an
        // uninitialized lateinit.
        if (::mLocationClient.isInitialized) mLocationClient.onDestroy()
        super.onDestroy()
    }

    private fun fetch() {
        lifecycleScope.launch {
            try {
                val info = csActRepo.getCSActDetail(actId)
                // A null response shows a toast and closes the screen, while a thrown exception
                // only shows a toast and leaves whatever the views already hold.
                if (info != null) {
                    actInfo = info
                    // Called on every resume, but it returns at once after the first time, so the
                    // listener is registered only once.
                    initLocationClient()
                    initView()
                    // These two requests run in separate coroutines with no fixed completion
                    // order; only the child list path rebuilds the button, so if it fails the
                    // button keeps its earlier state.
                    getCsActInvolveInfo()
                    getChildActList()
                } else {
                    showToast("数据异常")
                    finish()
                }
            } catch (e: Exception) {
                showToast(e.message)
            }
        }
    }

    private fun initView() {
        // 页面导航栏
        binding.ivReturn.setOnClickListener { finish() }
        // A null or empty title shows as blank text rather than "null".
        binding.tvTitle.text = if (actInfo.title.isNullOrEmpty()) "" else actInfo.title
        // 开课地点
        binding.tvLocation.text = if (actInfo.activityAddress.isNullOrEmpty()) "" else actInfo.activityAddress
        // The time line is written only when both ends are present; otherwise the view keeps its
        // earlier text.
        if (actInfo.activityStartTime != null && actInfo.activityEndTime != null) {
            // 开课时间
            binding.tvTime.text = "活动时间：" + RbDateUtils.showFriendlyStartEndTime(actInfo.activityStartTime!!, actInfo.activityEndTime!!)
        }
        // 开课主体
        binding.tvPromoter.text = if (actInfo.orgName.isNullOrEmpty()) "" else actInfo.orgName
        // 课程内容
        if (!actInfo.content.isNullOrEmpty()) {
            WebViewHelper.loadHtmlContent(binding.webview, actInfo.content!!)
        }
        // 课程简图
        Glide.with(binding.root).load(actInfo.banner).into(binding.ivBanner)
        setActStatusView()
    }

    private fun setActStatusView() {
        // Only states 1 to 4 change the label; any other value leaves the previous text in place.
        when (actInfo.activityState) {
            1 -> binding.tvState.text = "报名进行中"
            2 -> binding.tvState.text = "活动待开始"
            3 -> binding.tvState.text = "活动进行中"
            4 -> binding.tvState.text = "活动已结束"
        }
    }

    /*是否已经报过名*/
    private fun getCsActInvolveInfo() {
        lifecycleScope.launch {
            try {
                val list = csActRepo.getCsActInvolveInfo(actInfo.id.toString())
                // A null or empty list leaves involveInfo unchanged, including any value kept from
                // an earlier fetch.
                if (list != null) {
                    if (list.isNotEmpty()) {
                        involveInfo = list[0]
                    }
                }
            } catch (e: Exception) {
                showToast(e.message)
            }
        }
    }

    private fun getChildActList() {
        lifecycleScope.launch {
            try {
                childActList = csActRepo.getChildActList(actInfo.id.toString())
                // Runs after the assignment above, so the leave and modify decision sees the list
                // just loaded.
                setCheckOrderButtonStatus()
            } catch (e: Exception) {
                showToast(e.message)
            }
        }
    }

    private fun setCheckOrderButtonStatus() {
        // The views are reused on every resume, so the enabled state and the modify/leave group
        // are reset first; otherwise an earlier disabled button or visible group could carry over.
        binding.btnOperation.isEnabled = true
        binding.clModifyAndAskForLeave.visibility = View.GONE
        // Checks run in priority order: leave, then signed in, then signed up, then activity
        // state. For example, if the user signed up and the activity has started, but the leave
        // window is closed, the button becomes scan-to-sign-in.
        if (actInfo.hasAskForLeave()) {
            // 已请假
            binding.btnOperation.visibility = View.VISIBLE
            binding.btnOperation.text = "已请假"
            binding.btnOperation.isEnabled = false
        } else {
            if (actInfo.hasSignIn()) {
                if (actInfo.isActivityFinished()) {
                    // 已结课，去评价或者修改评价
                    binding.btnOperation.visibility = View.VISIBLE
                    // Both texts open the same evaluation screen; the evaluate flag only picks the
                    // wording.
                    binding.btnOperation.text = if (actInfo.evaluate) "修改评价" else "去评价"
                    binding.btnOperation.setOnClickListener {
                        // 进入活动评价界面
                        toCSActEvaluateView(actInfo)
                    }
                } else {
                    // 已签到，活动未结束
                    binding.btnOperation.visibility = View.VISIBLE
                    binding.btnOperation.text = "已签到"
                    binding.btnOperation.isEnabled = false
                }
            } else {
                if (actInfo.hasSignedUp()) {
                    // While leave is still possible, the leave controls replace the sign-in or
                    // signed-up button.
                    if (actInfo.onCouldGoForLeaveStatus()) {
                        showGoForLeaveView()
                    } else {
                        if (actInfo.isActivityStarted()) {
                            // 活动已经开始了，扫码签到
                            binding.btnOperation.visibility = View.VISIBLE
                            binding.btnOperation.text = "扫码签到"
                            binding.btnOperation.setOnClickListener {
                                // 扫码签到
                                startSignIn()
                            }
                        } else {
                            // 已报名，活动未开始
                            binding.btnOperation.visibility = View.VISIBLE
                            binding.btnOperation.text = "已报名"
                            binding.btnOperation.isEnabled = false

                        }
                    }
                } else {
                    // For a user who has not signed up, only state 1 gives an active button;
                    // states outside 1 to 4 leave the button as it was.
                    when (actInfo.activityState) {
                        1 -> {
                            // 报名中并且未报过名
                            binding.btnOperation.visibility = View.VISIBLE
                            binding.btnOperation.text = "立即报名"
                            binding.btnOperation.setOnClickListener {
                                // The rules dialog must be confirmed before the sign-up screen
                                // opens, and that screen reports back under REQ_CODE_SIGN_UP.
                                val dialog = CsActivitySignUpRuleDialog.newInstance()
                                    .setConfirmButtonClickListener {
                                        // 进入活动报名界面
                                        toCSActSignUpView(actInfo, childActList as ArrayList<ChildCSActInfo>, REQ_CODE_SIGN_UP)
                                    }
                                dialog.show(supportFragmentManager)
                            }
                        }
                        2 -> {
                            // 活动待开始，置灰显示未开始
                            binding.btnOperation.visibility = View.VISIBLE
                            binding.btnOperation.text = "活动待开始"
                            binding.btnOperation.isEnabled = false
                        }
                        3 -> {
                            // 活动进行中但未报名，置灰显示
                            binding.btnOperation.visibility = View.VISIBLE
                            binding.btnOperation.text = "您未报名，不能参加"
                            binding.btnOperation.isEnabled = false
                        }
                        4 -> {
                            // 置灰显示活动结束
                            binding.btnOperation.visibility = View.VISIBLE
                            binding.btnOperation.text = "活动已结束"
                            binding.btnOperation.isEnabled = false
                        }
                    }
                }
            }
        }
    }

    private fun showGoForLeaveView() {
        // With no child activities only a single leave button is shown; otherwise the main button
        // is hidden and the modify and leave pair takes its place.
        if (childActList.isNullOrEmpty()) {
            binding.btnOperation.visibility = View.VISIBLE
            binding.btnOperation.text = "去请假"
            binding.btnOperation.setOnClickListener {
                // 去请假
                toCSActAskForLeaveView(actInfo)
            }
        } else {
            binding.btnOperation.visibility = View.GONE
            binding.clModifyAndAskForLeave.visibility = View.VISIBLE
            binding.btnModifySignUp.setOnClickListener {
                // 修改报名
                involveInfo?.let {
                    toCsActModifyChildActView(actId, it.id.toString(), childActList as ArrayList<ChildCSActInfo>)
                }
            }
            binding.btnAskForLeave.setOnClickListener {
                // 去请假
                toCSActAskForLeaveView(actInfo)
            }
        }
    }

    private fun startSignIn() {
        Argos.d("start sign in")
        // Only a gps value of exactly true adds the location check; false or null goes straight to
        // the QR scanner.
        if (actInfo.gps == true) {
            startLocatePosition()
        } else {
            scanQrCode()
        }
    }


    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. Null contents means no code was read: with no original intent a cancel toast
     * is shown, and a missing camera permission is only logged.
     */
    private val barcodeLauncher = registerForActivityResult<ScanOptions, ScanIntentResult>(ScanContract()) { result ->
        if (result.contents == null) {
            val originalIntent = result.originalIntent
            if (originalIntent == null) {
                showToast("取消")
            } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                Log.d("MainActivity", "Cancelled scan due to missing camera permission")
            }
        } else {
            Log.d("MainActivity", "Scanned")
            showToast("Scanned: " + result.contents)
            val content = result.contents
            dealWithQRCode(content)
        }
    }

    private fun scanQrCode() {
        val options = ScanOptions()
        options.setCaptureActivity(ScanQrCodeActivity::class.java)
        // Limits decoding to QR codes, uses the app's own capture screen, locks orientation and
        // turns off the beep.
        options.setDesiredBarcodeFormats("QR_CODE")
        options.setPrompt("扫码签到")
        options.setOrientationLocked(true)
        options.setBeepEnabled(false)
        barcodeLauncher.launch(options)
    }

    private fun dealWithQRCode(qrCodeContent: String) {
        val actIdFromQRCodeContent = getActIdFromQRCodeContent(qrCodeContent)
        // first says the text matched the "{id:N}" pattern; second is the parsed id, which must
        // equal the loaded activity's id before anything is submitted.
        if (actIdFromQRCodeContent.first) {
            val signInActId = actIdFromQRCodeContent.second
            if (signInActId == actInfo.id) {
                submitSignInStatus()
            } else {
                showToast("签到的活动不一致")
            }
        } else {
            showToast("请扫描活动二维码")
        }
    }

    private fun initLocationClient() {
        if (::mLocationClient.isInitialized) return
        mLocationClient = AMapLocationClient(applicationContext).apply {
            setLocationListener { location ->
                Argos.d("listen location change")
                if (location != null) {
                    // The code treats error code 0 as a valid fix and only logs any other code, so
                    // the user sees no message in that case.
                    if (location.errorCode == 0) {
                        // 可在其中解析amapLocation获取相应内容。
                        val locationType = location.locationType
                        val latitude = location.latitude
                        val longitude = location.longitude
                        val accuracy = location.accuracy
                        // Straight-line distance from the current fix to the activity point taken
                        // from activityGps; for example, a fix 80 away passes the check below and
                        // opens the scanner, while 150 gives the out-of-range toast.
                        val lineDistance = CoordinateConverter.calculateLineDistance(
                            DPoint(latitude, longitude),
                            getActGpsPoint()
                        )
                        Argos.d("locationType: $locationType, latitude: $latitude, longitude: $longitude, accuracy: $accuracy, distance: $lineDistance")
                        // 与目的地之间的距离，可以换成位置在合适范围即可
                        if (lineDistance <= 100) {
                            scanQrCode()
                        } else {
                            showToast("您不在签到范围内，请前往活动地点进行签到")
                        }
                    } else {
                        // 定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        Argos.e("AMapError, locate failed, ErrCode: ${location.errorCode}, ErrorInfo: ${location.errorInfo}")
                    }
                } else {
                    showToast("获取位置信息失败")
                }
            }
            // The shared option asks for one latest high-accuracy fix for sign-in, so each
            // startLocation gives one listener call.
            setLocationOption(mLocationOption)
        }
    }

    /**
     * Created in a property initializer with the activity itself, before onCreate runs.
     */
    private val rxPermission = RxPermissions(this)

    private fun startLocatePosition() {
        rxPermission.request(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    // 启动定位
                    mLocationClient.stopLocation()
                    mLocationClient.startLocation()
                    showToast("获取位置信息中...")
                } else {
                    showToast("签到功能需要定位权限，请在设置中打开后再使用此功能")
                    val localIntent = Intent()
                    localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    localIntent.data = Uri.fromParts("package", packageName, null)
                    // After a denial the user is sent to this app's system settings page; request
                    // code 100 is not handled below, and the refetch in onResume rebuilds the
                    // screen on return.
                    startActivityForResult(localIntent, 100)
                }
            }
    }

    private lateinit var mLocationClient: AMapLocationClient

    /**
     * Property initializers run in order at construction, so this option is built long before
     * initLocationClient reads it after the first fetch.
     */
    private val mLocationOption = AMapLocationClientOption().apply {
        isOnceLocationLatest = true
        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
    }

    // 二维码内容格式：{id:123}
    private fun getActIdFromQRCodeContent(qrcodeContent: String): Pair<Boolean, Int?> {
        var actId: Int? = null
        var isMatched = false
        // Example: "{id:123}" becomes "id:123", which splits into ["id","123"] and gives (true,
        // 123). "{}" fails the length check, "{id:1:2}" splits into three parts, and "{ id:1}"
        // fails because the key must equal "id" exactly; each of these gives (false, null).
        if (qrcodeContent.startsWith("{") && qrcodeContent.endsWith("}") && qrcodeContent.length > 2) {
            val jsonText = qrcodeContent.subSequence(1, qrcodeContent.length - 1)
            if (jsonText.contains(":")) {
                val connectData = jsonText.split(":")
                if (connectData.size == 2) {
                    if (connectData[0] == "id" && connectData[1].isInt()) {
                        isMatched = true
                        actId = connectData[1].toInt()
                    }
                }
            }
        }
        return Pair(isMatched, actId)
    }

    // activityGps 格式为 [经度,纬度]
    private fun getActGpsPoint(): DPoint {
        // activityGps is "[longitude,latitude]": the brackets are dropped, the rest is split on
        // the comma, and the fields are swapped. For example, "[116.4,39.9]" gives DPoint(39.9,
        // 116.4). A null value, missing brackets or a missing comma throws.
        val subSequence = actInfo.activityGps!!.subSequence(1, actInfo.activityGps!!.length - 1)
        val split = subSequence.split(",")
        val latitude = split[1].toDouble()
        val longitude = split[0].toDouble()
        return DPoint(latitude, longitude)
    }


    private fun submitSignInStatus() {
        lifecycleScope.launch {
            try {
                // Sends status "2" for this activity. On success the screen shows a toast and
                // closes; on failure it shows the error and stays open.
                csActRepo.updateCSActInvolveStatus(actInfo.id.toString(), "2")
                showToast("恭喜，签到成功!")
                finish()
            } catch (e: Exception) {
                showToast(e.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the sign-up result is handled; the settings return with code 100 and any other code
        // are ignored here.
        if (requestCode == REQ_CODE_SIGN_UP) {
            if (resultCode == Activity.RESULT_OK) {
                // 报名成功，显示报名成功的弹窗
                val dialog = CSActSignUpSuccessDialog.newInstance()
                    .setConfirmButtonClickListener {
                        // Sets applyState locally first, then reloads the child list. When that
                        // request finishes, setCheckOrderButtonStatus runs against the changed
                        // state without a full refetch.
                        actInfo.applyState = 1
                        getChildActList()
                    }
                dialog.show(supportFragmentManager)
            }
        }
    }

}
