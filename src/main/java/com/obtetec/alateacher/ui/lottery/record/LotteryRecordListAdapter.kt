/*
 * Binds each lottery prize record to a list row with the prize image, the prize name, a friendly
 * creation time, a four-step delivery progress bar and up to two action buttons chosen by the
 * record's status. Clicks on the contact view and both buttons are registered as child clicks, so
 * the hosting screen's child-click listener decides what each button does. The button text set
 * here is the only sign of which action applies. LoadMoreModule lets the list append further
 * pages.
 */
package com.obtetec.alateacher.ui.lottery.record

import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.LotteryLog
import welvania.libutils.RbDateUtils
import welvania.widget.stepview.StepView

/**
 * @ClassName:      LotteryRecordListAdapter
 */
class LotteryRecordListAdapter :
    BaseQuickAdapter<LotteryLog, BaseViewHolder>(
        R.layout.my_lottery_record_item
    ), LoadMoreModule {

    init {
        // Child click ids are registered before any row is bound, so the base adapter attaches
        // listeners to these views in every row it creates.
        addChildClickViewIds(
            R.id.tv_contact,
            R.id.button1,
            R.id.button2)
    }

    /**
     * 进度条各步骤的标签
     */
    private val labels = arrayOf("已领奖", "已填写收货信息", "已寄出", "已收货")

    override fun convert(holder: BaseViewHolder, item: LotteryLog) {

        Glide.with(holder.itemView).load(item.url)
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        holder.setText(R.id.tv_title, item.prizeName)
        holder.setText(R.id.tv_time, RbDateUtils.showFriendlyTime(item.createTime))

        val stepView = holder.getView<StepView>(R.id.step_view)
        // Status starts at 1 while StepView positions start at 0. Status 3 therefore marks index
        // 2, "已寄出" (shipped), as the last completed step.
        stepView.setCompletedPosition(item.status - 1)
            .setLabels(labels)
            .setBarColorIndicator(
                ResourcesCompat.getColor(
                    holder.itemView.resources,
                    R.color.F0F1F2,
                    null
                )
            )
            .setProgressColorIndicator(
                ResourcesCompat.getColor(
                    holder.itemView.resources,
                    R.color.F57274,
                    null
                )
            )
            .drawView()

        /**
         * 按钮状态
         */
        when (item.status) {
            // 已领奖
            1 -> {
                holder.getView<View>(R.id.button1).visibility = View.VISIBLE
                holder.setText(R.id.button1, "填写收货信息")

                holder.getView<View>(R.id.button2).visibility = View.GONE
            }
            // 已填写收货信息
            2 -> {
                holder.getView<View>(R.id.button1).visibility = View.VISIBLE
                holder.setText(R.id.button1, "修改收货信息")

                holder.getView<View>(R.id.button2).visibility = View.GONE
            }
            // 已寄出
            3 -> {
                holder.getView<View>(R.id.button1).visibility = View.VISIBLE
                holder.setText(R.id.button1, "确认收货")

                holder.getView<View>(R.id.button2).visibility = View.VISIBLE
                holder.setText(R.id.button2, "查看物流")
            }
            // 已收货
            4 -> {
                // INVISIBLE rather than GONE keeps the space the buttons take up in the row
                // layout.
                holder.getView<View>(R.id.button1).visibility = View.INVISIBLE

                holder.getView<View>(R.id.button2).visibility = View.INVISIBLE

            }
        }
    }
}
