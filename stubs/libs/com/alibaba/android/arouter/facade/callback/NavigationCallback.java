// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: told what became of a
// navigation (route not found, found, activity started, stopped by an interceptor).
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface NavigationCallback {
    void onFound(Postcard postcard);

    void onLost(Postcard postcard);

    void onArrival(Postcard postcard);

    void onInterrupt(Postcard postcard);
}
