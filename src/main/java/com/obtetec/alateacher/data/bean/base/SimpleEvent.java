/*
 * Carries a small tagged message: an int tag plus an optional type, flag, position and string, set
 * through six constructors that each fill a different combination. Every field stays mutable
 * through its setter.
 */
package com.obtetec.alateacher.data.bean.base;

public class SimpleEvent {

    private int tag;
    /**
     * Constructors that omit type leave it at 0, and those that omit isHave leave it false.
     */
    private int type;
    private boolean isHave;
    /**
     * Stays -1 unless the four-argument constructor or setPosition supplies a value, which keeps
     * "no position" apart from index 0 or above.
     */
    private int position = -1;
    /**
     * Defaults to the empty string, so getStrType returns non-null unless a caller passes null in
     * explicitly.
     */
    private String strType = "";

    public SimpleEvent(int tag) {
        this.tag = tag;
    }

    public SimpleEvent(int tag, int type) {
        this.tag = tag;
        this.type = type;
    }

    public SimpleEvent(int tag, int type, boolean isHave) {
        this.tag = tag;
        this.type = type;
        this.isHave = isHave;
    }

    public SimpleEvent(int tag, String strType) {
        this.tag = tag;
        this.strType = strType;
    }

    public SimpleEvent(int tag, boolean isHave) {
        this.tag = tag;
        this.isHave = isHave;
    }

    public SimpleEvent(int tag, int type, int position, String strType) {
        this.tag = tag;
        this.type = type;
        this.position = position;
        this.strType = strType;
    }

    public String getStrType() {
        return strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isHave() {
        return isHave;
    }

    public void setHave(boolean have) {
        isHave = have;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
