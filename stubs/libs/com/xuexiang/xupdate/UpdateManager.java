// Stand-in for the XUpdate library (com.xuexiang.xupdate), for this project's build and tests: one update check.
// update() sends the version request through the app's IUpdateHttpService (GET or POST, with XUpdate's global
// params), gives the reply to the IUpdateParser, and shows a found update with the IUpdatePrompter (all on the
// main thread). Failures and "no new version" go to XUpdate's OnUpdateFailureListener. As the prompter's
// IUpdateProxy it downloads the package through the same HTTP service into the app's cache directory; the
// downloaded package is handed to the listener and not installed.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

/**
 * Unlike XUpdate's UpdateManager, update() here makes no network-availability or already-updating
 * check before calling the HTTP service. A second update() while one is running sends another
 * request.
 */
public class UpdateManager implements IUpdateProxy {
    private final Context context;
    private final String updateUrl;
    private final IUpdateParser parser;
    private final IUpdatePrompter prompter;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String downloadUrl;

    private UpdateManager(Builder builder) {
        this.context = builder.context;
        this.updateUrl = builder.updateUrl;
        this.parser = builder.parser;
        this.prompter = builder.prompter;
    }

    public void update() {
        XUpdate xUpdate = XUpdate.get();
        IUpdateHttpService http = xUpdate.getHttpService();
        if (http == null) {
            xUpdate.onFailure(new UpdateError(UpdateError.CHECK_NO_HTTP_SERVICE, "no IUpdateHttpService set", null));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                main.post(() -> parse(result));
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> xUpdate.onFailure(
                        new UpdateError(UpdateError.CHECK_NET_REQUEST, "update check failed", throwable)));
            }
        };
        if (xUpdate.isGet()) {
            http.asyncGet(updateUrl, xUpdate.getParams(), callback);
        } else {
            http.asyncPost(updateUrl, xUpdate.getParams(), callback);
        }
    }

    private void parse(String result) {
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(result, entity -> main.post(() -> prompt(entity)));
            } else {
                prompt(parser.parseJson(result));
            }
        } catch (Exception e) {
            XUpdate.get().onFailure(new UpdateError(UpdateError.CHECK_PARSE, "cannot parse update reply", e));
        }
    }

    private void prompt(UpdateEntity entity) {
        if (entity == null) {
            XUpdate.get().onFailure(new UpdateError(UpdateError.CHECK_PARSE, "no update entity", null));
        } else if (!entity.isHasUpdate()) {
            XUpdate.get().onFailure(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "no new version", null));
        } else {
            // The prompter always gets a blank PromptEntity, since this builder takes no prompt
            // settings. XUpdate's builder lets the app set the dialog's theme colour and size, and
            // passes them on here.
            prompter.showPrompt(entity, this, new PromptEntity());
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener) {
        IUpdateHttpService http = XUpdate.get().getHttpService();
        downloadUrl = updateEntity.getDownloadUrl();
        String fileName = Uri.parse(downloadUrl).getLastPathSegment();
        if (fileName == null || fileName.isEmpty()) fileName = "update.apk";
        File dir = new File(context.getCacheDir(), "xupdate");
        dir.mkdirs();
        http.download(downloadUrl, dir.getAbsolutePath(), fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                main.post(listener::onStart);
            }

            @Override
            public void onProgress(float progress, long total) {
                main.post(() -> listener.onProgress(progress, total));
            }

            @Override
            public void onSuccess(File file) {
                main.post(() -> listener.onCompleted(file));
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> listener.onError(throwable));
            }
        });
    }

    @Override
    public void cancelDownload() {
        IUpdateHttpService http = XUpdate.get().getHttpService();
        if (downloadUrl != null && http != null) http.cancelDownload(downloadUrl);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser parser;
        private IUpdatePrompter prompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
