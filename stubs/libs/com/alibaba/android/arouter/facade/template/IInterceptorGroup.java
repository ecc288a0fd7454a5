// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: a module's interceptor
// table (ARouter$$Interceptors$$<module>) maps each priority to its interceptor class.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IInterceptorGroup {
    void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors);
}
