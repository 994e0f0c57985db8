package app.interactor

import app.auth.model.PurchaseModel
import app.auth.model.ReviewModel
import app.auth.model.SuccessResponse
import app.api.model.SetCreditsRequest
import app.api.model.VerifySubscriptionRequest
import app.auth.model2.UserModel
import app.mapping.VerifyResponseMapper
import app.mapping.ReviewListMapper
import app.mapping.PurchaseListHolder
import app.mapping.PurchaseTypeMapper
import app.preferences.UserPreferences
import app.reactive.RxUtils
import io.reactivex.rxjava3.core.Single

class PurchaseInteractor(val purchaseRepository: PurchaseListHolder, val userPreferences: UserPreferences) {



    fun getPurchases(): Single<List<PurchaseModel>> {
        val authorizationHeader = userPreferences.authorizationHeader
        // The stored Single is used when present. The network is queried only when it is null.
        return purchaseRepository.purchases ?: RxUtils
            .getRetrofitInstance()
            .fetchPurchases(authorizationHeader)
            .map(PurchaseTypeMapper)
    }

    fun getReviews(): Single<List<ReviewModel>> {
        // Same rule: cached reviews first, request only when null.
        return purchaseRepository.reviews ?: RxUtils
            .getRetrofitInstance()
            .getReviewAndroid()
            .map(ReviewListMapper)
    }


    fun setFreeOfferCounter(remaining: Int) {
        // The first apply scopes the editor. The second is Editor.apply, which writes
        // asynchronously.
        userPreferences.preferences.edit().apply {
            putInt("freeOfferCounter", remaining)
        }.apply()
    }

    /**
     * Asks the server to check a store purchase by its product id and purchase token.
     */
    fun verifyPurchase(productId: String, purchaseToken: String): Single<SuccessResponse> =
        RxUtils.getRetrofitInstance()
            .verifyAndroidReceipt(userPreferences.authorizationHeader, VerifySubscriptionRequest(productId, purchaseToken))
            .map(VerifyResponseMapper)

    /**
     * Asks the server to credit the coins of a verified in-app product (by its id); the reply is
     * the credited user.
     */
    fun setCredit(productId: String): Single<UserModel> =
        RxUtils.getRetrofitInstance()
            .setCredit(userPreferences.authorizationHeader, SetCreditsRequest(productId))
            .map { app.utils.RxUtils.mapUserResponse(it) }

    fun setReviews(reviews: List<ReviewModel>) {
        purchaseRepository.reviews = Single.just(reviews)
    }

    fun setPurchases(purchases: List<PurchaseModel>) {
        purchaseRepository.purchases = Single.just(purchases)
    }


}
