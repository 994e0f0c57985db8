package app.editor.model

/**
 * Only the selection flags, sub-services and slider value change after creation.
 */
data class ServiceModel(
    val id: Long,
    val name: String,
    val categoryId: Int,
    val price: Int,
    val isShowSlider: Boolean,
    var subServices: MutableList<SubService>,
    var selected: Boolean = false,
    var sliderValue: Int? = null
) {
    data class SubService(
        val id: Long,
        val name: String,
        var selected: Boolean = false
    )
}
