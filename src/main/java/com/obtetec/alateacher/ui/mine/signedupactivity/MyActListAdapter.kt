/*
 * Binds each ActivityBean to a row showing the title, supplier name, signup count, banner image, a
 * progress step indicator and an evaluate button. Status 4 uses a three-step label set, and every
 * other status uses the four-step set. Setting evaluateId moves the indicator to the final step
 * and changes the button text to the edit wording.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ActivityBean
import welvania.widget.stepview.StepView

class MyActListAdapter : BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.my_signed_up_act_item), LoadMoreModule {

    /**
     * Registering btn_commit sends its clicks to the item-child listener set in MyActListActivity.
     */
    init {
        addChildClickViewIds(
            R.id.btn_commit
        )
    }

    /**
     * Labels for any status other than 4. The completed position is a zero-based index into this
     * array.
     */
    private val signedLabels: Array<String> = arrayOf(
        "已报名",
        "已受理",
        "已享受",
        "已评价"
    )
    /**
     * Three steps that omit the third stage of signedLabels. Used only when status is 4.
     */
    private val unSignedLabels: Array<String> = arrayOf(
        "已报名",
        "已受理",
        "已评价"
    )

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_category, item.supplierName)
        holder.setText(R.id.tv_sign_up_num, "${item.applyNum}人已报名")
        // Statuses 3 and above show the button and lower statuses hide it. Setting visibility in
        // both branches also resets a recycled view.
        if (item.status!! >= 3) {
            // 显示评价按钮
            holder.getView<Button>(R.id.btn_commit).visibility = View.VISIBLE
            if (item.evaluateId == null) {
                holder.setText(R.id.btn_commit, "评价")
            } else {
                holder.setText(R.id.btn_commit, "修改评价")
            }
        } else {
            holder.getView<Button>(R.id.btn_commit).visibility = View.GONE
        }
        if (item.status == null || item.status != 4) {
            val stepView = holder.getView<StepView>(R.id.step_view)
            // Before evaluation the completed index is status minus one, so status 2 gives 1, the
            // second label. Once evaluateId is set it is 3, the last label.
            stepView
                .setCompletedPosition((if (item.evaluateId == null) item.status!! else 4) - 1)
                .setLabels(signedLabels)
                .setBarColorIndicator(ResourcesCompat.getColor(stepView.resources, R.color.F0F1F2, null))
                .setUnDoneTextIndicator(ResourcesCompat.getColor(stepView.resources, R.color.c_90, null))
                .setProgressColorIndicator(ResourcesCompat.getColor(stepView.resources, R.color.colorPrimary, null))
                .drawView()
        } else {
            val stepView = holder.getView<StepView>(R.id.step_view)
            // For status 4 the completed index is 1 before evaluation and 2, the last label, after
            // it.
            stepView
                .setCompletedPosition(2 - if (item.evaluateId == null) 1 else 0)
                .setLabels(unSignedLabels)
                .setBarColorIndicator(ResourcesCompat.getColor(stepView.resources, R.color.F0F1F2, null))
                .setUnDoneTextIndicator(ResourcesCompat.getColor(stepView.resources, R.color.c_90, null))
                .setProgressColorIndicator(ResourcesCompat.getColor(stepView.resources, R.color.colorPrimary, null))
                .drawView()
        }
        // Glide ties the load to itemView's lifecycle. Loading into the same ImageView replaces
        // any request left over from a recycled row.
        Glide.with(holder.itemView)
            .load(item.banner)
            .into(holder.getView<ImageView>(R.id.iv_avatar))
    }

}
