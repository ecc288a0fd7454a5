// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: a group table
// (ARouter$$Group$$<group>) maps each path to its route.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
