/*
 * Items shown in the bottom list dialog; the rows display only the title.
 */
package re.droid.widget.dialog

interface IListInfo {
    val id: Int
    val title: String
}
