// Stand-in for the RollingTextView library (com.yy.mobile.rollingtextview), for this project's build and tests:
// how characters roll; the stand-in doesn't animate, so it only records the direction.
package com.yy.mobile.rollingtextview.strategy;

public class CharOrderStrategy {
    private final Direction direction;

    CharOrderStrategy(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }
}
