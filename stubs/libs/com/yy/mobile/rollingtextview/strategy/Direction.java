// Stand-in for the RollingTextView library (com.yy.mobile.rollingtextview), for this project's build and tests.
package com.yy.mobile.rollingtextview.strategy;

public enum Direction {
    SCROLL_DOWN
}
