/*
 * Editor screen where slider moves become filtered previews: each change is paired with
 * selectedIndex, pushed into sliderSubject, sampled every 50 ms, run through FilterProcessor on
 * the computation scheduler and handed to BitmapConsumer on the main thread. The view model holds
 * the screen state, and onViewCreated binds its LiveData to observer helpers that are given this
 * fragment. Saving sourceBitmap starts only from the permission launcher's result callback and
 * runs on the io scheduler. The preview chain lives from onViewCreated to onDestroyView.
 */
package app.editor.tools.edit

import android.animation.LayoutTransition
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.editor.tools.data.ToolCategories
import com.google.android.material.slider.Slider
import com.zenvano.R
import com.zenvano.databinding.FragmentEditorAutoBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import app.reactive.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ui.base.InjectableFragment
import unnamed.ImageObserver
import unnamed.UriObserver

/**
 * Serves as its own slider listener, feeding sliderSubject, and as its own EditorCallbacks, so
 * helpers built with `this` reach its fields.
 */
class AutoEditorFragment : InjectableFragment(
    R.layout.fragment_editor_auto
), Slider.OnChangeListener, AutoEditorFragment.EditorCallbacks {

    /**
     * What the save chain's helpers reach the fragment through.
     */
    interface EditorCallbacks {
        val fragment: AutoEditorFragment
    }

    override val fragment: AutoEditorFragment
        get() = this

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * The permission callback starts a save only while this is non-null, and that save writes this
     * bitmap.
     */
    @JvmField var sourceBitmap: Bitmap? = null
    var previewBitmap: Bitmap? = null

    /**
     * Sent as the first element of each slider pair, so the filter step gets this index alongside
     * the value.
     */
    var selectedIndex = INITIAL_INDEX

    @JvmField var binding: FragmentEditorAutoBinding? = null

    val viewModel: AutoEditorViewModel by lazy { obtainViewModel(this) as AutoEditorViewModel }

    /**
     * Keyed by category id; onViewCreated sets every category to 50 each time the view is created,
     * overwriting earlier values.
     */
    val valuesByCategory = hashMapOf<Int, Float>()

    /**
     * A PublishSubject keeps no values, so changes emitted while nothing is subscribed are
     * dropped; with sample, three changes within one 50 ms window yield only the last.
     */
    val sliderSubject = PublishSubject.create<Pair<Int, Float>>()

    /**
     * The chain subscribed in onViewCreated, disposed with the view it previews into.
     */
    private var sliderDisposable: Disposable? = null

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            // Save the bitmap only when every requested permission was granted
            if (isGranted.entries.all { it.value } && context != null && sourceBitmap != null) {
                // doOnSubscribe runs on the subscribing thread before the io work begins, and
                // doFinally runs once after either success or error.
                Single.fromCallable(BitmapSaveCallable(sourceBitmap!!, context!!, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(SaveSubscribeConsumer(context!!, this))
                    .doFinally(ProcessCompleteAction(context!!, this))
                    .subscribe(UriConsumer(context!!, this), IgnoreSaveErrorConsumer)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEditorAutoBinding.bind(view)
        ToolCategories.CATEGORIES.forEach { model ->
            valuesByCategory[model.id] = 50f
        }
        binding?.fragmentEditorAutoBackImg?.setOnClickListener(ActionClickListener(this))
        // CHANGING also animates size changes of the container's children, not only additions and
        // removals; nothing happens if no LayoutTransition is set.
        binding?.fragmentEditorAutoRenderContainerLinearLayout?.layoutTransition
            ?.enableTransitionType(LayoutTransition.CHANGING)
        // Slider changes are sampled, filtered in the background and delivered on the main thread
        sliderDisposable = sliderSubject
            .sample(50, TimeUnit.MILLISECONDS, Schedulers.computation())
            .map(FilterProcessor(this))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BitmapConsumer(this), IgnoreFilterErrorConsumer)
        // Added after the chain is subscribed, so the first slider change already has a
        // subscriber.
        binding?.fragmentEditorAutoSlider?.addOnChangeListener(this)
        binding?.fragmentEditorAutoRenderContainerLinearLayout?.setOnClickListener(ResetClickListener(this))
        // Bound to viewLifecycleOwner, so these observers are removed with the view and a
        // recreated view does not register duplicates.
        viewModel.sliderValueLiveData.observe(
            viewLifecycleOwner,
            ImageObserver(0, this)
        )
        viewModel.sliderDefaultLiveData.observe(
            viewLifecycleOwner,
            ImageObserver(1, this)
        )
        viewModel.selectedCategoryIdLiveData.observe(
            viewLifecycleOwner,
            IntensityObserver(this)
        )
        viewModel.baseUriLiveData.observe(
            viewLifecycleOwner,
            UriObserver(state = 0, view = this)
        )
        viewModel.processingLiveData.observe(
            viewLifecycleOwner,
            VisibilityObserver(this)
        )
        viewModel.categoriesLiveData.observe(
            viewLifecycleOwner,
            AdapterObserver(this)
        )
        viewModel.resultUriLiveData.observe(
            viewLifecycleOwner,
            UriObserver(state = 1, view = this)
        )
    }

    /**
     * fromUser is not checked, so values set from code are emitted as well.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        sliderSubject.onNext(Pair(selectedIndex, value))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the chain is disposed; the subject stays and gets a new subscription in the next
        // onViewCreated.
        sliderDisposable?.dispose()
    }
}
