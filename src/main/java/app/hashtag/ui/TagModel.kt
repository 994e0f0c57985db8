/*
 * Holds a tag's id and name, plus a mutable selection flag that starts false.
 */
package app.hashtag.ui

data class TagModel(
    val id: Long,
    val name: String,
    var isSelected: Boolean = false
)
