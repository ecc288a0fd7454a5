/*
 * Turns the update-check JSON into the update library's UpdateEntity. It maps the JSON onto
 * VersionUpdateModel through GsonUtils, then compares the server's versionCode with the installed
 * app's. Both parseJson overloads funnel into getParseResult, so they always agree. isAsyncParser
 * reports synchronous parsing, and the callback overload also completes before it returns.
 */
package com.obtetec.alateacher.ui.update.custom;

import com.obtetec.alateacher.App;
import com.obtetec.alateacher.data.bean.VersionUpdateInfo;
import com.obtetec.alateacher.data.bean.VersionUpdateModel;
import com.obtetec.alateacher.utils.GsonUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import welvania.libutils.AppUtils;

public class CustomUpdateParser implements IUpdateParser {

    /**
     * 版本更新json字符串的解析方法
     */
    @Override
    public UpdateEntity parseJson(String json) {
        return getParseResult(json);
    }

    /**
     * 自己实现json字符串到实体类的解析
     */
    private UpdateEntity getParseResult(String json) {
        VersionUpdateModel vm = GsonUtils.GsonToBean(json, VersionUpdateModel.class);

        UpdateEntity updateEntity;
        // Only a parsed response with code 0 and a data object is examined. A null parse result,
        // any other code, or missing data falls through to the plain no-update entity below.
        if (vm != null && vm.getCode() == 0 && vm.getData() != null) {
            VersionUpdateInfo versionData = vm.getData();

            // 0 means no update, 1 an optional update and 2 a forced one. For example, server
            // versionCode 12 against installed 11 gives 2 with updateType 3 and 1 with type 1 or
            // 2. Any other type, or a server code of 11 or lower, leaves 0.
            int hasNewUpdate = 0;
            if (versionData.getVersionCode() > AppUtils.INSTANCE.getVersionCode(App.Companion.getSInstance())) {
                if (versionData.getUpdateType() == 1 || versionData.getUpdateType() == 2) {
                    //有更新
                    hasNewUpdate = 1;
                } else if (versionData.getUpdateType() == 3) {
                    //强制更新
                    hasNewUpdate = 2;
                }
            }

            updateEntity = new UpdateEntity();
            if (hasNewUpdate == 0) {
                updateEntity.setHasUpdate(false);
            } else {
                // setForce is called only for type 3, so optional updates keep whatever force
                // value UpdateEntity starts with.
                if (hasNewUpdate == 2) {
                    //强制更新
                    updateEntity.setForce(true);
                }
                // Content, version name and download URL are copied only when an update exists;
                // the no-update entity carries none of them.
                updateEntity
                        .setHasUpdate(true)
                        .setUpdateContent(versionData.getUpdateContent())
                        .setVersionName(versionData.getAppVersion())
                        .setDownloadUrl(versionData.getDownloadUrl())
                ;
            }
            return updateEntity;
        }

        //解析json失败
        updateEntity = new UpdateEntity();
        updateEntity.setHasUpdate(false);
        return updateEntity;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        // getParseResult runs on the calling thread, and the callback receives its result before
        // this method returns.
        callback.onParseResult(getParseResult(json));
    }

    /**
     * 是否异步解析json
     */
    @Override
    public boolean isAsyncParser() {
        return false;
    }
}
