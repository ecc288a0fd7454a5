// Stand-in for the Umeng push SDK (com.umeng.message), for this project's build and tests.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
