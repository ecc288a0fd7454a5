/*
 * Copies text to the system clipboard as a plain-text clip with the given label.
 */
package welvania.libutils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object CommonUtils {
    /**
     * 复制文本到剪贴板
     */
    fun clip(context: Context, label: CharSequence, text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
