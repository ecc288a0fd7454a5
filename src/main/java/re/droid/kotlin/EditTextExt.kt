package re.droid.kotlin

import android.widget.EditText

/**
 * Check the view is scrollable.
 */
fun EditText.canVerticalScroll(): Boolean {
    // True only when there are more lines than maxLines; an equal count returns false.
    if (this.lineCount > this.maxLines) {
        return true
    } else {
        return false
    }
}
