/*
 * Builds a hub screen of service tiles and an image banner, and runs it through
 * SupportTeacherViewModel in an intent and state loop. Clicks and startup send
 * SupportTeacherIntent values on lifecycleScope, and each emitted SupportTeacherUiState goes to
 * render. Depending on its status, render fills the banner, corrects the reading account or
 * navigates. onCreate calls initView before collecting state, because render writes into the
 * banner adapter that initBanner installs. The reader-card check started by the reading tile
 * answers only through render, never directly to the click handler.
 */
package com.obtetec.alateacher.ui.support

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.Banner
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.data.repository.ActivityRepo
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivitySupportTeacherBinding
import com.obtetec.alateacher.ui.common.dialog.GoOutHintDialog
import com.obtetec.alateacher.ui.support.dialog.SupportTeacherHintDialog
import com.obtetec.alateacher.ui.toActivityDetailView
import com.obtetec.alateacher.ui.toCommunicationListView
import com.obtetec.alateacher.ui.toFinancialServiceView
import com.obtetec.alateacher.ui.toGoOutView
import com.obtetec.alateacher.ui.toInsuranceListView
import com.obtetec.alateacher.ui.toProfileDetailView
import com.obtetec.alateacher.ui.toTeacherReadView
import com.obtetec.alateacher.ui.openReadMiniApp
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

@AndroidEntryPoint
class SupportTeacherActivity : Hilt_SupportTeacherActivity<ActivitySupportTeacherBinding>(ActivitySupportTeacherBinding::inflate) {

    @Inject
    lateinit var activityRepo: ActivityRepo

    @Inject
    lateinit var appRepo: AppRepo

    /**
     * Scoped to this activity and kept across configuration changes, so a rotation keeps the
     * loaded state.
     */
    internal val viewModel: SupportTeacherViewModel by viewModels()

    /**
     * Read only once, on first access. Later changes to the stored user are not seen by this
     * screen.
     */
    private val userInfo: User? by lazy {
        UserRepo.getUserInfo()
    }

    // 半岛阅读单位类型
    private val types = arrayOf("01","02","03","06","08","09","10","11","12","13","14","16","17")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        // Collection is set up first. LoadDataIntent is then sent from a coroutine, and its banner
        // result reaches render as BannerDataReceived.
        viewModel.uiState.collectIn(this) { render(it) }
        lifecycleScope.launch {
            viewModel.userIntent(SupportTeacherIntent.LoadDataIntent)
        }

        // 显示公告
        if (!RbDateUtils.isSameDay(AppRepo.HSHDHintCheckTime)) {
            // Shown whenever RbDateUtils.isSameDay reports that AppRepo.HSHDHintCheckTime is not
            // today.
            with(SupportTeacherHintDialog.newInstance()) {
                show(supportFragmentManager)
            }
        }
    }

    private fun initView() {
        title = resources.getString(R.string.hshd)
        showActionBarHome()

        binding.llBaoxian.setOnClickListener {
            toInsuranceListView()
        }
        binding.llTongxin.setOnClickListener {
            toCommunicationListView()
        }
        binding.llHsyd.setOnClickListener {
            // A missing user or an empty identity skips the reader-card check and opens the
            // reading page directly.
            if (userInfo == null || TextUtils.isEmpty(userInfo!!.identity)) {
                toTeacherReadView() // 不绑定身份证，则进阅读页面
                return@setOnClickListener
            }
            // 检查阅读证
            getUserReaderCardInfo()
            // Navigation does not wait for the check. Its result is handled later in render, even
            // while the reading page is on top.
            toTeacherReadView()
        }
        // The financial tile stays INVISIBLE, keeping its layout space, until the current time
        // passes the parsed timestamp. The check runs only once, when the view is built.
        if (RbDateUtils.getFullFormatTimeStamp("2022-07-25 00:00:00") > System.currentTimeMillis()) {
            binding.llJrfu.visibility = View.INVISIBLE
        } else {
            binding.llJrfu.visibility = View.VISIBLE
        }

        binding.llJrfu.setOnClickListener {
            toFinancialServiceView()
        }
        // When the stored go-out check time is not today, GoOutHintDialog comes first and its
        // confirm button leads on to the same ride-code dialog. Otherwise that dialog opens
        // straight away.
        binding.llChuxing.setOnClickListener {
            // 当天首次弹提示
            if (!RbDateUtils.isSameDay(AppRepo.goOutHintCheckTime)) {
                with(
                    GoOutHintDialog.newInstance().setConfirmButtonClickListener{
                        showGoOutViewDialog()
                   }
                ) {
                    show(supportFragmentManager)
                }
            } else {
                showGoOutViewDialog()
            }
        }
        binding.llJiankang.setOnClickListener {
        }

        initBanner()
    }

    /**
     * Confirm dismisses the dialog before toGoOutView. No cancel listener is configured here.
     */
    private fun showGoOutViewDialog() {
        SmartDialog.ensure().config{
            it.message("即将为您打开云闪付APP乘车码")
            it.confirmBtnLabel("前往并跳转")
            it.confirmBtnListener { me ->
                me.dismiss()
                this@SupportTeacherActivity.toGoOutView()
            }
        }.create(this)
        .show()
    }

    /**
     * Fire-and-forget. The reader-card data comes back as UserReaderCardDataReceived in render.
     */
    private fun getUserReaderCardInfo() {
        lifecycleScope.launch {
            viewModel.userIntent(SupportTeacherIntent.GetUserReaderCardDataIntent)
        }
    }

    private fun initBanner() {
        binding.banner.isAutoLoop(false)
            .setAdapter(object : BannerImageAdapter<Banner?>(null) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: Banner?,
                    position: Int,
                    size: Int
                ) {
                    // Glide is bound to the item view, and the image URL is taken from
                    // Banner.banner.
                    Glide.with(holder?.itemView!!)
                        .load(data!!.banner)
                        .into(holder!!.imageView)
                }
            })
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
        // A click is routed by keywords found in appUrl. appUrl is tested before the financial
        // keyword, so an appUrl that matches both goes to the activity-detail path.
        binding.banner.setOnBannerListener(object : OnBannerListener<Banner?> {
            override fun OnBannerClick(data: Banner?, position: Int) {
                if (data!!.appUrl.contains("保险") || data.appUrl.contains("移动") || data.appUrl.contains("联通") || data.appUrl.contains("电信")) {
                    // 保险，移动，联通，电信跳转
                    val list: List<String> = data.url.split("?id=")
                    // Only an exact two-part split is used. For example, "x?id=42" gives
                    // ["x","42"] and activityId "42". A url without "?id=" gives one part and does
                    // nothing, and one with it twice gives three parts and is ignored.
                    if (list.isNotEmpty() && list.size==2) {
                        val activityId = list[1]
                        lifecycleScope.launch {
                            viewModel.userIntent(SupportTeacherIntent.GetActivityDetailIntent(activityId))
                        }
                    }
                } else if (data.appUrl.contains("金融服务")) {
                    // 金融服务跳转
                    this@SupportTeacherActivity.toFinancialServiceView()
                }
            }
        })
    }

    /**
     * Idle and any unlisted status leave the screen unchanged.
     */
    private fun render(uiState: SupportTeacherUiState) {
        when (uiState.status) {
            SupportTeacherUiStatus.Idle -> {
            }
            SupportTeacherUiStatus.BannerDataReceived -> {
                if (!uiState.bannerList.isNullOrEmpty()) {
                    binding.banner.adapter.setDatas(uiState.bannerList)
                    // Start and current positions are both set to 1 after the data is replaced,
                    // and only when the list is non-empty.
                    binding.banner.setStartPosition(1)
                    binding.banner.setCurrentItem(1)
                }
            }
            SupportTeacherUiStatus.UserReaderCardDataReceived -> {
                // The status is reset on the state object itself first, so if the same object is
                // rendered again it is treated as Idle and the account update is not repeated.
                uiState.status = SupportTeacherUiStatus.Idle

                val userReaderCardInfo = uiState.userReaderCardInfo
                // No card info or an empty type ends the handling without any request.
                if (userReaderCardInfo == null || TextUtils.isEmpty(userReaderCardInfo.type)) {
                    return
                }
                if (types.contains(userReaderCardInfo.type)) {
                    // 半岛阅读身份类型在上述枚举中，修复半岛阅读工作单位
                    lifecycleScope.launch {
                        // Two-step correction: the read type is written only after the unit update
                        // returns a non-null result with code 0.
                        val pojo = appRepo.updateUserReadUnit(userReaderCardInfo.readId!!)
                        // 修正半岛阅读账户工作单位成功
                        if (pojo != null && pojo.code == 0) {
                            appRepo.updateUserReadType(
                                userReaderCardInfo.readId!!,
                                userReaderCardInfo.type!!
                            )
                        }
                    }
                }
            }
            SupportTeacherUiStatus.GetActivityDetailSuccess -> {
                Argos.d("get Activity Detail Success")
                // Opens the detail page for the id found from the banner url.
                toActivityDetailView(uiState.activityBean!!)
            }
            SupportTeacherUiStatus.GetActivityDetailFailed -> {
                // Shows the view model's error message for a failed activity lookup.
                ToastUtils.showToast(uiState.errorMsg)
            }
            else -> {
            }
        }
    }

    /**
     * Confirm dismisses and opens the profile detail page to bind an identity number. Cancel only
     * dismisses.
     */
    private fun showSetIdentityDialog() {
        SmartDialog.ensure().config{
            it.title("温馨提示")
            it.message("未绑定身份证，是否去绑定？")
            it.confirmBtnListener { me ->
                me.dismiss()
                this@SupportTeacherActivity.toProfileDetailView()
            }
            it.cancelBtnListener { me ->
                me.dismiss()
            }
        }.create(this)
        .show()
    }

    /**
     * Confirm dismisses and opens the reading mini app with an empty path. Cancel only dismisses.
     */
    private fun showApplyReaderCardDialog() {
        SmartDialog.ensure().config{
            it.title("温馨提示")
            it.message("未查询到读书证，是否去申请？")
            it.confirmBtnListener { me ->
                me.dismiss()
                this@SupportTeacherActivity.openReadMiniApp("YOUR_MINI_PROGRAM_ID", "")
            }
            it.cancelBtnListener { me ->
                me.dismiss()
            }
        }.create(this)
        .show()
    }
}
