/*
 * Drives the my-orders screen by binding the tab pager, the bottom menu and a photo-details bottom
 * sheet, and by reacting to LiveData from its own view model and from the host activity's view
 * model through observer objects that receive this fragment. When an order is bound, the sheet
 * switches between a finished layout (before/after slider, tags, rating, publish toggle) and a
 * processing layout. The two photos arrive through Picasso targets that store them in beforeBitmap
 * and afterBitmap. The comparison view fades in only once both exist, and the stored after-bitmap
 * is what the permission launcher writes out on an IO thread.
 */
package com.zenvano.clean.presentation.myOrders.general

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleObserver
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvano.clean.presentation.mainActivity.MainActivity
import com.zenvano.customViews.beforeAfterView.SliderView
import com.zenvano.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import app.reactive.schedulers.Schedulers
import app.order.dialog.MyOrdersPagerAdapter
import app.order.dialog.OrderModel
import app.myorders.container.handlers.ContainerUpdateObserver
import app.myorders.container.handlers.ValueDisplayObserver
import app.myorders.container.handlers.ReworkDialogObserver
import app.myorders.container.handlers.RatingSheetObserver
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel
import app.myorders.container.handlers.BottomSheetStateObserver
import app.myorders.container.handlers.SaveImageCallable
import app.myorders.container.handlers.SavingToastConsumer
import app.myorders.container.handlers.SavedToastConsumer
import app.myorders.container.handlers.SaveErrorToastConsumer
import app.myorders.container.handlers.ImageUriIgnorer
import app.myorders.container.handlers.SaveErrorIgnorer
import brivelin.ui.TagAdapter
import ui.base.InjectableFragment
import app.tabanim.TabPositionListener
import app.ui.binding.IncludableBottomMenuBinding
import app.ui.binding.TabPagerBinding
import app.bitmap.ScaleBitmapTransform
import app.util.animateView
import ui.extensions.fadeIn
import ui.extensions.hide
import ui.extensions.show
import unnamed.MyOrdersClickListener
import unnamed.MyOrdersValueAction
import unnamed.OrdersClickListener

/**
 * Besides hosting the screen, it is the drawer, floating-tab and slider-drag listener, so those
 * widgets call straight back into the overrides below.
 */
class MyOrdersContainerFragment : InjectableFragment(R.layout.fragment_my_orders),
        DrawerLayout.DrawerListener,
        TabPositionListener,
        LifecycleObserver,
        SliderView.SliderDragListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Non-null only between onViewCreated and onDestroyView; every later use goes through a safe
     * call, so callbacks that arrive after the view is gone do nothing.
     */
    var binding: TabPagerBinding? = null
    var menuBinding: IncludableBottomMenuBinding? = null
    @JvmField
    var rateDialog: Dialog? = null
    var reworkDialog: Dialog? = null
    var reworkCommentDialog: Dialog? = null
    @JvmField
    var tipsDialog: Dialog? = null
    @JvmField
    var otherTipsDialog: Dialog? = null
    @JvmField
    var commentDialog: Dialog? = null
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Filled only by the Picasso targets below and cleared by loadImages for each new order, so a
     * non-null value always belongs to the order currently bound.
     */
    var beforeBitmap: Bitmap? = null
    @JvmField
    var afterBitmap: Bitmap? = null

    /**
     * Created on first access rather than at construction, and cast to the screen's view model
     * type.
     */
    val viewModel: MyOrdersContainerViewModel by lazy { obtainViewModel(this) as MyOrdersContainerViewModel }

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // all() on an empty result map is true, so a request that returns no entries still takes
        // the save path.
        val permissionResult = it.values.all { isGiven -> isGiven }

        if (permissionResult) {

            val context = requireContext()

            // With no after-bitmap (a processing order, or a photo not yet loaded) a granted
            // permission saves nothing.
            afterBitmap?.let { image ->

                val toast = Toast.makeText(context, "", Toast.LENGTH_LONG)

                // The same Toast instance goes to all three consumers so they update one toast.
                // The write runs on the IO scheduler and the callbacks run on the main thread. The
                // final subscribe handlers receive the result and the error after the doOn steps
                // have already reported them.
                Single.fromCallable(SaveImageCallable(image, context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(SavingToastConsumer(toast, context))
                        .doOnSuccess(SavedToastConsumer(toast, context))
                        .doOnError(SaveErrorToastConsumer(toast, context))
                        .subscribe(ImageUriIgnorer, SaveErrorIgnorer)
            }

        } else {
            Toast.makeText(requireContext(), getString(R.string.string_gave_permissions), Toast.LENGTH_LONG).show()
        }
    }

    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // For a bottom sheet an offset of 0 is the collapsed position, so dragging it fully
            // down marks the sheet as no longer shown in the view model.
            if (slideOffset == 0F)
                viewModel.sheetShownLiveData.value = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the callback is registered once and only while the fragment is
        // resumed.
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onResume() {
        super.onResume()
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may outlive its view (back stack), so the view hierarchy is let go.
        binding = null
        menuBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TabPagerBinding.bind(view)
        // The menu binding wraps the included menu layout inside the pager binding, which was
        // assigned on the previous line.
        menuBinding = IncludableBottomMenuBinding.bind(binding!!.fragmentMyOrdersMenuView.root)

        binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it.root)
            // The sheet starts collapsed, which matches the sheet-shown flag that onSlide resets
            // at offset 0.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding?.fragmentMyOrdersLogoImageView?.let {
            animateView(it, 600L)
        }


        context?.let { context ->
            val colorRes = ContextCompat.getColor(context, R.color.colorMenuSelected)
            menuBinding?.personImageView?.setColorFilter(colorRes)
            menuBinding?.personTextView?.setTextColor(colorRes)
        }

        activity?.let {
            binding?.fragmentMyOrdersViewPager?.adapter = MyOrdersPagerAdapter(it)
            // Swiping is off, so pages change only through the floating tab view, which calls
            // onPositionChanged.
            binding?.fragmentMyOrdersViewPager?.isUserInputEnabled = false
            binding?.fragmentMyOrdersFloatingTabView?.setOnTabChangedListener(this)
        }

        bindListeners()

        // The cast target is nullable, so a detached fragment skips the reload observer instead of
        // failing.
        val parent = activity as MainActivity?

        parent?.viewModel?.reloadLiveData?.observe(viewLifecycleOwner, ContainerUpdateObserver(this))

        // All observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again on the next onViewCreated.
        viewModel.ratingLiveData.observe(viewLifecycleOwner, ValueDisplayObserver(this))
        viewModel.orderIdLiveData.observe(viewLifecycleOwner, ReworkDialogObserver(this))
        viewModel.selectedOrderLiveData.observe(viewLifecycleOwner, RatingSheetObserver(this))
        viewModel.sheetShownLiveData.observe(viewLifecycleOwner, BottomSheetStateObserver(this))

    }

    private fun bindListeners() {
        binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.let {
            // MyOrdersValueAction gets codes 0 and 1 for the two photo requesters, and
            // MyOrdersClickListener gets each code from 0 to 15 once, with 7 going to the search
            // text.
            it.fragmentOrderDetailsBeforeAfterImageView.setAfterPhotoRequester(MyOrdersValueAction(0, this))
            it.fragmentOrderDetailsBeforeAfterImageView.setBeforePhotoRequester(MyOrdersValueAction(1, this))
            it.includePhotoDetailsTipsCardView.setOnClickListener(MyOrdersClickListener(0, this))
            it.includePhotoDetailsSaveImg.setOnClickListener(MyOrdersClickListener(1, this))
            it.includePhotoDetailsShareImg.setOnClickListener(MyOrdersClickListener(2, this))
            it.includePhotoDetailsDeleteImg.setOnClickListener(MyOrdersClickListener(3, this))
            it.includePhotoDetailsCloseImg.setOnClickListener(MyOrdersClickListener(4, this))
            // Slider drags come back to onDragged and onDragFinished, which lock and unlock the
            // sheet.
            it.fragmentOrderDetailsSliderView.setSliderListener(this)
            it.includePhotoDetailsRateCardView.setOnClickListener(MyOrdersClickListener(5, this))
            it.includablePhotoDetailsTv.setOnClickListener(MyOrdersClickListener(6, this))
        }

        binding?.fragmentMyOrdersMenuImageView?.setOnClickListener(MyOrdersClickListener(8, this))

        menuBinding?.addImageView?.setOnClickListener(MyOrdersClickListener(9, this))
        menuBinding?.addTextView?.setOnClickListener(MyOrdersClickListener(10, this))
        menuBinding?.homeImageView?.setOnClickListener(MyOrdersClickListener(11, this))
        menuBinding?.homeTextView?.setOnClickListener(MyOrdersClickListener(12, this))
        menuBinding?.shopImageView?.setOnClickListener(MyOrdersClickListener(13, this))
        menuBinding?.shopTextView?.setOnClickListener(MyOrdersClickListener(14, this))
        menuBinding?.searchImageView?.setOnClickListener(MyOrdersClickListener(15, this))
        menuBinding?.searchTextView?.setOnClickListener(MyOrdersClickListener(7, this))
    }

    fun loadImages(order: OrderModel) {
        // The photos of the order shown before are dropped, so save and share wait for this
        // order's own after-photo (a processing order has none).
        beforeBitmap = null
        afterBitmap = null
        // The before/after view hides again until showImagesIfLoaded has both new photos.
        binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.fragmentOrderDetailsBeforeAfterImageView?.alpha = 0f
        // Only the first before photo is used, and an empty list loads nothing, which leaves the
        // comparison view hidden.
        if (order.photoBefore.isNotEmpty()) {
            // Removing one trailing slash from the base keeps a single separator when the stored
            // path begins with one. Only the before photo goes through ScaleBitmapTransform.
            Picasso.get()
                    .load(app.reactive.RxUtils.baseUrl.removeSuffix("/") + order.photoBefore.first())
                    .transform(ScaleBitmapTransform())
                    .into(beforeImageTarget)
        }
        order.photoAfter?.let {
            Picasso.get()
                    .load(app.reactive.RxUtils.baseUrl.removeSuffix("/") + it)
                    .into(afterImageTarget)
        }

    }

    @SuppressLint("SetTextI18n")
    fun showRate(rate: Int) {
        binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.let {
            if (rate > 0) {
                // A rate of 4 shows the rate label, a line break, then "4/5"; zero or a negative
                // rate shows the label alone.
                it.includePhotoDetailsRateTv.text = getString(R.string.string_rate).plus("\n").plus(rate).plus("/5")
            } else {
                it.includePhotoDetailsRateTv.setText(R.string.string_rate)
            }
        }
    }

    fun bindOrder(order: OrderModel) {
        // Without the sheet there is nothing to bind, and the early return keeps the photos from
        // being reset.
        if (binding?.fragmentMyOrdersPhotoDetailsBottomSheet == null) return

        if (order.status == OrderModel.OrderStatus.FINISHED) {

            // The shimmer stays visible until both photos have loaded and showImagesIfLoaded hides
            // it.
            loadImages(order)

            binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.let {

                it.fragmentOrderDetailsShimmerImageView.show()
                it.itemBeforeOrderImageView.hide()
                it.includePhotoDetailsSheetProcessingFrameView.hide()

                // FlexboxLayoutManager wraps the tags onto several lines; an order without a post
                // shows an empty tag list.
                val layoutManager = FlexboxLayoutManager(it.includePhotoDetailsTagsRecyclerView.context)
                it.includePhotoDetailsTagsRecyclerView.layoutManager = layoutManager
                it.includePhotoDetailsTagsRecyclerView.adapter = TagAdapter(order.post?.tags ?: listOf())

                showRate(order.rate)

                // The checkbox icon, label and click code (0 with a post, 1 without) switch
                // together, so the card's action always matches what it displays.
                if (order.post != null) {
                    it.includePhotoDetailsCheckImg.setImageResource(R.drawable.ic_closed_checkbox)
                    it.includePhotoDetailsPublicationTv.setText(R.string.string_hide)
                    it.includePhotoDetailsPublishCardView.setOnClickListener(OrdersClickListener(0, this, order))
                } else {
                    it.includePhotoDetailsCheckImg.setImageResource(R.drawable.ic_selection)
                    it.includePhotoDetailsPublicationTv.setText(R.string.string_publishing)
                    it.includePhotoDetailsPublishCardView.setOnClickListener(OrdersClickListener(1, this, order))
                }
            }

        } else {
            // loadImages also runs here, so the previous order's bitmaps are cleared and the
            // comparison view stays hidden for a processing order.
            loadImages(order)

            binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.let {
                // A processing order shows its first before photo directly in a plain image view
                // in place of the slider.
                Picasso.get().load(
                        app.reactive.RxUtils.baseUrl.removeSuffix("/") + order.photoBefore.first()
                ).into(it.itemBeforeOrderImageView, null)

                it.itemBeforeOrderImageView.show()
                it.fragmentOrderDetailsShimmerImageView.hide()
                it.includePhotoDetailsSheetProcessingFrameView.show()

            }
        }
    }


    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // With a drawer 300 px wide half open (offset 0.5), the layout moves 150 px left,
        // following the drawer.
        val moveFactor = drawerView.width * slideOffset
        binding?.myOrdersLayout?.translationX = -moveFactor
    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerOpened(drawerView: View) {}

    fun showImagesIfLoaded() {
        // Each target calls this after storing its bitmap, so whichever photo finishes second
        // triggers the fade-in.
        if (beforeBitmap != null && afterBitmap != null)
            binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.let {
                it.fragmentOrderDetailsShimmerImageView.hideShimmer()
                it.fragmentOrderDetailsBeforeAfterImageView.fadeIn(500L)
            }
    }

    override fun onDragFinished() {
        binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.let {
            // Undoes the locks set in onDragged once the slider is released.
            bottomSheetBehavior?.isDraggable = true
            it.includePhotoDetailsBottomSheetScrollView.setEnableScrolling(true)
            // Same scroll view as on the line before, reached again through the binding.
            binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.includePhotoDetailsBottomSheetScrollView?.setNestedScrollingEnabled(true)
        }
    }

    /**
     * The only route for changing pages, since swiping on the pager is disabled.
     */
    override fun onPositionChanged(position: Int) {
        binding?.fragmentMyOrdersViewPager?.setCurrentItem(position, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDragged(position: Float) {

        binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.let {
            it.fragmentOrderDetailsTopLine.setPosition(position)
            it.fragmentOrderDetailsBottomLine.setPosition(position)
            // The slider reports a percent-style value, and the view takes a fraction, so a
            // position of 40 becomes 0.4.
            it.fragmentOrderDetailsBeforeAfterImageView.setPercent(position / 100)
            // While the slider moves, the scroll view and the sheet stop taking the gesture, so a
            // horizontal drag does not scroll or close the sheet.
            it.includePhotoDetailsBottomSheetScrollView.setEnableScrolling(false)
            it.includePhotoDetailsBottomSheetScrollView.setNestedScrollingEnabled(false)
            bottomSheetBehavior?.isDraggable = false
        }

    }

    /**
     * Picasso keeps only a weak reference to a Target, so holding these in fields keeps them
     * reachable until the bitmap arrives.
     */
    val beforeImageTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            beforeBitmap = bitmap
            binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.fragmentOrderDetailsBeforeAfterImageView?.setBeforeImage(bitmap, true)
            showImagesIfLoaded()
        }

        // A failed load leaves beforeBitmap null, so the comparison view never fades in and the
        // shimmer keeps running.
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    val afterImageTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            // The order of this call and the assignment does not matter, because
            // showImagesIfLoaded runs only after both.
            binding?.fragmentMyOrdersPhotoDetailsBottomSheet?.fragmentOrderDetailsBeforeAfterImageView?.setAfterImage(bitmap, true)
            afterBitmap = bitmap
            showImagesIfLoaded()
        }

        // A failed after photo likewise keeps the view hidden and leaves nothing for the
        // permission launcher to save.
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }
}
