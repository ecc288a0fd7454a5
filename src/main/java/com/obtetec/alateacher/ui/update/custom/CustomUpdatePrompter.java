/*
 * Replaces the update library's prompt with UpdateProgressDialog. showPrompt ignores the
 * PromptEntity and forwards the entity and proxy to showUpdatePrompt. That method builds the
 * dialog on the proxy's context only when an update exists.
 */
package com.obtetec.alateacher.ui.update.custom;

import com.obtetec.alateacher.ui.update.dialog.UpdateProgressDialog;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

public class CustomUpdatePrompter implements IUpdatePrompter {

    private void showUpdatePrompt(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        // When there is no update, nothing is shown and the proxy is not called back from here.
        if (updateEntity.isHasUpdate()) {
            // The proxy's context must be an Activity, because the dialog's onStart casts it to
            // one.
            final UpdateProgressDialog progressDialog = new UpdateProgressDialog(updateProxy.getContext());
            // setData must come before show, since the dialog's onCreate reads the entity and
            // proxy on first display.
            progressDialog.setData(updateEntity, updateProxy);
            progressDialog.show();
        }
    }

    /**
     * 版本更新提示
     *
     * @param updateEntity      版本更新实体类
     * @param updateProxy       IUpdateProxy 版本更新代理类
     * @param updatePromptEntity
     */
    @Override
    public void showPrompt(UpdateEntity updateEntity,
                           final IUpdateProxy updateProxy,
                           PromptEntity updatePromptEntity) {
        showUpdatePrompt(updateEntity, updateProxy);
    }

}
