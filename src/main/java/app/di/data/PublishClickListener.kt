/*
 * Handles the publish button. It hides the keyboard, reads the caption values, and sends them with
 * the current order id to the publishing interactor. The request runs on the IO scheduler and
 * delivers on the main thread. Its start, success and error are handled by the three companion
 * callback classes.
 */
package app.di.data

import android.view.View
import app.ui.binding.PhotoViewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.reactive.schedulers.Schedulers
import shared.util.hideKeyboard

class PublishClickListener(
    private val binding: PhotoViewBinding,
    private val fragment: PublishFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        hideKeyboard(v)
        val values = binding.caption.values
        val viewModel = fragment.viewModel
        // Nothing is sent if there is no order, the order has no id, or the id cannot be
        // converted.
        viewModel.publishingInteractor.publishingRepository.order?.id?.toInt()?.let { orderId ->
            viewModel.addDisposable(
                viewModel.disposables,
                viewModel.publishingInteractor.createPublishOrder(orderId, values)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(PublishAcceptConsumer(viewModel, values))
                    .subscribe(PublishCompletionAction(viewModel, values), PublishErrorConsumer(viewModel, values))
            )
        }
    }
}
