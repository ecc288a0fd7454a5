/*
 * Registers LoginInterceptor with the router under key 1 by putting its class into the caller's
 * interceptor map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.obtetec.alateacher.ui.arouter.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // A later put under key 1 replaces it.
    interceptors.put(1, LoginInterceptor.class);
  }
}
