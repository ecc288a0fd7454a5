// Stand-in for the SmartShow library (com.coder.vincent), for this project's build and tests: a chosen entry of a
// choice list.
package com.coder.vincent.smart_dialog

class ChooseListItem(val position: Int, val label: String)
