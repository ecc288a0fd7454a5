/*
 * Small Context helpers: a short toast, a dp-to-pixel conversion, and opening a URL in an external
 * viewer activity.
 */
package re.droid.kotlin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Show short toast
 */
fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.dpToPx(dp: Float): Int {
    // The result is truncated toward zero: 1.5dp at density 3.0 gives 4.5, which is returned as 4.
    return (dp * resources.displayMetrics.density).toInt()
}

/**
 * 用系统浏览器打开链接
 */
fun Context.openSysBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
