// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: marks an interceptor; the
// generated ARouter$$Interceptors$$ table registers it under its priority.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface Interceptor {
    int priority();
}
