// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: the generated
// <class>$$ARouter$$Autowired that fills a target's @Autowired fields.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
