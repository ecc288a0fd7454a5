// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: an interceptor, set up
// once by ARouter.init and asked about every activity navigation.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor {
    void init(Context context);

    void process(Postcard postcard, InterceptorCallback callback);
}
