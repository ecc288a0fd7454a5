// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: a choice-list
// dialog (androidx AlertDialog), single choice when choiceMode is 0 and multiple choice otherwise. The confirm
// button calls its listener with the dialog and the chosen items in list order (the listener dismisses it).
package com.coder.vincent.smart_dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog

class ChooseListDialogBuilder internal constructor() {
    private var title: CharSequence? = null
    private var items: List<String> = emptyList()
    private var defaultChoosePos: List<Int> = emptyList()
    private var choiceMode = 0
    private var confirmLabel: CharSequence = "确定"
    private var confirmListener: ((AppCompatDialog, List<ChooseListItem>) -> Unit)? = null

    fun config(block: ChooseListDialogBuilder.(ChooseListDialogBuilder) -> Unit): ChooseListDialogBuilder {
        block(this, this)
        return this
    }

    fun title(text: CharSequence) = apply { title = text }

    fun items(items: List<String>) = apply { this.items = items }

    fun defaultChoosePos(positions: List<Int>) = apply { defaultChoosePos = positions }

    fun choiceMode(mode: Int) = apply { choiceMode = mode }

    fun confirmBtnLabel(text: CharSequence) = apply { confirmLabel = text }

    fun confirmBtnListener(listener: (AppCompatDialog, List<ChooseListItem>) -> Unit) =
        apply { confirmListener = listener }

    fun create(context: AppCompatActivity): DialogHandle {
        val labels = items.toTypedArray<CharSequence>()
        val checked = BooleanArray(items.size) { it in defaultChoosePos }
        val builder = AlertDialog.Builder(context).setTitle(title)
        if (choiceMode == 0) {
            builder.setSingleChoiceItems(labels, checked.indexOfFirst { it }) { _, which ->
                checked.fill(false)
                checked[which] = true
            }
        } else {
            builder.setMultiChoiceItems(labels, checked) { _, which, isChecked -> checked[which] = isChecked }
        }
        val dialog = builder.setPositiveButton(confirmLabel, null).create()
        val confirm = confirmListener
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val chosen = items.indices.filter { checked[it] }.map { ChooseListItem(it, items[it]) }
                if (confirm != null) confirm(dialog, chosen) else dialog.dismiss()
            }
        }
        return DialogHandle(dialog)
    }
}
