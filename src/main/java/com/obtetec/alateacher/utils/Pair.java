/*
 * Immutable holder of two values of any types, built through of.
 */
package com.obtetec.alateacher.utils;

/**
 * 键值对
 */
public class Pair<L, R> {
    private final L l;
    private final R r;

    private Pair(L l, R r) {
        this.l = l;
        this.r = r;
    }

    /**
     * Either value may be null, because nothing is checked.
     */
    public static <L, R> Pair<L, R> of(L l, R r) {
        return new Pair<>(l, r);
    }

    public L getL() {
        return l;
    }

    public R getR() {
        return r;
    }
}
