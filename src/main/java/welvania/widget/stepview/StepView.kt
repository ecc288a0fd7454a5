/*
 * A vertical step bar that inflates a layout holding a StepsViewIndicator for the dots and line
 * and a FrameLayout for the step names. The setters pass the count, colours and completed position
 * on to the indicator and return the view for chaining. drawView() then rebuilds one TextView per
 * name, colours each by whether its index is at or below the completed position, and asks the
 * indicator to redraw. onLayout shifts each name sideways so it sits under its dot.
 */
package welvania.widget.stepview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 步骤条：上方圆点和连接线（StepsViewIndicator），下方各步骤名称居中对齐圆点。
 * 设置完成后调用 drawView()。
 */
class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val indicator: StepsViewIndicator
    private val labelsContainer: FrameLayout
    private var labels: Array<String> = emptyArray()
    private var unDoneTextColor = Color.GRAY

    init {
        orientation = VERTICAL
        // Inflating with attachToRoot true adds the layout's views to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_steps_view, this, true)
        indicator = findViewById(R.id.steps_indicator_view)
        labelsContainer = findViewById(R.id.labels_container)
    }

    fun setCompletedPosition(position: Int): StepView {
        indicator.completedPosition = position
        return this
    }

    fun setLabels(labels: Array<String>): StepView {
        this.labels = labels
        // The indicator divides its width by this count, so dots and names only line up when the
        // count is set here together with the names.
        indicator.stepCount = labels.size
        return this
    }

    /** 连接线的颜色 */
    fun setBarColorIndicator(color: Int): StepView {
        indicator.barColor = color
        return this
    }

    /** 未完成步骤名称的颜色 */
    fun setUnDoneTextIndicator(color: Int): StepView {
        unDoneTextColor = color
        return this
    }

    /** 已完成步骤（圆点、连接线、名称）的颜色 */
    fun setProgressColorIndicator(color: Int): StepView {
        indicator.progressColor = color
        return this
    }

    fun drawView(): StepView {
        labelsContainer.removeAllViews()
        labels.forEachIndexed { i, label ->
            val textView = TextView(context).apply {
                text = label
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // With completedPosition 1, names 0 and 1 take the progress colour and name 2 the
                // undone colour. A negative position leaves every name undone.
                setTextColor(if (i <= indicator.completedPosition) indicator.progressColor else unDoneTextColor)
            }
            // All names start at the container's left edge. onLayout then moves each one into
            // place.
            labelsContainer.addView(
                textView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // The indicator's setters only change fields, so new colours or counts are drawn only
        // after this invalidate.
        indicator.invalidate()
        return this
    }

    /**
     * The indicator and the labels container have the same left edge, so each label is moved
     * to be centred under its point.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        for (i in 0 until labelsContainer.childCount) {
            val label = labelsContainer.getChildAt(i)
            // With a 300px indicator, no padding and three steps, dot 1 is centred at 150, so a
            // 40px-wide name gets translationX 130.
            label.translationX = indicator.centerX(i) - label.width / 2f
        }
    }
}
