// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: one entry of a route table
// (the generated ARouter$$Group$$ classes build them); only its destination class is used, as every route the app
// has leads to an activity.
package com.alibaba.android.arouter.facade.model;

import com.alibaba.android.arouter.facade.enums.RouteType;

import java.util.Map;

public class RouteMeta {
    private final Class<?> destination;

    private RouteMeta(Class<?> destination) {
        this.destination = destination;
    }

    /** The other values are taken as the generated tables pass them and not used. */
    public static RouteMeta build(RouteType type, Class<?> destination, String path, String group,
                                  Map<String, Integer> paramsType, int priority, int extra) {
        return new RouteMeta(destination);
    }

    public Class<?> getDestination() {
        return destination;
    }
}
