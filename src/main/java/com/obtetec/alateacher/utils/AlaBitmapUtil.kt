/*
 * Writes a bitmap as a quality-100 JPEG into the app cache on a new background thread, suspending
 * the caller until it resumes with the new file or with the thrown exception.
 */
package com.obtetec.alateacher.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.concurrent.thread
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object AlaBitmapUtil {

    suspend fun saveBitmapToCacheFile(context: Context, bmp: Bitmap): File {
        return suspendCancellableCoroutine { continuation ->
            thread {
                var out: FileOutputStream? = null
                try {
                    // The timestamp is only a prefix; createTempFile adds its own unique part, so
                    // calls in the same millisecond still get separate files.
                    val file = File.createTempFile(System.currentTimeMillis().toString(), ".jpg", context.cacheDir)
                    out = FileOutputStream(file)
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    continuation.resume(file, null)
                }catch (e : Exception) {
                    continuation.resumeWithException(e)
                }finally {
                    // This runs after the caller has resumed, so a close failure is only printed.
                    try {
                        out?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
