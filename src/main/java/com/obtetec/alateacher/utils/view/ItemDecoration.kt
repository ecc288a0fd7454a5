/*
 * Adds a gap to the right of and below each list item except the last. Unless drawing is turned
 * off, those gaps are painted in one color behind the items. The dp sizes are turned into pixels
 * once, at construction.
 */
package com.obtetec.alateacher.utils.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距：每项（最后一项除外）的右侧留 horizontalSpace、下方留 verticalSpace（dp），
 * 间距区域用 dividerColor 绘制
 */
class ItemDecoration(
    context: Context?,
    @ColorInt dividerColor: Int,
    horizontalSpace: Float,
    verticalSpace: Float
) : RecyclerView.ItemDecoration() {

    /**
     * With a null context, the density of the system resources is used.
     */
    private val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
    /**
     * Truncated to whole pixels, so 1.5 dp at density 3 gives 4.5 and then 4.
     */
    private val horizontalSpacePx = (horizontalSpace * density).toInt()
    private val verticalSpacePx = (verticalSpace * density).toInt()
    private val paint = Paint().apply { color = dividerColor }
    private var onlySetItemOffsetsButNoDraw = false

    /**
     * true: 只留间距，不绘制
     */
    fun setOnlySetItemOffsetsButNoDraw(onlySetItemOffsetsButNoDraw: Boolean) {
        this.onlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Compared with state.itemCount so that only the final adapter item is left without a gap.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, 0, horizontalSpacePx, verticalSpacePx)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (onlySetItemOffsetsButNoDraw) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            val left = child.left.toFloat()
            val top = child.top.toFloat()
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            if (horizontalSpacePx > 0) c.drawRect(right, top, right + horizontalSpacePx, bottom, paint)
            // The bottom strip spans only the child's width, so the corner where the two gaps meet
            // is not painted.
            if (verticalSpacePx > 0) c.drawRect(left, bottom, right, bottom + verticalSpacePx, paint)
        }
    }
}
