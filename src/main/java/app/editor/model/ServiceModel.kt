/*
 * Describes a priced service in a category with selectable sub-services, a selection flag and a
 * slider value that stays null until set.
 */
package app.editor.model

data class ServiceModel(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val categoryId: Int,
    @JvmField val price: Int,
    @JvmField val isShowSlider: Boolean,
    @JvmField var subServices: MutableList<SubService>,
    @JvmField var selected: Boolean = false,
    @JvmField var sliderValue: Int? = null
) {
    data class SubService(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField var selected: Boolean = false
    )
}
