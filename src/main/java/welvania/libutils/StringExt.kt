/*
 * Tests whether text parses as an Int or a Double, e.g. "1.5" is only a Double.
 */
package welvania.libutils

fun String.isInt() = this.toIntOrNull() != null

fun String.isDouble() = this.toDoubleOrNull() != null
