// Stand-in for the DateTimePicker library (com.loper7.date_time_picker), for this project's build and tests: a
// bottom-sheet dialog with a title, an android.widget.DatePicker (starting at the default time, limited by the
// max time) and cancel/choose buttons; choose reports the picked day (00:00 local time) in milliseconds.
// The look options (display columns, background model, labels, layout, wheel wrapping) are accepted and not
// reproduced: the picker always shows year, month and day.
package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.List;

public class CardDatePickerDialog extends BottomSheetDialog {

    public interface OnChooseListener {
        void onChoose(long millisecond);
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

    private CardDatePickerDialog(Context context, Builder builder) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(builder.title);
        root.addView(title);

        DatePicker picker = new DatePicker(context);
        if (builder.maxTime > 0) picker.setMaxDate(builder.maxTime);
        Calendar start = Calendar.getInstance();
        long defaultTime = builder.defaultTime > 0 ? builder.defaultTime : System.currentTimeMillis();
        if (builder.maxTime > 0) defaultTime = Math.min(defaultTime, builder.maxTime);
        start.setTimeInMillis(defaultTime);
        picker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), null);
        root.addView(picker);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(builder.cancelText);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (builder.onCancel != null) builder.onCancel.onCancel();
        });
        Button choose = new Button(context);
        choose.setText(builder.chooseText);
        choose.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dismiss();
            if (builder.onChoose != null) builder.onChoose.onChoose(picked.getTimeInMillis());
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(choose, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        setContentView(root);
        setCanceledOnTouchOutside(builder.touchHideable);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private long maxTime;
        private long defaultTime;
        private boolean touchHideable = true;
        private String chooseText = "确定";
        private String cancelText = "取消";
        private OnChooseListener onChoose;
        private OnCancelClickListener onCancel;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDisplayType(List<Integer> types) {
            return this;
        }

        public Builder setBackGroundModel(int model) {
            return this;
        }

        /**
         * In the library this shows a button that moves the wheels back to the current time. Here
         * it is ignored and no such button exists.
         */
        public Builder showBackNow(boolean show) {
            return this;
        }

        public Builder setPickerLayout(int layout) {
            return this;
        }

        public Builder setMaxTime(long millisecond) {
            this.maxTime = millisecond;
            return this;
        }

        public Builder setDefaultTime(long millisecond) {
            this.defaultTime = millisecond;
            return this;
        }

        public Builder setTouchHideable(boolean touchHideable) {
            this.touchHideable = touchHideable;
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrap) {
            return this;
        }

        public Builder showDateLabel(boolean show) {
            return this;
        }

        /**
         * In the library this shows a line of text with the currently selected date above the
         * wheels. Here it is ignored.
         */
        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        public Builder setOnChoose(String text, OnChooseListener listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public Builder setOnCancel(String text, OnCancelClickListener listener) {
            this.cancelText = text;
            this.onCancel = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(context, this);
        }
    }
}
