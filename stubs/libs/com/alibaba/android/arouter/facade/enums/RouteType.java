// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests: the kind of a route's
// destination (the app routes only to activities).
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    ACTIVITY
}
