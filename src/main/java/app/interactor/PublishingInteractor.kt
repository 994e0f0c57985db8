package app.interactor

import app.api.model.FavoritePostRequest
import app.api.model.RemovePublicationRequest
import app.mapping.MapperUtils
import app.mapping.ProductListMapper
import app.brivelin.model.BriveLinModel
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
     * Each call reads the authorization header at that moment, so a newly saved token is used.
     */
    fun loadCategories(orderId: Int): Single<List<BriveLinModel>> {
        val authToken = userPreferences.authorizationHeader
        return RxUtils
            .getRetrofitInstance()
            .fetchPosts(authToken,orderId, null, null)
            .map(ProductListMapper.instance)
    }

    /**
     * The postId is sent as a FavoritePostRequest.
     */
    fun cancelOrder(postId: Long): Completable {
        val authToken = userPreferences.authorizationHeader
        val removeRequest = FavoritePostRequest(postId)
        return RxUtils.getRetrofitInstance().favoritePost(authToken, removeRequest)
    }

    /**
     * The postId is sent as a RemovePublicationRequest.
     */
    fun payOrder(postId: Long): Completable {
        val authToken = userPreferences.authorizationHeader
        return RxUtils.getRetrofitInstance().unpublishedPost(authToken, RemovePublicationRequest(postId = postId))
    }
}
