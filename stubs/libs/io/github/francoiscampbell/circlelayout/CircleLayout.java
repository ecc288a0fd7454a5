// Stand-in for the CircleLayout library (io.github.francoiscampbell.circlelayout), for this project's build and
// tests: a ViewGroup that lays its children evenly on a circle inside its padding, the first at the top, going
// clockwise when direction > 0 and counter-clockwise when direction < 0.
package io.github.francoiscampbell.circlelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures itself at three times its largest visible child, plus padding, as far as the measure
 * specs allow. It places each visible child's centre on a circle whose radius keeps the largest
 * child inside the padding.
 */
public class CircleLayout extends ViewGroup {
    private int direction = 1;

    public CircleLayout(Context context) {
        this(context, null);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChild = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxChild = Math.max(maxChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        int wanted = 3 * maxChild;
        setMeasuredDimension(
                resolveSize(wanted + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(wanted + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerW = r - l - getPaddingLeft() - getPaddingRight();
        int innerH = b - t - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + innerW / 2f;
        float cy = getPaddingTop() + innerH / 2f;
        int count = 0;
        int maxChild = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            count++;
            maxChild = Math.max(maxChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        float radius = Math.max(0f, Math.min(innerW, innerH) / 2f - maxChild / 2f);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            double angle = -Math.PI / 2 + Math.signum(direction == 0 ? 1 : direction) * 2 * Math.PI * index / count;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = Math.round(cx + (float) (radius * Math.cos(angle)) - w / 2f);
            int y = Math.round(cy + (float) (radius * Math.sin(angle)) - h / 2f);
            child.layout(x, y, x + w, y + h);
            index++;
        }
    }
}
