package app.interactor

import app.auth.model.PurchaseModel
import app.auth.model.ReviewModel
import app.mapping.OrderDateMapper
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
        // Same rule: cached payments first, request only when null.
        return purchaseRepository.payments ?: RxUtils
            .getRetrofitInstance()
            .getReviewAndroid()
            .map(OrderDateMapper)
    }


    fun setFreeOfferCounter(remaining: Int) {
        // The first apply scopes the editor. The second is Editor.apply, which writes
        // asynchronously.
        userPreferences.preferences.edit().apply {
            putInt("freeOfferCounter", remaining)
        }.apply()
    }

    fun setReviews(reviews: List<ReviewModel>) {
        purchaseRepository.payments = Single.just(reviews)
    }

    fun setPurchases(purchases: List<PurchaseModel>) {
        purchaseRepository.purchases = Single.just(purchases)
    }


}
