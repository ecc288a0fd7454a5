// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), for this project's build and tests:
// shows the options in a single-choice AlertDialog; the submit button reports the chosen index to the
// OnOptionsSelectListener, and each change of choice goes to the OnOptionsSelectChangeListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final String submitText;
    private final String cancelText;
    private final boolean outSideCancelable;
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private List<T> options = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, String title, String submitText, String cancelText,
                             boolean outSideCancelable, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener) {
        this.context = context;
        this.title = title;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.outSideCancelable = outSideCancelable;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
    }

    public void setPicker(List<T> options) {
        this.options = options == null ? new ArrayList<>() : options;
    }

    public void setSelectOptions(int option1) {
        this.selected = option1;
    }

    public void show() {
        CharSequence[] items = new CharSequence[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options.get(i));
        }
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, selected, (d, which) -> {
                    selected = which;
                    if (changeListener != null) changeListener.onOptionsSelectChanged(which, 0, 0);
                })
                .setPositiveButton(submitText, (d, which) -> {
                    // Submit reports nothing when the kept index is outside the list, for example
                    // with an empty list or after setSelectOptions(5) on three items.
                    if (selectListener != null && selected >= 0 && selected < options.size()) {
                        selectListener.onOptionsSelect(selected, 0, 0,
                                dialog[0].getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                })
                .setNegativeButton(cancelText, null)
                .create();
        dialog[0].setCanceledOnTouchOutside(outSideCancelable);
        dialog[0].show();
    }
}
