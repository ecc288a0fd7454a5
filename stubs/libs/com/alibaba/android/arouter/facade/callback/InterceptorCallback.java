// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: an interceptor lets the
// navigation go on (to the next interceptor, then the activity) or stops it.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface InterceptorCallback {
    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
