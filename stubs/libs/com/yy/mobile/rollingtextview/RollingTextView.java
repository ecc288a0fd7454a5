// Stand-in for the RollingTextView library (com.yy.mobile.rollingtextview), for this project's build and tests: a
// TextView that shows its text at once. The rolling animation (duration, interpolator, char orders, strategy)
// is accepted and not reproduced; the extra letter spacing is applied.
package com.yy.mobile.rollingtextview;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;

public class RollingTextView extends TextView {
    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimationDuration(long duration) {
    }

    public void setAnimationInterpolator(TimeInterpolator interpolator) {
    }

    public void addCharOrder(CharSequence orderList) {
    }

    public void setCharStrategy(CharOrderStrategy strategy) {
    }

    /** Extra space between letters, in pixels. */
    public void setLetterSpacingExtra(int extra) {
        setLetterSpacing(extra / getTextSize());
    }
}
