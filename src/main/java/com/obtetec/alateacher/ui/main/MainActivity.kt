/*
 * Home screen activity. It wires the six circle buttons to floating menus, the guest hint to login
 * and the bottom buttons to other screens, then draws each MainUiState the view model emits.
 * onCreate sends LoadDataIntent once. Every onResume sends LoadOrgInfoIntent and refreshes the
 * unread-message badge. render() fills the banner, the weather line and the organization labels,
 * switching between guest mode and the logged-in organization list, and caches that list in
 * UserRepo.
 */
package com.obtetec.alateacher.ui.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obtetec.alateacher.data.bean.Banner
import com.obtetec.alateacher.data.bean.OrganizationInfo
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.MsgCenterRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivityMainBinding
import com.obtetec.alateacher.ui.common.dialog.GoOutHintDialog
import com.obtetec.alateacher.ui.main.widget.FloatMenu1Sxjs
import com.obtetec.alateacher.ui.main.widget.FloatMenu2Mzgl
import com.obtetec.alateacher.ui.main.widget.FloatMenu3Xjyl
import com.obtetec.alateacher.ui.main.widget.FloatMenu4Grcz
import com.obtetec.alateacher.ui.main.widget.FloatMenu5Shgh
import com.obtetec.alateacher.ui.main.widget.FloatMenu6Zzgl
import com.obtetec.alateacher.ui.showTestToast
import com.obtetec.alateacher.ui.toCardListView
import com.obtetec.alateacher.ui.toGoOutView
import com.obtetec.alateacher.ui.toLoginView
import com.obtetec.alateacher.ui.toMineView
import com.obtetec.alateacher.ui.toMsgCenterSessionList
import com.obtetec.alateacher.ui.toUnionVoiceListView
import com.obtetec.alateacher.utils.AlaStringUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.log.argos.Argos

/**
 * 首页: banner, 天气, 所属工会, 六个圆形菜单, 游客提示, 底部菜单(消息未读数)
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Hilt_MainActivity's inject() sets both repositories before this class's onCreate body runs.
     * msgCenterRepo supplies the unread message count.
     */
    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var msgCenterRepo: MsgCenterRepo

    /**
     * viewModels() builds through getDefaultViewModelProviderFactory, which the Hilt base class
     * overrides.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * The list object last handed to the banner. render() compares by reference so that it skips
     * rebinding the same list.
     */
    private var shownBannerList: List<Banner>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        viewModel.uiState.collectIn(this) { render(it) }
        lifecycleScope.launch {
            viewModel.userIntent(MainIntent.LoadDataIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The bottom radio buttons act as one-shot navigation actions. Clearing the check on
        // return leaves none of them drawn as selected.
        binding.incBottomMenu.rgBottomMenu.clearCheck()
        // 登录状态可能已改变
        lifecycleScope.launch {
            viewModel.userIntent(MainIntent.LoadOrgInfoIntent)
        }
        loadUnreadMsgNum()
    }

    private fun initView() {
        initBanner()

        // Each circle opens its own floating menu, built from the clicked view. The tag names that
        // fragment in the fragment manager.
        binding.llSxjs.setOnClickListener { FloatMenu1Sxjs.newInstance(it).show(supportFragmentManager, "FloatMenu1Sxjs") }
        binding.llMzgl.setOnClickListener { FloatMenu2Mzgl.newInstance(it).show(supportFragmentManager, "FloatMenu2Mzgl") }
        binding.llXjyl.setOnClickListener { FloatMenu3Xjyl.newInstance(it).show(supportFragmentManager, "FloatMenu3Xjyl") }
        binding.llGrcz.setOnClickListener { FloatMenu4Grcz.newInstance(it).show(supportFragmentManager, "FloatMenu4Grcz") }
        binding.llShgh.setOnClickListener { FloatMenu5Shgh.newInstance(it).show(supportFragmentManager, "FloatMenu5Shgh") }
        binding.llZzgl.setOnClickListener { FloatMenu6Zzgl.newInstance(it).show(supportFragmentManager, "FloatMenu6Zzgl") }

        // 游客提示
        binding.tvGuestLogin.setOnClickListener { toLoginView() }
        // This only hides the panel for now. The next guest-mode state in render() makes it
        // visible again.
        binding.sivClose.setOnClickListener { binding.flGuestMessage.visibility = View.GONE }

        // 底部菜单
        with(binding.incBottomMenu) {
            rbAlaTeacher.setOnClickListener { toCardListView() }
            rbUnionVoice.setOnClickListener { toUnionVoiceListView() }
            rbStyleList.setOnClickListener { showTestToast() }
            rbGoOut.setOnClickListener { goOut() }
            rbMessageCenter.setOnClickListener { toMsgCenterSessionList() }
            rbProfile.setOnClickListener { toMineView() }
        }
    }

    private fun initBanner() {
        // The adapter starts with no data, and render() supplies the banners through setDatas.
        // Each page loads its banner field with Glide into the holder's ImageView.
        binding.banner.setAdapter(object : BannerImageAdapter<Banner>(null) {
            override fun onBindView(holder: BannerImageHolder, data: Banner, position: Int, size: Int) {
                Glide.with(holder.itemView)
                    .load(data.banner)
                    .into(holder.imageView)
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
    }

    // 出行: 当天首次弹提示
    private fun goOut() {
        // If the stored hint time is not today, the dialog is shown and the trip view opens only
        // on confirm. On the same day the trip view opens at once.
        if (!RbDateUtils.isSameDay(AppRepo.goOutHintCheckTime)) {
            GoOutHintDialog.newInstance()
                .setConfirmButtonClickListener { toGoOutView() }
                .show(supportFragmentManager)
        } else {
            toGoOutView()
        }
    }

    private fun loadUnreadMsgNum() {
        // Guests get a zero badge without any repository call.
        if (!UserRepo.hasLoggedIn()) {
            AlaStringUtils.setUnReadRedPoint(binding.incBottomMenu.tvUnReadMsg, 0)
            return
        }
        lifecycleScope.launch {
            try {
                // A null count becomes 0. A failure is logged and leaves the badge as it was.
                val unreadNum = msgCenterRepo.getMsgAllUnreadNum() ?: 0
                AlaStringUtils.setUnReadRedPoint(binding.incBottomMenu.tvUnReadMsg, unreadNum)
            } catch (e: Exception) {
                Argos.e(e)
            }
        }
    }

    /**
     * Banner and weather load side by side and a later status replaces an earlier one, so both
     * are drawn from the data the state holds.
     */
    private fun render(uiState: MainUiState) {
        val bannerList = uiState.bannerList
        // Example: when the weather result arrives after the banners, the new state carries the
        // same list object, so this check fails and the banner is not rebound. A null or empty
        // list keeps whatever banners are already shown.
        if (!bannerList.isNullOrEmpty() && bannerList !== shownBannerList) {
            shownBannerList = bannerList
            binding.banner.setDatas(bannerList)
        }
        // A null weatherInfo keeps the previous text. Otherwise, for example, tempMin 3 and
        // tempMax 12 end the line with "3~12℃" after the city name and day text.
        uiState.weatherInfo?.let {
            binding.tvWeather.text = "${it.cityName} ${it.textDay} ${it.tempMin}~${it.tempMax}℃"
        }
        if (uiState.status == MainUiStatus.RenderGuestModeView) {
            binding.flGuestMessage.visibility = View.VISIBLE
            // Passing an empty list clears the organization labels for guests.
            showOrgInfo(emptyList())
        } else {
            // A null list changes neither the guest panel nor the labels.
            uiState.orgListInfo?.let {
                binding.flGuestMessage.visibility = View.GONE
                showOrgInfo(it)
                // 缓存所属工会, 报名/问卷/订单等页面从 UserRepo.userOrgInfo 读取
                UserRepo.storeUserOrgInfo(it)
            }
        }
    }

    // 最多显示四级工会
    private fun showOrgInfo(orgList: List<OrganizationInfo>) =
        AlaStringUtils.showOrgNames(listOf(binding.tvOrgOne, binding.tvOrgTwo, binding.tvOrgThree, binding.tvOrgFour), orgList)
}
