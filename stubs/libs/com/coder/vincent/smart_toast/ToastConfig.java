// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: the toast's look
// (accepted and not reproduced by the stand-in); apply() returns the toast to show.
package com.coder.vincent.smart_toast;

public final class ToastConfig {
    private final SmartToast toast;

    ToastConfig(SmartToast toast) {
        this.toast = toast;
    }

    public ToastConfig backgroundColor(int color) {
        return this;
    }

    public ToastConfig iconResource(int iconRes) {
        return this;
    }

    public ToastConfig iconSizeDp(float sizeDp) {
        return this;
    }

    public ToastConfig iconPosition(int position) {
        return this;
    }

    public SmartToast apply() {
        return toast;
    }
}
