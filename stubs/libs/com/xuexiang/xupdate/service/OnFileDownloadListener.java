// Stand-in for the XUpdate library (com.xuexiang.xupdate), for this project's build and tests.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** Returns whether the library should go on to install the file. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
