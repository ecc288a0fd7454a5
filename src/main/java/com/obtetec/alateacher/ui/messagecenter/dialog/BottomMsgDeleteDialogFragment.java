/*
 * Shows a sheet pinned to the bottom of the screen that asks whether to delete one message, and
 * reports the answer through a callback. showDialog reuses a fragment already registered under TAG
 * or builds one with newInstance, which packs msgId, position and secondMessageType into the
 * argument Bundle; onCreate reads them back into fields before onCreateView builds the views. The
 * title is looked up in ConfigDict.MSG_CENTER_MSG_TITLE_MAP by secondMessageType. Tapping delete
 * passes msgId and position to the OnSelectCallBack given to setOnSelectCallBack and then
 * dismisses; cancel only dismisses.
 */
package com.obtetec.alateacher.ui.messagecenter.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obtetec.alateacher.ConfigDict;
import com.obtetec.alateacher.R;

public class BottomMsgDeleteDialogFragment extends DialogFragment {
    private int msgId;
    private int position;
    private int secondMessageType;
    private OnSelectCallBack onSelectCallBack;
    private static final String TAG = "BottomMsgDeleteDialogFragment";
    /**
     * The keys written here must match the ones initData reads; keeping the values in the Bundle
     * lets them survive fragment recreation.
     */
    public static BottomMsgDeleteDialogFragment newInstance(int msgId, int secondMessageType,int position) {
        BottomMsgDeleteDialogFragment fragment = new BottomMsgDeleteDialogFragment();
        Bundle args = new Bundle();
        args.putInt("msgId", msgId);
        args.putInt("position", position);
        args.putInt("secondMessageType", secondMessageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, so it is done in onCreate;
        // onCreateDialog picks it up through getTheme.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        initData();
    }




    private void initData() {
        // Requires arguments set by newInstance; a missing key reads back as 0.
        msgId = getArguments().getInt("msgId");
        position= getArguments().getInt("position");
        secondMessageType= getArguments().getInt("secondMessageType");

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window's gravity is set to BOTTOM so the sheet sits at the screen's foot, and
        // onStart later stretches it to full width.
        View view = inflater.inflate(R.layout.dialog_msg_delete_bottom_layout, container, true);
        initView(view);
        Dialog dialog = getDialog();
        // A touch outside the sheet closes it without calling the callback.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The null check covers a fragment that has no dialog; otherwise the window is made full
        // width and only as tall as its content.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void initView(View view) {
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_delete = view.findViewById(R.id.tv_delete);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);


        // A type with no entry in the map gets an empty title instead of failing on toString, so a
        // secondMessageType missing from the map shows a blank title.
        if (ConfigDict.MSG_CENTER_MSG_TITLE_MAP.get(secondMessageType)!=null){
            tv_title.setText(ConfigDict.MSG_CENTER_MSG_TITLE_MAP.get(secondMessageType).toString());
        }else {
            tv_title.setText("");
        }
        tv_delete.setOnClickListener(view1 -> {
            // The sheet is dismissed even when no callback is set, in which case tapping delete
            // only closes it.
            if (onSelectCallBack != null) {
                onSelectCallBack.onDelete(msgId,position);
            }
            dismiss();
        });

        tv_cancel.setOnClickListener(view12 ->
                dismiss());


    }




    public void setOnSelectCallBack(OnSelectCallBack onSelectCallBack) {
        this.onSelectCallBack = onSelectCallBack;
    }




    /**
     * Looks up TAG first, so a second call while a fragment is still registered returns that
     * fragment with its original msgId, secondMessageType and position, not the new ones. The add
     * is committed only when the activity is not finishing and the fragment is not already added,
     * and commitAllowingStateLoss lets it go through after state has been saved. Callers set the
     * callback on the returned fragment; it is read only when delete is tapped.
     */
    public static BottomMsgDeleteDialogFragment showDialog(AppCompatActivity activity, int msgId, int secondMessageType,int position) {
        FragmentManager mgr = activity.getSupportFragmentManager();
        BottomMsgDeleteDialogFragment fragment = (BottomMsgDeleteDialogFragment) mgr.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = BottomMsgDeleteDialogFragment.newInstance(msgId, secondMessageType,position);
        }

        if (!activity.isFinishing() && fragment != null && !fragment.isAdded()) {
            mgr.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Receives the msgId and list position stored when the sheet was created.
     */
    public interface OnSelectCallBack {
        void onDelete(int msgId,int position);
    }
}
