// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: a text colour,
// size in sp and boldness.
package com.coder.vincent.series.common_lib.bean

class TextStyle(val color: Int, val sizeSp: Float, val bold: Boolean)
