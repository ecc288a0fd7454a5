// Stand-in for the AndroidPicker/WheelPicker library (com.github.gzuliyujiang.wheelpicker), for this project's
// build and tests.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

/**
 * Carries only a name; the library's entity also has a code.
 */
public class CityEntity {
    private final String name;
    private final List<CountyEntity> countyList;

    public CityEntity(String name, List<CountyEntity> countyList) {
        this.name = name;
        this.countyList = countyList;
    }

    public String getName() {
        return name;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }

    @Override
    public String toString() {
        return name;
    }
}
