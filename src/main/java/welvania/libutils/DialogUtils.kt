/*
 * Creates loading dialogs in three box sizes for an activity. Each public builder passes a size
 * code to one private builder, which sets the box size, creates the dialog and returns its handle.
 */
package welvania.libutils

import androidx.appcompat.app.AppCompatActivity

import com.coder.vincent.smart_dialog.DialogHandle
import com.coder.vincent.smart_dialog.SmartDialog

object DialogUtils {
    fun buildSmallLoadingDialog(appCompatActivity: AppCompatActivity): DialogHandle {
        return buildLoadingDialog(appCompatActivity, 2)
    }

    fun buildMiddleLoadingDialog(appCompatActivity: AppCompatActivity): DialogHandle {
        return buildLoadingDialog(appCompatActivity, 1)
    }

    fun buildLargeLoadingDialog(appCompatActivity: AppCompatActivity): DialogHandle {
        return buildLoadingDialog(appCompatActivity, 0)
    }

    private fun buildLoadingDialog(
        appCompatActivity: AppCompatActivity,
        size: Int,
    ): DialogHandle {
        // Small passes size code 2, middle passes 1 and large passes 0.
        return SmartDialog.loading().config { builder ->
            builder.boxSize(size)
        }.create(appCompatActivity)
    }
}
