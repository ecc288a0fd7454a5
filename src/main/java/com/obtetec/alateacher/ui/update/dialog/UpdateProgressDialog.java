/*
 * Shows a non-cancellable update offer and drives the download through the IUpdateProxy. onCreate
 * reads the entity set by setData to fill in the title, the message and the force handling. One
 * button both starts and cancels the download, and it picks its role by its current label. The
 * download listener switches the views for each phase and maps progress onto 0 to 100. onStart
 * sizes the window from the screen's shorter side.
 */
package com.obtetec.alateacher.ui.update.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtetec.alateacher.R;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

import welvania.libutils.ToastUtils;

public class UpdateProgressDialog extends AlertDialog {

    private ProgressBar mProgressBar;
    private TextView tvTitle;
    private RelativeLayout rlProgress;
    private TextView tvProgressPercent;
    private TextView tvMessage;
    private Button tvUpdate;
    private TextView tvIgnore;

    /**
     * Kept so that onStart can reach the host's WindowManager; it must be an Activity, or the cast
     * there fails.
     */
    private Context context;
    /**
     * Null until setData runs, yet onCreate dereferences both this and updateProxy.
     */
    private UpdateEntity updateEntity;
    private IUpdateProxy updateProxy;

    public UpdateProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setData(UpdateEntity updateEntity, IUpdateProxy updateProxy) {
        this.updateEntity = updateEntity;
        this.updateProxy = updateProxy;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_progress_dialog);
        // Back presses and outside taps don't close it, so the buttons or a finished optional
        // download are the only ways out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mProgressBar = (ProgressBar) findViewById(R.id.pb_progress);
        // The bar counts in percent, and onProgress scales the library's fraction into this 0 to
        // 100 range.
        mProgressBar.setMax(100);
        mProgressBar.setProgress(0);

        tvTitle = findViewById(R.id.tv_title);
        rlProgress = findViewById(R.id.rl_progress);
        tvProgressPercent = findViewById(R.id.tv_progress_percent);
        tvMessage = findViewById(R.id.tv_message);
        tvUpdate = findViewById(R.id.tv_update);
        tvIgnore = findViewById(R.id.tv_ignore);

        tvTitle.setText("是否升级到" + updateEntity.getVersionName() + "版本？");

        // The update library formats the message from the entity, using the proxy's context.
        String updateInfo = UpdateUtils.getDisplayUpdateInfo(updateProxy.getContext(), updateEntity);
        tvMessage.setText(updateInfo);
        // A forced update gets no ignore button, so the buttons offer no way to dismiss without
        // updating.
        if (updateEntity.isForce()) {
            tvIgnore.setVisibility(View.GONE);
        }


        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel label is set only in onStart for optional downloads, so a match here
                // means such a download is running.
                String strUpdate = tvUpdate.getText().toString();
                if (strUpdate.equals("取消更新")) {
                    // The download is cancelled through the proxy before the dialog closes.
                    updateProxy.cancelDownload();
                    dismiss();
                } else {
                    updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                        @Override
                        public void onStart() {
                            // For an optional update, ignore is hidden while downloading, since
                            // the update button now acts as cancel.
                            if (!updateEntity.isForce()) {
                                tvIgnore.setVisibility(View.GONE);
                            }
                            rlProgress.setVisibility(View.VISIBLE);
                            // A forced download can't be cancelled, so the button stays hidden
                            // until completion or an error.
                            if (updateEntity.isForce()) {
                                tvUpdate.setVisibility(View.GONE);
                            } else {
                                tvUpdate.setText("取消更新");
                            }
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                            // Progress is treated as a 0 to 1 fraction; for example 0.376 becomes
                            // 37.6, which rounds to 38.
                            mProgressBar.setProgress(Math.round(progress * 100.0f));
                        }

                        @Override
                        public boolean onCompleted(File file) {
                            // The bar is set full whatever the last reported fraction was. A
                            // forced update keeps the dialog open and shows the button again,
                            // while an optional one closes the dialog.
                            mProgressBar.setProgress(100);
                            if (updateEntity.isForce()) {
                                tvUpdate.setVisibility(View.VISIBLE);
                            } else {
                                dismiss();
                            }
                            return true;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The dialog returns to its starting state: the button is visible with
                            // the start label, and ignore comes back only for optional updates.
                            ToastUtils.INSTANCE.showToast("下载失败");
                            tvUpdate.setVisibility(View.VISIBLE);
                            tvUpdate.setText("立即更新");
                            if (!updateEntity.isForce()) {
                                tvIgnore.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });

        // Ignore closes the dialog without calling the proxy; it is hidden for forced updates and
        // during optional downloads.
        tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置dialog宽度
        DisplayMetrics dm = new DisplayMetrics();
        // This throws a ClassCastException if the constructor's context is not an Activity.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The swap makes screenWidth the shorter side. A 2400x1080 landscape screen yields 1080,
        // so the dialog is 1080*4/5 = 864 pixels wide in either orientation.
        if (dm.widthPixels > dm.heightPixels) {
            int tmp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = tmp;
        }
        getWindow().setLayout(screenWidth * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出对话框的坐标
        Window window = getWindow();
        // lp.y shifts the dialog 100 pixels from its gravity position, and dimAmount darkens the
        // content behind it by half.
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置Dialog初始坐标
        lp.y = -100;
        // 透明度在0-1之间
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 更新内容
     */
    private String getStringData(String[] mStr) {
        // Each entry gets its 1-based number as a prefix, and entries are joined with newlines
        // with none at the end. For example, {"a","b"} gives "1.a\n2.b", and an empty array gives
        // "". The caller's array is rewritten in place.
        String str = "";
        for (int i = 0; i < mStr.length; i++) {
            mStr[i] = (i + 1) + "." + mStr[i];
            if (i == mStr.length - 1) {
                str = str + mStr[i];
            } else {
                str = str + mStr[i] + "\n";
            }
        }
        return str;
    }

}
