/*
 * Shows a nine-cell union lottery board for the UnionLotteryInfo passed in the launch intent, and
 * lets the user draw once. On create it loads the prize items, pads them to nine, shuffles them
 * and fills one board cell per item. A draw sets hasDrawn, asks LotteryRepo for the result, posts
 * an EventBus update, then spins a highlight across the cells until it stops on the matching cell.
 * A win leads to a prize dialog, then an address form, then a success dialog that asks the list to
 * refresh and closes the screen.
 */
package com.obtetec.alateacher.ui.unionlottery.detail

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.UnionLotteryInfo
import com.obtetec.alateacher.data.bean.UnionLotteryItemInfo
import com.obtetec.alateacher.data.bean.UnionLotteryResultPrize
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.data.repository.LotteryRepo
import com.obtetec.alateacher.databinding.UnionLotteryBinding
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.ui.toHtmlView
import com.obtetec.alateacher.ui.toLotteryLogListView
import com.obtetec.alateacher.ui.toLotteryRecordView
import com.obtetec.alateacher.ui.lottery.dialog.GotPrizeSuccessDialog
import com.obtetec.alateacher.ui.lottery.dialog.NotWinDialog
import com.obtetec.alateacher.ui.lottery.dialog.WinPrizeDialog
import com.obtetec.alateacher.ui.lottery.record.UpdateAddressDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import welvania.libutils.ToastUtils
import javax.inject.Inject

@AndroidEntryPoint
class UnionLotteryActivity : Hilt_UnionLotteryActivity<UnionLotteryBinding>(UnionLotteryBinding::inflate) {

    /**
     * Read on first access, which is in initView, so a launch without a parcelable under BK_INFO
     * fails at once through the non-null assertion.
     */
    private val unionLotteryInfo by lazy {
        intent.getParcelableExtra<UnionLotteryInfo>(BK_INFO)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        getLotteryDetail()
    }

    private fun initView() {
        binding.ivReturn.setOnClickListener { finish() }
        binding.tvLotteryRule.setOnClickListener {
            toHtmlView(
                unionLotteryInfo.activeRule?.replace("\n", "<br />"),
                "活动规则"
            )
        }
        // With no prize explanation the entry is hidden and gets no click listener.
        unionLotteryInfo.prizeExplain.isNullOrEmpty().run {
            if (this) binding.tvPrizeSpec.visibility = View.GONE
            else {
                binding.tvPrizeSpec.visibility = View.VISIBLE
                binding.tvPrizeSpec.setOnClickListener {
                    toHtmlView(
                        unionLotteryInfo.prizeExplain?.replace("\n", "<br />"),
                        "奖品说明"
                    )
                }
            }
        }

        binding.tvCheckLotteryLogList.setOnClickListener { toLotteryLogListView(2) }
        binding.tvLotteryRecord.setOnClickListener { toLotteryRecordView(2) }
        binding.btnLottery.setOnClickListener {
            // Blocks a second draw if the server already counts one for this user or one was
            // started on this screen; until the item list has loaded, a tap does nothing.
            if (unionLotteryInfo.userLotteryNum > 0 || hasDrawn) ToastUtils.showToast("您已经参与过此次抽奖")
            else if (::lotteryItemList.isInitialized) getLotteryPrize()
        }
    }

    private fun getLotteryDetail() {
        lifecycleScope.launch {
            try {
                // If this request fails, lotteryItemList stays uninitialized, which keeps the draw
                // button inert.
                lotteryItemList =
                    lotteryRepo.getUnionLotteryDetail(unionLotteryInfo.id) as MutableList<UnionLotteryItemInfo>
                addCommonItemThenShuffle()
                renderLotteryPan()
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    // Pads the list with "come on" placeholders up to the 9 cells of the board.
    private fun addCommonItemThenShuffle() {
        // For example, 6 items get 3 placeholders; a list of 9 or more gets none.
        if (lotteryItemList.size < 9) {
            repeat(9 - lotteryItemList.size) {
                lotteryItemList.add(UnionLotteryItemInfo.genComeOnItem())
            }
        }
        // Shuffling decides which cell each item lands in, and beginLotteryAnimation later finds
        // the winning index in this same order.
        lotteryItemList.shuffle()
    }

    private fun renderLotteryPan() {
        // List index i maps to child i of the board container.
        lotteryItemList.forEachIndexed { index, info ->
            binding.lotteryItemContainer[index].run {
                val sivAvatar = findViewById<ImageView>(R.id.siv_avatar)
                val tvName = findViewById<TextView>(R.id.tv_name)
                // Only ids above zero are real prizes with a remote image; all other items show
                // the smiley drawable and a fixed label.
                if (info.id > 0) {
                    Glide.with(this).load(info.prizeUrl).into(sivAvatar)
                    tvName.text = info.prizeName
                } else {
                    sivAvatar.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.xiaolian,
                            null
                        )
                    )
                    tvName.text = "加油"
                }
            }

        }
    }

    private lateinit var lotteryItemList: MutableList<UnionLotteryItemInfo>

    /**
     * Set before the draw request so repeated taps while it runs are refused, and cleared again if
     * it fails so the user can retry.
     */
    private var hasDrawn = false

    @Inject
    lateinit var lotteryRepo: LotteryRepo

    private fun getLotteryPrize() {
        // Marked before launching the request so the guard in initView holds during the network
        // call.
        hasDrawn = true
        lifecycleScope.launch {
            try {
                val unionLotteryResultPrize =
                    lotteryRepo.getUnionLotteryResultPrize(unionLotteryInfo.id.toString())
                // Posted as soon as the result arrives, before the animation, carrying the lottery
                // id.
                EventBus.getDefault()
                    .post(SimpleEvent(TagManager.UNION_LOTTERY_SUCCESS_UPDATE, unionLotteryInfo.id))
                beginLotteryAnimation(unionLotteryResultPrize)
            } catch (e: Exception) {
                hasDrawn = false
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun beginLotteryAnimation(prize: UnionLotteryResultPrize) {
        // Stays 0 if no cell matches, so the spin then stops on the first cell.
        var luckyNum = 0
        // A win stops on the first cell whose prizeId matches; a miss stops on the first cell with
        // a negative id.
        if (prize.hitPrize) {
            for (i in 0 until lotteryItemList.size) {
                if (lotteryItemList[i].prizeId == prize.prizeId) {
                    luckyNum = i
                    break
                }
            }
        } else {
            for (i in 0 until lotteryItemList.size) {
                if (lotteryItemList[i].id < 0) {
                    luckyNum = i
                    break
                }
            }
        }
        // Ten full laps over the 9 cells, then stop on the lucky cell.
        ValueAnimator.ofInt(0, 90 + luckyNum).setDuration(5000).apply {
            addUpdateListener {
                setCurrentPosition(it.animatedValue as Int)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Skips the dialogs if the activity was destroyed during the five-second spin.
                    if (!isDestroyed) {
                        if (prize.hitPrize) {
                            showWinPrizeDialog(
                                prize.id.toString(),
                                prize.prizeName,
                                lotteryItemList[luckyNum].prizeUrl
                            )
                        } else {
                            NotWinDialog.newInstance().show(supportFragmentManager)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
            // Decelerating makes the highlight slow down as it nears the stopping cell.
            interpolator = DecelerateInterpolator()
            start()
        }

    }

    private fun setCurrentPosition(position: Int) {
        binding.lotteryItemContainer.run {
            // Turns the running count into a cell index and moves the selection there from the
            // previous cell, wrapping from cell 0 back to cell 8; position 27 selects cell 0 and
            // clears cell 8.
            val target = position % 9

            val preTarget = if (target > 0) target - 1 else 8
            this[preTarget].isSelected = false
            this[target].isSelected = true
        }
    }

    private fun showWinPrizeDialog(
        lotteryPrizeId: String,
        prizeName: String,
        prizeImgUrl: String
    ) {
        // lotteryPrizeId is the id of the drawn result, not the prize's prizeId, and is handed on
        // to the address form on confirm.
        WinPrizeDialog.newInstance(lotteryPrizeId, prizeName, prizeImgUrl)
            .setConfirmButtonClickListener {
                showAddAddressDialog(lotteryPrizeId)
            }.show(supportFragmentManager)
    }

    private fun showAddAddressDialog(id: String) {
        // Opens the form with empty name, phone and address fields.
        UpdateAddressDialog.newInstance(
            id, "", "", "",
        ).setOnUpdateAddressListener(object : UpdateAddressDialog.OnUpdateAddressListener {
            override fun update(id: String, name: String, phone: String, address: String) {
                updateAddress(id, name, phone, address)
            }
        }).show(supportFragmentManager)
    }

    private fun updateAddress(id: String, name: String, phone: String, address: String) {
        lifecycleScope.launch {
            try {
                // The repository takes address, phone and name in that order, unlike this method's
                // own parameters.
                lotteryRepo.updateLotteryAddressInfoNoFlow(
                    id,
                    address,
                    phone,
                    name
                )
                // Only after the address is saved does the success dialog appear; its confirm
                // button signals the lottery list to refresh and then closes this screen.
                GotPrizeSuccessDialog.newInstance()
                    .setConfirmButtonClickListener {
                        lotteryRepo.updateUnionLotteryListLiveData.postValue(true)
                        finish()
                    }.show(supportFragmentManager)
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which callers must put the UnionLotteryInfo.
         */
        const val BK_INFO = "bk_info"
    }

}
