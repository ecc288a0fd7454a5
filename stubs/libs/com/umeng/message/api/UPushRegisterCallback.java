// Stand-in for the Umeng push SDK (com.umeng.message), for this project's build and tests.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
