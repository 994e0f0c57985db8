package app.mapping

import app.auth.model.PurchaseModel
import app.auth.model.ReviewModel
import io.reactivex.rxjava3.core.Single

class PurchaseListHolder {

    /**
     * Reading either property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var purchases: Single<List<PurchaseModel>>
    lateinit var payments: Single<List<ReviewModel>>
}
