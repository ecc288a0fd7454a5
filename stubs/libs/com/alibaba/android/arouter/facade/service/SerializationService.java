// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: the service type that
// generated injectors ask for (the app provides none).
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
