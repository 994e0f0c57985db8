/*
 * Keeps a shared album stream that starts as an empty list, and loads categories for a language
 * through CategoryListMapper.
 */
package app.mapping

import app.albums.adapter.GalleryAlbum
import app.editor.model.CategoryModel
import app.reactive.RxUtils
import io.reactivex.rxjava3.core.Single

class CachedListHolder {

    var cachedList: Single<List<GalleryAlbum>> = Single.just(emptyList())

    fun fetchCategories(lang: String): Single<List<CategoryModel>> =
        RxUtils.getRetrofitInstance().fetchCategories(lang).map(CategoryListMapper)
}
