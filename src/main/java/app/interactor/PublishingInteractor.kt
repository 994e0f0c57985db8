/*
 * Wraps the post-related server calls, each sent with the authorization header read when the
 * method is called. A token that changes before subscription is therefore not picked up. Post
 * lists all go through fetchPosts with a page, an optional comma-joined string of tag ids and an
 * optional favourites flag, then through PostListMapper. Favouriting, unpublishing, publishing and
 * marking posts as viewed return Completable without a body to map.
 */
package app.interactor

import app.api.model.FavoritePostRequest
import app.api.model.OrderInfoRequest
import app.api.model.RemovePublicationRequest
import app.api.model.ViewPostRequest
import app.mapping.MapperUtils
import app.mapping.PostListMapper
import app.brivelin.model.BriveLinModel
import app.hashtag.ui.TagModel
import app.mapping.TagListMapper
import app.photos.model.ResultHolder
import app.preferences.UserPreferences
import app.reactive.RxUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PublishingInteractor(
    val publishingRepository: MapperUtils,
    val userPreferences: UserPreferences
) {

    val resultHolder = ResultHolder()

    /**
     * Neither a tag filter nor the favourites flag is sent.
     */
    fun loadCategories(orderId: Int): Single<List<BriveLinModel>> {
        val authToken = userPreferences.authorizationHeader
        return RxUtils
            .getRetrofitInstance()
            .fetchPosts(authToken,orderId, null, null)
            .map(PostListMapper)
    }

    fun favorite(postId: Long): Completable {
        val authToken = userPreferences.authorizationHeader
        val removeRequest = FavoritePostRequest(postId)
        return RxUtils.getRetrofitInstance().favoritePost(authToken, removeRequest)
    }

    fun removePublication(postId: Long): Completable {
        val authToken = userPreferences.authorizationHeader
        return RxUtils.getRetrofitInstance().unpublishedPost(authToken, RemovePublicationRequest(id = postId))
    }

    /**
     * One page of the user's favourite posts.
     */
    fun getFavoriteOrders(page: Int): Single<List<BriveLinModel>> =
        RxUtils.getRetrofitInstance()
            .fetchPosts(userPreferences.authorizationHeader, page, null, 1)
            .map(PostListMapper)

    /**
     * The first page of posts carrying the tags, their ids joined by commas.
     */
    fun getPhotosByTags(tags: List<TagModel>): Single<List<BriveLinModel>> =
        RxUtils.getRetrofitInstance()
            .fetchPosts(userPreferences.authorizationHeader, 1, tags.joinToString(",") { it.id.toString() }, null)
            .map(PostListMapper)

    /**
     * The isMain choice is sent as 1 or 0.
     */
    fun getTags(query: String, isMain: Boolean): Single<List<TagModel>> =
        RxUtils.getRetrofitInstance()
            .searchTags(userPreferences.authorizationHeader, query, if (isMain) 1 else 0)
            .map(TagListMapper)

    /**
     * Publishes the finished order with its hashtags.
     */
    fun createPublishOrder(orderId: Int, tags: List<String>): Completable =
        RxUtils.getRetrofitInstance()
            .createPost(userPreferences.authorizationHeader, OrderInfoRequest(orderId, tags))

    /**
     * All ids go in one request body, so one call marks the whole batch as viewed.
     */
    fun viewPosts(ids: List<Long>): Completable =
        RxUtils.getRetrofitInstance()
            .viewPost(userPreferences.authorizationHeader, ViewPostRequest(ids))
}
