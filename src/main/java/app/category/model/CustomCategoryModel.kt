package app.category.model

/**
 * Model for custom category items
 *
 * @property id Category ID
 * @property name Category name
 * @property icon Category icon
 * @property isSelected Whether this category is currently selected
 */
data class CustomCategoryModel(
    val id: Int,
    val name: Int,
    val icon: Int,
    var isSelected: Boolean
)
