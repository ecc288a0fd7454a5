// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: builders for a
// confirm dialog (ensure), a choice list (chooseList) and a loading box (loading). `config { }` gives the builder
// both as receiver and as the lambda's parameter.
package com.coder.vincent.smart_dialog

object SmartDialog {
    fun ensure(): EnsureDialogBuilder = EnsureDialogBuilder()

    fun chooseList(): ChooseListDialogBuilder = ChooseListDialogBuilder()

    fun loading(): LoadingDialogBuilder = LoadingDialogBuilder()
}
