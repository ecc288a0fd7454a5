/*
 * Draws the dots and connecting line of a step bar. It draws a bar in barColor from the first dot
 * centre to the last, then a bar in progressColor up to the completed dot, then one circle per
 * step. centerX splits the padded width into stepCount equal cells. StepView also uses centerX to
 * place its names, and it only gives useful values once the view has a width.
 */
package welvania.widget.stepview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 步骤条的圆点和连接线。下标不大于 completedPosition 的步骤为已完成。
 */
class StepsViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var stepCount = 0
    var completedPosition = 0
    var barColor = Color.LTGRAY
    var progressColor = Color.BLUE

    private val radius = dp(5f)
    private val barHeight = dp(2f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Each step sits in the middle of an equal share of the width.
     */
    fun centerX(position: Int): Float {
        // With a width of 300, no padding and 3 steps, each cell is 100 wide and the centres are
        // 50, 150 and 250.
        val cell = (width - paddingLeft - paddingRight).toFloat() / stepCount
        return paddingLeft + cell * position + cell / 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the dot diameter rounded up plus vertical padding. The width takes
        // whatever the parent's spec allows.
        val height = paddingTop + Math.ceil(2.0 * radius).toInt() + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no steps there is nothing to draw, and centerX would divide by zero.
        if (stepCount == 0) return
        val cy = paddingTop + radius
        // Clamping keeps done between -1 (nothing completed) and the last index, so a position out
        // of range still draws.
        val done = completedPosition.coerceIn(-1, stepCount - 1)

        paint.color = barColor
        canvas.drawRect(centerX(0), cy - barHeight / 2, centerX(stepCount - 1), cy + barHeight / 2, paint)
        // When done is 0 the progress bar would have zero length, so only the first dot takes the
        // progress colour.
        if (done > 0) {
            paint.color = progressColor
            canvas.drawRect(centerX(0), cy - barHeight / 2, centerX(done), cy + barHeight / 2, paint)
        }
        for (i in 0 until stepCount) {
            paint.color = if (i <= done) progressColor else barColor
            canvas.drawCircle(centerX(i), cy, radius, paint)
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
