// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: marks a field that the
// generated <class>$$ARouter$$Autowired fills from the intent extras when ARouter.inject runs.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface Autowired {
    String name() default "";
}
