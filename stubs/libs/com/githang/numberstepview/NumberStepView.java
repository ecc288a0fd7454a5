// Stand-in for the NumberStepView library (com.githang.numberstepview), for this project's build and tests: a row
// of numbered step labels; selectedStep(n) marks steps 1..n as selected and shows step n in bold.
package com.githang.numberstepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class NumberStepView extends LinearLayout {
    private int selectedStep;

    public NumberStepView(Context context) {
        this(context, null);
    }

    public NumberStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSteps(List<String> steps) {
        removeAllViews();
        for (int i = 0; i < steps.size(); i++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText((i + 1) + "\n" + steps.get(i));
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        selectedStep(selectedStep);
    }

    public void selectedStep(int step) {
        selectedStep = step;
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            label.setSelected(i < step);
            label.setEnabled(i < step);
            label.setTypeface(null, i == step - 1 ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
