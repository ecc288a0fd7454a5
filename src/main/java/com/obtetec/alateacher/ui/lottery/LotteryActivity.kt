/*
 * Shows a prize wheel for one lottery, spins it to the server's draw result and then leads a
 * winner to enter a delivery address. On creation the activity wires its click handlers and loads
 * data: it picks the lottery, fetches the user's remaining draws and the prize list, pads the list
 * to eight slots, shuffles it and lays the slots around the wheel. A pointer tap asks the server
 * for a draw, rotates the wheel so the matching slot ends at the top, shows a win or no-win dialog
 * and reloads everything. A confirmed win opens the address dialog, whose submission is saved
 * before a success dialog closes the screen.
 */
package com.obtetec.alateacher.ui.lottery

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.LotteryInfo
import com.obtetec.alateacher.data.bean.LotteryPrize
import com.obtetec.alateacher.data.bean.LotteryPrizeX
import com.obtetec.alateacher.data.repository.LotteryRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.LotteryBinding
import com.obtetec.alateacher.ui.toHtmlView
import com.obtetec.alateacher.ui.toLoginView
import com.obtetec.alateacher.ui.toLotteryLogListView
import com.obtetec.alateacher.ui.toLotteryRecordView
import com.obtetec.alateacher.ui.lottery.dialog.GotPrizeSuccessDialog
import com.obtetec.alateacher.ui.lottery.dialog.NotWinDialog
import com.obtetec.alateacher.ui.lottery.dialog.WinPrizeDialog
import com.obtetec.alateacher.ui.lottery.record.UpdateAddressDialog
import com.obtetec.alateacher.utils.LoginClickableSpan

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import welvania.libutils.ToastUtils

@AndroidEntryPoint
class LotteryActivity : Hilt_LotteryActivity<LotteryBinding>(LotteryBinding::inflate) {
    @Inject
    lateinit var lotteryRepo: LotteryRepo


    /**
     * Assigned in getPrizeList before renderPan; startAnimation reads the same shuffled order, so
     * slot indices match the drawn layout.
     */
    private lateinit var prizeList: MutableList<LotteryPrize>
    /**
     * Read from the intent extra LOTTERY_ID; when absent, the first lottery returned by the server
     * is used.
     */
    private var lotteryId: String? = null

    private var lotteryInfo: LotteryInfo? = null

    /**
     * Stays 0 when the user is not logged in or the count request fails, so a pointer tap only
     * shows the no-draws toast.
     */
    private var couldLotteryNum: Int = 0

    private val loginSpan: ClickableSpan by lazy {
        LoginClickableSpan(this, "#FF8E67")
    }

    companion object {

        const val LOTTERY_ID = "lottery_id"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView();
        getPrizeList()
    }


    private fun initView() {
        binding.ivReturn.setOnClickListener {
            finish()
        }

        binding.tvLotteryRule.setOnClickListener {
            val lotteryRuleHtml = lotteryInfo?.activeRule?.replace("\n", "<br />")
            toHtmlView(lotteryRuleHtml, "活动规则")
        }


        binding.tvCheckLotteryLogList.setOnClickListener {
            toLotteryLogListView(1)
        }

        binding.tvLotteryRecord.setOnClickListener {
            toLotteryRecordView(1)
        }

        binding.ivPointer.setOnClickListener {
            if (UserRepo.hasLoggedIn()) {
                if (couldLotteryNum > 0) {
                    getLotteryPrize()
                } else {
                    ToastUtils.showToast("暂无抽奖次数")
                }
            } else {
                toLoginView()
            }
        }

        initLoginMessageView()

    }


    /**
     * The message is visible only for guests; the clickable span covers characters 7 and 8, and
     * LinkMovementMethod is required for the span to receive taps.
     */
    private fun initLoginMessageView() {
        binding.tvMessage.visibility = if (UserRepo.isGuest()) View.VISIBLE else View.GONE
        val message = SpannableString("温馨提示：需要登录才能抽奖")
        message.setSpan(loginSpan, 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMessage.text = message
    }


    /**
     * Runs on creation and again after every spin, so the count, prize list and wheel are
     * refreshed from the server each time. If lotteryId matches no entry, lotteryInfo keeps its
     * earlier value. Any failure, including a null list or an empty list when no id was given,
     * ends in a toast.
     */
    private fun getPrizeList() {
        lotteryId = intent.getStringExtra(LOTTERY_ID)
        lifecycleScope.launch {
            try {
                val lotteryInfoList = lotteryRepo.getLotteryInfo()!!
                if (lotteryId != null) {
                    for (info in lotteryInfoList) {
                        if (info.id.toString() == lotteryId) {
                            lotteryInfo = info
                            break
                        }
                    }
                } else {
                    lotteryInfo = lotteryInfoList[0]
                }
                getNum()
                prizeList = lotteryRepo.getLotteryPrizeList(lotteryInfo?.id.toString()) as MutableList<LotteryPrize>
                addComeOnPrizeThenShuffle()
                renderPan()
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    /**
     * Does nothing for users who are not logged in. The prefix before the number is 7 characters,
     * so both spans start at 7 and cover the digits; for a count of 12 they span 7 to 9.
     */
    private suspend fun getNum() {
        if (UserRepo.hasLoggedIn().not()) {
            return
        }
        try {
            couldLotteryNum = lotteryRepo.getUserLotteryNum(lotteryInfo?.id.toString())
            val text = "剩余抽奖次数：${couldLotteryNum}次"
            val lastNum = SpannableString(text)
            lastNum.setSpan(
                RelativeSizeSpan(1.3f),
                7,
                7 + couldLotteryNum.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            lastNum.setSpan(
                ForegroundColorSpan(Color.parseColor("#F3C94E")),
                7,
                7 + couldLotteryNum.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvLastNum.text = lastNum
        } catch (e: Exception) {
            ToastUtils.showToast(e.message)
        }
    }


    /**
     * The wheel has eight 45-degree slots, so a short list is topped up with filler entries, then
     * shuffled. For example, 5 prizes gain 3 fillers.
     */
    private fun addComeOnPrizeThenShuffle() {
        if (prizeList.size < 8) {
            for (i in 0 until (8 - prizeList.size)) {
                prizeList.add(LotteryPrize.genComeOnPrize())
            }
        }
        prizeList.shuffle()

    }

    /**
     * Each slot sits on a circle around the wheel at index * 45 + 22.5 degrees and is rotated by
     * the same angle so it faces outward. Index 0 is at 22.5 and index 7 at 337.5. Entries with a
     * positive id show their image and name. All others show the filler icon and text.
     */
    private fun renderPan() {
        this.clearPan()
        prizeList.forEachIndexed { index, it ->

            val linearLayout =
                layoutInflater.inflate(R.layout.prize_item, binding.clWheel, false)
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.circleConstraint = R.id.cl_wheel
            layoutParams.circleRadius =
                resources.getDimensionPixelOffset(R.dimen.lottery_pan_radius)
            layoutParams.circleAngle = (index * 45) + 22.5f
            linearLayout.layoutParams = layoutParams
            linearLayout.rotation = index * 45 + 22.5f
            binding.clWheel.addView(linearLayout)

            if (it.id > 0) {
                Glide.with(linearLayout)
                    .load(it.url)
                    .into(linearLayout.findViewById<ImageView>(R.id.shapedImageView1))

                // Names longer than 3 characters get a line break after the second character, so
                // "ABCDE" becomes "AB\nCDE".
                val prizeName = if (it.prizeName.length > 3) {
                    it.prizeName.addCharAtIndex('\n', 2)
                } else {
                    it.prizeName
                }

                linearLayout.findViewById<TextView>(R.id.textView1).text = prizeName
            } else {
                linearLayout.findViewById<ShapeableImageView>(R.id.shapedImageView1)
                    .setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.xiaolian, null))
                linearLayout.findViewById<TextView>(R.id.textView1).text = "加油"
            }

        }
    }

    /**
     * Removes only the LinearLayout children, so the other views inside the wheel stay in place
     * before the slots are re-added.
     */
    private fun clearPan() {

        // Copy the children first so removing views does not skip any
        binding.clWheel.children.toList().forEach { view ->
            if (view is LinearLayout) {
                binding.clWheel.removeView(view)
            }

        }
    }


    private fun getLotteryPrize() {
        lifecycleScope.launch {
            try {
                val lotteryPrizeX = lotteryRepo.getLotteryPrize(lotteryInfo?.id.toString())
                // Throws into the catch block if the server returns no result.
                startAnimation(lotteryPrizeX!!)
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }


    private fun startAnimation(lotteryPrizeX: LotteryPrizeX) {

        // Seven full turns form the base spin. The extra (7 - j) * 45 + 22.5 degrees carries slot
        // j from its angle j * 45 + 22.5 to 360, which is the top of the circle. For j = 2 the
        // extra is 247.5 and the total is 2767.5.
        var degree = 360f * 7
        var winPrizeIndex = 0

        if (lotteryPrizeX.hitPrize) {

            // Searches from the end, so when several slots share the prizeId the last one is
            // chosen. If none matches, the index stays 0 and only the base turns are applied.
            for(j in prizeList.size -1 downTo 0){
                if(prizeList[j].prizeId == lotteryPrizeX.prizeId){
                    winPrizeIndex = j
                    degree += (8 - (winPrizeIndex + 1)) * 45 + 22.5f
                    break
                }
            }
        } else {

            // On a miss the wheel lands on the last filler slot with a negative id. If there is
            // none, it stops after the seven base turns.
            for(j in prizeList.size -1 downTo 0){
                if(prizeList[j].id < 0){
                    degree += (8 - (j + 1)) * 45 + 22.5f
                    break
                }
            }

        }


        // Always starts from 0, so the target angle does not depend on where an earlier spin
        // stopped.
        val rotationAnimator =
            ObjectAnimator.ofFloat(binding.clWheel, "rotation", 0f, degree)
        rotationAnimator.duration = 4000
        rotationAnimator.interpolator = DecelerateInterpolator()
        rotationAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The spin lasts 4 seconds. This check avoids touching views and the fragment
                // manager once the activity is destroyed.
                if (isDestroyed) return
                if (lotteryPrizeX.hitPrize) {
                    showWinPrizeDialog(lotteryPrizeX.id.toString(),
                        lotteryPrizeX.prizeName, prizeList[winPrizeIndex].url)
                } else {
                    // After a miss the wheel snaps back at once. After a win it keeps its angle
                    // until the win dialog is confirmed.
                    binding.clWheel.rotation = 0f
                    NotWinDialog.newInstance().show(supportFragmentManager)

                }
                // Reloads the count and reshuffles the slots for the next spin.
                getPrizeList()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        rotationAnimator.start()
    }

    private fun showWinPrizeDialog(id: String, prizeName: String, prizeImgUrl: String) {
        val dialog = WinPrizeDialog.newInstance(id, prizeName, prizeImgUrl)

        dialog.setConfirmButtonClickListener {
            binding.clWheel.rotation = 0f
            showAddAddressDialog(id)
        }.show(supportFragmentManager)

    }


    private fun showAddAddressDialog(id: String) {
        // Opens with empty name, phone and address fields for the won record id.
        val dialog = UpdateAddressDialog.newInstance(id, "", "", "")
        dialog.setOnUpdateAddressListener(object : UpdateAddressDialog.OnUpdateAddressListener {
            override fun update(id: String, name: String, phone: String, address: String) {
                updateAddress(id, name, phone, address)
            }
        })
        dialog.show(supportFragmentManager)

    }

    private fun updateAddress(id: String, consignee: String, phone: String, address: String) {
        lifecycleScope.launch {
            try {
                // The repository takes its arguments in the order id, address, phone, consignee,
                // which differs from this method's parameter order. The success dialog appears
                // only after this call returns without an exception.
                lotteryRepo.updateLotteryAddressInfoNoFlow(id, address, phone, consignee)
                GotPrizeSuccessDialog.newInstance().setConfirmButtonClickListener() {
                    finish()
                }.show(supportFragmentManager)

            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    /**
     * Returns a new string with char inserted before the given index. The index must be within 0
     * to the string's length.
     */
    fun String.addCharAtIndex(char: Char, index: Int) =
        StringBuilder(this).apply { insert(index, char) }.toString()
}
