package app.mapping

import app.auth.model.PurchaseModel
import app.auth.model.ReviewModel
import io.reactivex.rxjava3.core.Single

class PurchaseListHolder {

    /**
     * Both stay null until assigned, so readers fetch from the network first.
     */
    var purchases: Single<List<PurchaseModel>>? = null
    var reviews: Single<List<ReviewModel>>? = null
}
