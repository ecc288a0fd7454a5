/*
 * Left-pads an integer with zeros to a minimum width, e.g. fillWithZero(7, 3) gives "007".
 */
package welvania.libutils

import java.text.DecimalFormat

object NumberUtils {

    fun fillWithZero(num: Int, capacity: Int): String {
        val df = DecimalFormat("0".repeat(capacity))
        return df.format(num)
    }
}
