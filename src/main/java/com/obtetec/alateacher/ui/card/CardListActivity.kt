/*
 * Shows a list of two fixed cards: an identity card and a book card. Tapping a card's QR-code
 * button opens its detail view, once the stored user has an identity set. For the book card, the
 * click first records the card in selectCardInfo and sends an intent to SupportTeacherViewModel.
 * When the reader-card result arrives in render, the activity either opens the detail view,
 * updates the reader's unit and type before opening it, or offers to apply for a reader card.
 */
package com.obtetec.alateacher.ui.card

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.CardListBinding
import com.obtetec.alateacher.ui.base.AlaActivity
import com.obtetec.alateacher.ui.openReadMiniApp
import com.obtetec.alateacher.ui.toBookIdentityRightsView
import com.obtetec.alateacher.ui.toCardDetailView
import com.obtetec.alateacher.ui.toIdentityRightsView
import com.obtetec.alateacher.ui.toProfileDetailView
import com.obtetec.alateacher.ui.support.SupportTeacherIntent
import com.obtetec.alateacher.ui.support.SupportTeacherUiState
import com.obtetec.alateacher.ui.support.SupportTeacherUiStatus
import com.obtetec.alateacher.ui.support.SupportTeacherViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class CardListActivity : Hilt_CardListActivity<CardListBinding>(CardListBinding::inflate) {

    @Inject
    lateinit var appRepo: AppRepo

    private lateinit var selectCardInfo: CardInfo
    /**
     * Its uiState is collected in onCreate and handled in render; the only status acted on is the
     * reader-card result requested by getUserReaderCardInfo.
     */
    private val viewModel by viewModels<SupportTeacherViewModel>()

    /**
     * Read from the stored user on each use, so an identity bound on the profile screen is seen
     * on return.
     */
    private val userInfo: User?
        get() = UserRepo.getUserInfo()

    /**
     * Reader-card types that need the two appRepo updates before the book card's detail opens; any
     * other non-empty type opens the detail view directly.
     */
    private val types = arrayOf(
        "01", "02", "03", "06",
        "08", "09", "10", "11", "12", "13", "14",
        "16", "17"
    )
    val mAdapter: CardListAdapter = CardListAdapter()
    private val cardInfoList: MutableList<CardInfo> = mutableListOf<CardInfo>();
    /**
     * initView attaches the adapter and click listener first, so the cards that initData adds
     * appear with their handlers already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        viewModel.uiState.collectIn(this) {
            render(it)
        }

        initData()
    }
    private fun initView() {
        setTitle("卡包")
        showActionBarHome()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // Both buttons branch on CardInfo.id, not on position: id 1 is the identity card and every
        // other id is treated as the book card.
        mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_show_qr_code -> {
                        val cardInfo = mAdapter.data[position]
                        // The identity card needs only a non-empty identity; a missing user is
                        // handled the same way as an empty identity.
                        if (cardInfo.id == 1) {
                            userInfo?.let {
                                if (TextUtils.isEmpty(it.identity)) {
                                    showSetIdentityDialog()
                                } else {
                                    toCardDetailView(cardInfo)
                                }
                            } ?: kotlin.run {
                                showSetIdentityDialog()
                            }
                        } else {
                            // Must be set before the reader-card request, because render reads
                            // selectCardInfo when the result comes back.
                            this.selectCardInfo = cardInfo
                            (userInfo)?.let {
                                if (TextUtils.isEmpty(it.identity)) {
                                    showSetIdentityDialog()
                                } else {
                                    //获取图书卡信息
                                    getUserReaderCardInfo()
                                }
                            } ?: kotlin.run {
                                showSetIdentityDialog()
                            }
                        }
                    }

                    R.id.tv_rights -> {
                        if (mAdapter.data[position].id == 1) {
                            toIdentityRightsView()
                        } else {
                            toBookIdentityRightsView()
                        }
                    }
                }
            }
        binding.rvList.adapter = mAdapter
    }
    /**
     * Ids 1 and 2 here are the values the click handlers check for.
     */
    private fun initData() {
        cardInfoList.add(CardInfo(1, "阿拉教师身份卡", R.mipmap.login_logo, R.mipmap.teacher_identity_bg, R.mipmap.teacher_identity_detail_bg))
        cardInfoList.add(CardInfo(2, "阿拉教师图书卡", R.mipmap.book_card_logo, R.mipmap.book_card_bg, R.mipmap.book_card_detail_bg))
        mAdapter.setList(cardInfoList)
    }

    /**
     * The intent is sent from a coroutine, and the result arrives later through uiState in render,
     * not as a return value.
     */
    private fun getUserReaderCardInfo() {
        lifecycleScope.launch {   viewModel.userIntent(SupportTeacherIntent.GetUserReaderCardDataIntent) }
    }

    private fun render(uiState: SupportTeacherUiState) {
        when (uiState.status) {
            SupportTeacherUiStatus.UserReaderCardDataReceived -> {
                // Resetting the status means the same state, if it is delivered again, does not
                // repeat the dialog or the navigation.
                uiState.status = SupportTeacherUiStatus.Idle
                // A null result or an empty type both lead to the apply dialog.
                if (uiState.userReaderCardInfo == null) {
                    this.showApplyReaderCardDialog()
                } else if (TextUtils.isEmpty(uiState.userReaderCardInfo.type)) {
                    this.showApplyReaderCardDialog()
                } else if (types.any({ it == uiState.userReaderCardInfo.type })) {
                    // Navigation waits for both calls in order: for type "02", updateUserReadUnit
                    // must return code 0, then updateUserReadType must also return 0. If either
                    // call fails, nothing is shown.
                    lifecycleScope.launch {
                        var pojo = appRepo.updateUserReadUnit(uiState.userReaderCardInfo.readId!!)
                        if(pojo?.code == 0) {
                        var pojo = appRepo.updateUserReadType(uiState.userReaderCardInfo.readId!!, uiState.userReaderCardInfo.type!!)
                        if(pojo?.code == 0) {
                            this@CardListActivity.toCardDetailView(this@CardListActivity.selectCardInfo)
                        }
                        }
                    }
                } else {
                    // A type outside the types array, such as "05", skips the updates.
                    toCardDetailView(this.selectCardInfo)
                }
            }

            else -> {}
        }
    }

    /**
     * Confirming opens the profile detail view, where the identity can be bound; userInfo reads
     * the user again on return.
     */
    private fun showSetIdentityDialog() {
        SmartDialog.ensure().config {
            it.title("温馨提示")
            it.message("未绑定身份证，是否去绑定？")
            it.confirmBtnListener {
                it.dismiss()
                toProfileDetailView()
            }
            it.cancelBtnListener {
                it.dismiss()
            }
        }.create(this).show()
    }

    /**
     * Confirming dismisses the dialog and opens the reading mini app through openReadMiniApp.
     */
    private fun showApplyReaderCardDialog() {
        SmartDialog.ensure().config {
            it.title("温馨提示")
            it.message("未查询到读书证，是否去申请？")
            it.confirmBtnListener {
                it.dismiss()
                openReadMiniApp("YOUR_READ_MINI_APP_ID", "")
            }
            it.cancelBtnListener {
                it.dismiss()
            }
        }.create(this).show()
    }
}
