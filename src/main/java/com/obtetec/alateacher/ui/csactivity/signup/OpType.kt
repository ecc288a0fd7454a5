/*
 * Operation modes for the child-activity picker, stored as Int arguments.
 */
package com.obtetec.alateacher.ui.csactivity.signup

enum class OpType(val value: Int) {
    Modify(1),
    Select(2);
}
