/*
 * Placement choices that ToastUtils maps to top, center or bottom toast calls.
 */
package welvania.libutils

enum class ToastPosition {
    Top, Center, Bottom
}
