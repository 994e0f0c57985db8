/*
 * Holds a mutable FAQ list that CacheFillingMapper appends to.
 */
package app.mapping

import app.profile.feedback.FaqModel

class UiModelCache {

    val items: MutableList<FaqModel> = ArrayList()
}
