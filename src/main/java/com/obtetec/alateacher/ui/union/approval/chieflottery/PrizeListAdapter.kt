/*
 * Binds lottery prize rows. Each row shows a description, an image loaded with Glide, and a
 * rolling number that is masked or revealed according to a state set from outside the adapter.
 */
package com.obtetec.alateacher.ui.union.approval.chieflottery

import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.LotteryPrizeInfo
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.Strategy
import welvania.libutils.NumberUtils

class PrizeListAdapter :
    BaseQuickAdapter<LotteryPrizeInfo, BaseViewHolder>(R.layout.chief_lottery_prize_item) {

    // 状态为 1 时隐藏号码
    private var _state = 1

    /**
     * This only stores the value. Rows already on screen keep their text until the adapter binds
     * them again.
     */
    fun setCurrentState(state: Int) {
        this._state = state
    }

    override fun convert(holder: BaseViewHolder, item: LotteryPrizeInfo) {
        holder.setText(R.id.tv_prize_describe, item.prizeDescribe)
        val siv = holder.getView<ImageView>(R.id.siv_avatar)
        Glide.with(holder.itemView).load(item.prizeUrl).into(siv)

        val tv = holder.getView<RollingTextView>(R.id.rollingTextView)
        tv.setAnimationDuration(1000L)
        tv.setLetterSpacingExtra(10)
        tv.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_DOWN))
        tv.addCharOrder("abcdefghijklmnopqrstuvwxyz")
        tv.setAnimationInterpolator(AccelerateDecelerateInterpolator())

        // State 1 shows four asterisks in every row. Any other value shows the prize number after
        // NumberUtils.fillWithZero with width 4, which the rolling view animates toward.
        if (_state == 1) {
            tv.setText("****")
        } else {
            // A null number is written back into the item as 0, so the bound data itself changes
            // before formatting.
            if (item.prizeNum == null) {
                item.prizeNum = 0
            }
            tv.setText(NumberUtils.fillWithZero(item.prizeNum!!, 4))
        }
    }

}
