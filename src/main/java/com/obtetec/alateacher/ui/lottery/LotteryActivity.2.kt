package com.obtetec.alateacher.ui.lottery

/**
 * Inserts char before position index, so "ab".addCharAtIndex('x', 1) gives "axb"; index must be
 * within 0..length.
 */
fun String.addCharAtIndex(char: Char, index: Int) =
    StringBuilder(this).apply { insert(index, char) }.toString()
