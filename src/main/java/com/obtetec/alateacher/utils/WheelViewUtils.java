/*
 * Shows a one-column option picker from the Android-PickerView library, styled with app colors,
 * and supplies a fixed list of ten district names. getSingleWheelView builds the picker, loads the
 * list, preselects an index and shows it; confirming sends the chosen index to the callback.
 */
package com.obtetec.alateacher.utils;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obtetec.alateacher.R;

import java.util.ArrayList;
import java.util.List;

public class WheelViewUtils {
    private static final String TAG = "WheelViewUtils";

    public static final void getSingleWheelView(Activity mActivity, String title, List<String> list, final int position, WheelViewPositionCallBack normalViewCallBack) {
        // Runs when the user confirms; only the first-column index matters because a single list
        // is loaded.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A null callback still shows the picker, but the choice is then ignored.
                if (normalViewCallBack != null){
                    normalViewCallBack.onCallBackText(options1);

                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            // Left empty, so scrolling the wheel reports nothing until confirmation.
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setCancelText("取消")
                .setContentTextSize(16)
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setContentTextSize(16)
                .setDividerColor(mActivity.getResources().getColor(R.color.white))
                .setTitleSize(16)
                .setTitleText(title)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(2)
                .setTitleColor(mActivity.getResources().getColor(R.color.c_39))
                .setSubmitColor(mActivity.getResources().getColor(R.color.c_39))
                .setCancelColor(mActivity.getResources().getColor(R.color.c_39))
                .setTitleBgColor(mActivity.getResources().getColor(R.color.eeeeee))
                .setBgColor(mActivity.getResources().getColor(R.color.white))
                .isCenterLabel(false)//是否只显示中间的label，其他item没有后缀，默认都有后缀
                .isRestoreItem(false) // 切换时是否还原，设置默认选中第一项
                .isDialog(false)//是否显示为对话框样式 默认false
                .setCyclic(false, false, false)//循环与否
                .build();

        pvOptions.setPicker(list);//一级选择器
        // position indexes the list just loaded, e.g. 1 preselects its second entry.
        pvOptions.setSelectOptions(position);
        pvOptions.show();
    }

    /**
     * Builds a new list on every call, so callers may change it; an entry's index is its picker
     * position when passed to getSingleWheelView.
     */
    public static final ArrayList<String> getAreaList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("海曙区");
        list.add("鄞州区");
        list.add("江北区");
        list.add("北仑区");
        list.add("镇海区");
        list.add("奉化区");
        list.add("余姚市");
        list.add("慈溪市");
        list.add("象山县");
        list.add("宁海县");
        return list;
    }


}
