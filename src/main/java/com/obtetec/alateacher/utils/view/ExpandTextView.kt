/*
 * Shows text cut to maxLines with "..." and a colored open suffix. When switching is on, a click
 * toggles between that form and the full text followed by a close suffix. setOriginalText computes
 * the collapsed form with a StaticLayout at the width given through initWidth, and the click
 * handler keeps that result. toggle lifts maxLines while the text is expanded and restores it on
 * collapse. text swaps in the new text and can animate the height change.
 */
package com.obtetec.alateacher.utils.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd

/**
 * 可展开的TextView：超过 maxLines 时截断，末尾显示 "...全文" 之类的后缀；
 * needSwitch 为 true 时点击在展开和收起之间切换
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Must be set through initWidth before setOriginalText. While it is 0, the text is never
     * shortened.
     */
    private var viewWidth = 0
    private var originalText: CharSequence = ""
    private var openSuffix = "展开"
    private var openSuffixColor = Color.BLUE
    private var closeSuffix = "收起"
    private var closeInNewLine = false
    private var needSwitch = true
    private var hasAnimation = false
    private var expanded = false
    private var collapsedMaxLines = Int.MAX_VALUE

    /**
     * 控件宽度（像素），用于计算截断位置
     */
    fun initWidth(width: Int) {
        viewWidth = width
    }

    fun setHasAnimation(hasAnimation: Boolean) {
        this.hasAnimation = hasAnimation
    }

    /**
     * 展开后 "收起" 是否另起一行
     */
    fun setCloseInNewLine(closeInNewLine: Boolean) {
        this.closeInNewLine = closeInNewLine
    }

    fun setNeedSwitch(needSwitch: Boolean) {
        this.needSwitch = needSwitch
    }

    fun setOpenSuffix(openSuffix: String) {
        this.openSuffix = openSuffix
    }

    fun setOpenSuffixColor(color: Int) {
        openSuffixColor = color
    }

    fun setOriginalText(text: CharSequence) {
        originalText = text
        // Undoes the lifted line limit left by an expanded state, so the new text is measured
        // against the collapsed line count.
        if (expanded) maxLines = collapsedMaxLines
        expanded = false
        val collapsed = collapsedText()
        text(collapsed)
        // collapsedText returns originalText itself when the text fits, so this identity check
        // leaves short text unclickable.
        if (needSwitch && collapsed !== originalText) {
            setOnClickListener { toggle(collapsed) }
        } else {
            setOnClickListener(null)
            isClickable = false
        }
    }

    /**
     * The original text when it fits in maxLines (or no width or line limit is set); otherwise the
     * lines that fit, shortened on the last line so "..." and the open suffix fit after it.
     */
    private fun collapsedText(): CharSequence {
        val width = viewWidth - paddingLeft - paddingRight
        if (width <= 0 || maxLines < 1) return originalText
        val layout = StaticLayout(
            originalText, paint, width, Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
        )
        if (layout.lineCount <= maxLines) return originalText
        val lastLine = maxLines - 1
        val lineStart = layout.getLineStart(lastLine)
        // Characters are dropped from the end of the last shown line, including a trailing line
        // break, until the line plus "..." and the suffix fits. For example, at width 300 with a
        // suffix 40 wide, the line must measure at most 260.
        var end = layout.getLineEnd(lastLine)
        val suffixWidth = paint.measureText("...$openSuffix")
        while (end > lineStart &&
            (originalText[end - 1] == '\n' || paint.measureText(originalText, lineStart, end) + suffixWidth > width)
        ) {
            end--
        }
        return withSuffix(SpannableStringBuilder(originalText, 0, end).append("..."), openSuffix)
    }

    private fun withSuffix(text: SpannableStringBuilder, suffix: String): CharSequence {
        val start = text.length
        text.append(suffix)
        // The close suffix also goes through here, so it takes the open suffix's color.
        text.setSpan(ForegroundColorSpan(openSuffixColor), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    private fun toggle(collapsed: CharSequence) {
        expanded = !expanded
        if (expanded) {
            val full = SpannableStringBuilder(originalText).append(if (closeInNewLine) "\n" else " ")
            // Shown in full, so maxLines must not cut it; it is restored on collapse.
            collapsedMaxLines = maxLines
            maxLines = Int.MAX_VALUE
            text(withSuffix(full, closeSuffix))
        } else {
            maxLines = collapsedMaxLines
            text(collapsed)
        }
    }

    /**
     * With animation the height moves from the old to the new text's height.
     */
    private fun text(text: CharSequence) {
        // Without animation, or before the view has been laid out, the text is set directly.
        if (!hasAnimation || height == 0) {
            setText(text)
            return
        }
        val from = height
        setText(text)
        // Measured at the current width with no height limit, to learn the new text's full height
        // before animating.
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val to = measuredHeight
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
            }
            // Returns the height to wrap-content so that later text changes size the view
            // normally.
            doOnEnd { layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }.start()
    }
}
