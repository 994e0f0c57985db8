/*
 * Runs the hashtag photo search screen. It binds the list and bottom menu views and sends typed
 * text through SearchTextWatcher to the view model. Found tags and photos come back through
 * observers tied to the view lifecycle. Photo card callbacks go straight to
 * BriveLinSearchViewModel, except saving: the bitmap is first stored in a field, then storage
 * permissions are requested, and the permission callback reads the field back and writes the image
 * off the main thread. Tapping a suggested tag replaces the partly typed query with the tag text
 * and reloads photos.
 */
package app.hashtag.ui.action

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.hashtag.ui.TagModel
import app.hashtag.ui.TagAdapter.OnTagClickListener
import app.brivelin.model.OrderService
import app.brivelin.model.BriveLinModel
import app.ui.binding.HashTagListBinding
import app.ui.binding.IncludableBottomMenuBinding
import app.util.animateView
import com.zenvano.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import brivelin.ui.BriveLinAdapter
import ui.base.InjectableFragment
import unnamed.SettingsActionClickListener

class BriveLinSearchFragment : InjectableFragment(R.layout.fragment_photo_feed_search), BriveLinAdapter.Listener, OnTagClickListener {

    var binding: HashTagListBinding? = null
    /**
     * lateinit, so it must be bound in onViewCreated before any menu access, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuBinding: IncludableBottomMenuBinding
    val viewModel by lazy {
        obtainViewModel(this) as BriveLinSearchViewModel
    }
    /**
     * Holds the image from onSaveImage until the permission result arrives; if it is null then, an
     * error toast is shown instead of saving.
     */
    private var bitmap: Bitmap? = null

    private val launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Saving goes ahead only if every requested permission was granted; an empty request gives
        // an empty map, so the flag stays true.
        var permissionsGranted = true
        for ((_, result) in it.entries) {
            if (!result) permissionsGranted = false
        }

        if (permissionsGranted) {
            val context = requireContext()
            val currentBitmap = bitmap
            // One toast with empty text is handed to the subscribe, success and error consumers so
            // they share it.
            val toast = Toast.makeText(context, "", Toast.LENGTH_LONG)
            if (currentBitmap == null) {
                toast.setText(context.getString(R.string.string_image_error))
                toast.show()
                return@registerForActivityResult
            }

            val callable = ImageSaveCallable(context, currentBitmap)
            // The image is written on the IO scheduler, and callbacks run on the main thread,
            // where the toast consumers touch the UI.
            Single.fromCallable(callable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(SavingToastConsumer(toast, context))
                    .doOnSuccess(SavedToastConsumer(toast, context))
                    .doOnError(ErrorToastConsumer(toast, context))
                    .subscribe(SilentUriConsumer, SilentFailureConsumer)
        } else {
            Toast.makeText(requireContext(), getString(R.string.string_gave_permissions), Toast.LENGTH_LONG).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HashTagListBinding.bind(view)
        menuBinding = IncludableBottomMenuBinding.bind(view)
        menuBinding.run {
            // Each menu view gets its own index, 0 to 7, passed with this fragment to
            // SettingsActionClickListener; imageB below uses 8.
            addImageView.setOnClickListener(SettingsActionClickListener(0, this@BriveLinSearchFragment))
            addTextView.setOnClickListener(SettingsActionClickListener(1, this@BriveLinSearchFragment))
            homeImageView.setOnClickListener(SettingsActionClickListener(2, this@BriveLinSearchFragment))
            homeTextView.setOnClickListener(SettingsActionClickListener(3, this@BriveLinSearchFragment))
            shopImageView.setOnClickListener(SettingsActionClickListener(4, this@BriveLinSearchFragment))
            shopTextView.setOnClickListener(SettingsActionClickListener(5, this@BriveLinSearchFragment))
            personImageView.setOnClickListener(SettingsActionClickListener(6, this@BriveLinSearchFragment))
            personTextView.setOnClickListener(SettingsActionClickListener(7, this@BriveLinSearchFragment))
        }
        binding?.run {
            imageB.setOnClickListener(SettingsActionClickListener(8, this@BriveLinSearchFragment))
            fragmentBriveLinSearchHashTagEditText.addTextChangedListener(SearchTextWatcher(this, this@BriveLinSearchFragment))
        }
        // Skipped when the fragment has no context; otherwise the search entry of the bottom menu
        // is tinted as selected.
        val color = context?.let {
            ContextCompat.getColor(it, R.color.colorMenuSelected)
        }
        if (color != null) {
            menuBinding.run {
                searchImageView.setColorFilter(color)
                searchTextView.setTextColor(color)
            }
        }
        binding?.imageA?.let { animateView(it, 600L) }
        // onTagClick restores this flag to its prior value after each append.
        binding?.fragmentBriveLinSearchHashTagEditText?.isEditorMode = false

        viewModel.foundTags.observe(viewLifecycleOwner, TagsObserver(this))
        viewModel.photos.observe(viewLifecycleOwner, BriveLinObserver(this))
    }

    override fun onLike(serverId: Long, result: () -> Unit) {
        viewModel.addToFavorites(serverId, result)
    }

    override fun onSaveImage(bitmap: Bitmap?) {
        this.bitmap = bitmap
        // Android 10 and later save to the gallery without storage permissions, so nothing is asked there.
        launcher.launch(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray() else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    override fun onShare(data: List<OrderService>, comment: String?, photo: Bitmap) {
        viewModel.share(data, comment, photo)
    }

    override fun onSliderTouch(touched: Boolean) {
        // Layout of listA stays suppressed while the slider is touched and resumes when touched is
        // false.
        binding?.listA?.suppressLayout(touched)
    }

    override fun onRemovePublication(photo: BriveLinModel) {
        viewModel.removePublication(photo)
    }

    override fun onTagClick(position: Int, tag: TagModel, selectedTags: List<TagModel>) {
        binding?.let {
            val currentText = it.fragmentBriveLinSearchHashTagEditText.text.toString()
            // If reading values throws, null is used, so the whole text counts as the typed query.
            val values: MutableList<String>? = try {
                it.fragmentBriveLinSearchHashTagEditText.values
            } catch (e: Exception) {
                null
            }
            // What remains after the entered hashtags is the partially typed query
            var suffix = currentText
            // removePrefix strips a value only when the text starts with it, so values are removed
            // in order: "cat dog pu" with values ["cat ", "dog "] leaves "pu".
            values?.forEach { value ->
                suffix = suffix.removePrefix(value)
            }

            // Drops the typed query from the end, so "cat dog pu" becomes "cat dog ". The tag is
            // then appended without spaces and with a trailing space, so "big city" gives "cat dog
            // bigcity ".
            it.fragmentBriveLinSearchHashTagEditText.setText(it.fragmentBriveLinSearchHashTagEditText.text?.removeSuffix(suffix) ?: "")
            val tagText = tag.name
            val onEdit = it.fragmentBriveLinSearchHashTagEditText.isEditorMode
            it.fragmentBriveLinSearchHashTagEditText.isEditorMode = true
            it.fragmentBriveLinSearchHashTagEditText.append(tagText.replace(" ", "") + " ")
            it.fragmentBriveLinSearchHashTagEditText.isEditorMode = onEdit
            // Photos are reloaded for the whole selectedTags list, not just the tapped tag.
            viewModel.getPhotosByTags(selectedTags)
        }
    }
}
