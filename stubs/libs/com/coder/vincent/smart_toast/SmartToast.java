// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: shows its message
// with android.widget.Toast (short), at the bottom, top or centre. The look set through config() (background,
// icon) is accepted and not reproduced. Works from any thread: the toast is shown on the main thread.
package com.coder.vincent.smart_toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public final class SmartToast {
    private SmartToast() {
    }

    public static SmartToast classic() {
        return new SmartToast();
    }

    public static SmartToast emotion() {
        return new SmartToast();
    }

    public ToastConfig config() {
        return new ToastConfig(this);
    }

    public void show(CharSequence msg) {
        showAt(msg, 0);
    }

    public void show(int msgRes) {
        showAt(context().getText(msgRes), 0);
    }

    public void showAtTop(CharSequence msg) {
        showAt(msg, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    public void showAtTop(int msgRes) {
        showAtTop(context().getText(msgRes));
    }

    public void showInCenter(CharSequence msg) {
        showAt(msg, Gravity.CENTER);
    }

    public void showInCenter(int msgRes) {
        showInCenter(context().getText(msgRes));
    }

    /** The emotion toast's success style, shown in the centre. */
    public void success(String msg) {
        showInCenter(msg);
    }

    private void showAt(CharSequence msg, int gravity) {
        Runnable show = () -> {
            Toast toast = Toast.makeText(context(), msg, Toast.LENGTH_SHORT);
            if (gravity != 0) toast.setGravity(gravity, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** The running application: the callers give no context. */
    private static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
