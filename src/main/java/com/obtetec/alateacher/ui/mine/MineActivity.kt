/*
 * Shows the personal center: avatar, name and up to four union levels, with entries for profile,
 * activities, collection, messages and about us, an unread-message count and a blue-list notice.
 * onCreate wires the click listeners once through initView. onResume reloads user info, the unread
 * count and the blue-list state each time the screen comes back. Remote loads run as separate
 * coroutines in lifecycleScope, and an exception there is only logged through Argos, so the
 * affected views keep what they showed. With nobody logged in, the unread count is set to 0 and
 * the blue-list row is hidden without a request.
 */
package com.obtetec.alateacher.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.OrganizationInfo
import com.obtetec.alateacher.utils.AlaStringUtils
import com.obtetec.alateacher.data.repository.MsgCenterRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ActivityMineBinding
import com.obtetec.alateacher.ui.toAboutUsView
import com.obtetec.alateacher.ui.toMsgCenterSessionList
import com.obtetec.alateacher.ui.toMyCollectionView
import com.obtetec.alateacher.ui.toProfileDetailView
import com.obtetec.alateacher.ui.toSignedUpActivityView
import com.obtetec.alateacher.utils.AlaGlideUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.log.argos.Argos

/**
 * 个人中心: 头像、姓名、所属工会; 个人资料、我的活动、我的收藏、消息中心、关于我们
 */
@AndroidEntryPoint
class MineActivity : Hilt_MineActivity<ActivityMineBinding>(ActivityMineBinding::inflate) {

    /**
     * Injected instance used for the organization and blue-list requests, while user info, orgId
     * and login state are read through the UserRepo class name; it is lateinit, so reading it
     * before injection throws.
     */
    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Used only by loadUnreadMsgNum.
     */
    @Inject
    lateinit var msgCenterRepo: MsgCenterRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "个人中心"
        showActionBarHome()
        // Only sets listeners and hides the blue-list row; data is loaded in onResume, which also
        // runs after the first onCreate.
        initView()
    }

    override fun onResume() {
        super.onResume()
        // 资料与未读数可能在其他页面改变
        renderUserInfo()
        // Each load starts its own coroutine, so the results may arrive in any order.
        loadUnreadMsgNum()
        loadBlueListInfo()
    }

    private fun initView() {
        binding.ivArrowProfile.setOnClickListener { toProfileDetailView() }
        binding.pivProfile.setOnClickListener { toProfileDetailView() }
        binding.pivActivities.setOnClickListener { toSignedUpActivityView() }
        binding.pivCollection.setOnClickListener { toMyCollectionView() }
        binding.pivMessageCenter.setOnClickListener { toMsgCenterSessionList() }
        binding.pivAboutUs.setOnClickListener { toAboutUsView() }
        // Stays hidden until loadBlueListInfo gets a non-null entry, so a user who is not on the
        // list never sees the row.
        binding.rlBlueList.visibility = View.GONE
        binding.tvBlueListRuleSpec.setOnClickListener {
            // The popup always shows the fixed BLUE_LIST_RULE text and is given the blue-list row
            // for show.
            BlueListPopupWindow(this, BLUE_LIST_RULE).show(binding.rlBlueList)
        }
    }

    private fun renderUserInfo() {
        // Null user info gives a null avatar URL and the login string as the name.
        val userInfo = UserRepo.getUserInfo()
        AlaGlideUtils.avatar(binding.sivAvatar, userInfo?.headPortrait)
        binding.tvName.text = userInfo?.username ?: getString(R.string.login)
        val orgId = UserRepo.orgId
        // Without an org id no request is made, and the union labels are handed an empty list.
        if (orgId == null) {
            showOrgInfo(emptyList())
            return
        }
        lifecycleScope.launch {
            try {
                // The coroutine belongs to lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                showOrgInfo(userRepo.getOrgInfoNoFlow(orgId))
            } catch (e: Exception) {
                Argos.e(e)
            }
        }
    }

    // 最多显示四级工会
    private fun showOrgInfo(orgList: List<OrganizationInfo>) =
        AlaStringUtils.showOrgNames(listOf(binding.tvUnionName, binding.tvUnionNameSecond, binding.tvUnionNameThird, binding.tvUnionNameFour), orgList)

    // 蓝名单提示: 只对在蓝名单上的会员显示
    private fun loadBlueListInfo() {
        if (!UserRepo.hasLoggedIn()) {
            binding.rlBlueList.visibility = View.GONE
            return
        }
        lifecycleScope.launch {
            try {
                val blueListInfo = userRepo.getUserBlueListInfo()
                // A null answer means the user is not on the list and hides the row, also undoing
                // an earlier VISIBLE.
                binding.rlBlueList.visibility = if (blueListInfo != null) View.VISIBLE else View.GONE
                if (blueListInfo != null) {
                    // Puts projectTitle and blueNum into the notice; with blueNum 3 the text
                    // states three missed activities.
                    binding.tvBlueListHint.text =
                        "您报名「${blueListInfo.projectTitle}」等活动后未参加累计${blueListInfo.blueNum}次，已被列入蓝名单"
                }
            } catch (e: Exception) {
                Argos.e(e)
            }
        }
    }

    private fun loadUnreadMsgNum() {
        if (!UserRepo.hasLoggedIn()) {
            // Logged-out users get a count of 0 and no request is sent.
            binding.pivMessageCenter.setUnreadNum(0)
            return
        }
        lifecycleScope.launch {
            try {
                // A null count from the repository is shown as 0.
                binding.pivMessageCenter.setUnreadNum(msgCenterRepo.getMsgAllUnreadNum() ?: 0)
            } catch (e: Exception) {
                Argos.e(e)
            }
        }
    }

    companion object {
        /**
         * Rule text for the popup opened from tvBlueListRuleSpec.
         */
        private const val BLUE_LIST_RULE =
            "报名文体活动后无故缺席的会员将被列入蓝名单。被列入蓝名单期间，本年度内无法报名文体活动，次年自动解除。"
    }
}
