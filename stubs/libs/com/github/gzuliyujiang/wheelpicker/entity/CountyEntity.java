// Stand-in for the AndroidPicker/WheelPicker library (com.github.gzuliyujiang.wheelpicker), for this project's
// build and tests.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    private final String name;

    public CountyEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
