/*
 * Shows the profile screen. When the view is created, it binds the layout and its included bottom
 * menu and tints the menu's person entry. It then gives each row, the header button and each menu
 * view a ProfileClickListener with its own index, and gives the notification switch a checked
 * listener. Three view model LiveData streams are observed with the view lifecycle owner, each
 * passed to an observer that receives this fragment. Every resume calls checkAuthorization on the
 * view model.
 */
package com.zenvano.clean.presentation.profile.general

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import ui.base.InjectableFragment
import app.ui.binding.IncludableBottomMenuBinding
import app.ui.binding.ProfileActionsBinding
import app.error.AuthorizationObserver
import app.error.ProfileFilledObserver
import app.error.FaqTextObserver
import app.error.ProfileViewModel
import app.error.PublishingCheckedListener
import com.zenvano.R
import app.util.animateView
import unnamed.ProfileClickListener

class ProfileFragment : InjectableFragment(R.layout.fragment_profile),
        LifecycleObserver {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Created on first access through obtainViewModel, which happens in onViewCreated because that
     * runs before onResume; the cast throws if a different type comes back.
     */
    val viewModel: ProfileViewModel by lazy { obtainViewModel(this) as ProfileViewModel }
    /**
     * Null until onViewCreated assigns it, so every access below goes through safe calls.
     */
    var binding: ProfileActionsBinding? = null
    private var menuBinding: IncludableBottomMenuBinding? = null
    var dialog: Dialog? = null

    init {
        // Registers the fragment as an observer of its own lifecycle at construction, before any
        // lifecycle callback runs.
        lifecycle.addObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first, so authorization is checked
        // again each time the screen resumes.
        viewModel.checkAuthorization()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProfileActionsBinding.bind(view)
        // The bottom menu is an included layout, so its own binding is built from the include's
        // root view.
        menuBinding = binding?.bottomMenu?.let { IncludableBottomMenuBinding.bind(it.root) }
        binding?.image?.let { animateView(it, 600L) }
        // The colour lookup needs a context; the icon and the label both get the same resolved
        // colour.
        context?.let {
            val color = ContextCompat.getColor(it, R.color.colorMenuSelected)
            menuBinding?.personImageView?.setColorFilter(color)
            menuBinding?.personTextView?.setTextColor(color)
        }
        // Each action is selected by its index in ProfileClickListener
        binding?.footer?.apply {
            // Lets links inside the row 3 title text respond to taps.
            row3Title.movementMethod = LinkMovementMethod.getInstance()
            row1Layout.setOnClickListener(ProfileClickListener(1, this@ProfileFragment))
            row10Layout.setOnClickListener(ProfileClickListener(2, this@ProfileFragment))
            notificationSwitch.setOnCheckedChangeListener(PublishingCheckedListener(this@ProfileFragment))
            row7Layout.setOnClickListener(ProfileClickListener(3, this@ProfileFragment))
            row3Layout.setOnClickListener(ProfileClickListener(4, this@ProfileFragment))
            row2Layout.setOnClickListener(ProfileClickListener(5, this@ProfileFragment))
            row6Layout.setOnClickListener(ProfileClickListener(6, this@ProfileFragment))
            row4Layout.setOnClickListener(ProfileClickListener(7, this@ProfileFragment))
            row5Layout.setOnClickListener(ProfileClickListener(8, this@ProfileFragment))
            // The indices do not follow row order: row9 gets 0 and row10 gets 2, so match a row to
            // its action by the number passed here.
            row9Layout.setOnClickListener(ProfileClickListener(0, this@ProfileFragment))
        }
        binding?.header?.button?.setOnClickListener(ProfileClickListener(10, this))
        menuBinding?.addImageView?.setOnClickListener(ProfileClickListener(11, this))
        menuBinding?.addTextView?.setOnClickListener(ProfileClickListener(12, this))
        menuBinding?.homeImageView?.setOnClickListener(ProfileClickListener(13, this))
        menuBinding?.homeTextView?.setOnClickListener(ProfileClickListener(14, this))
        menuBinding?.shopImageView?.setOnClickListener(ProfileClickListener(15, this))
        menuBinding?.shopTextView?.setOnClickListener(ProfileClickListener(16, this))
        menuBinding?.searchImageView?.setOnClickListener(ProfileClickListener(17, this))
        // searchTextView uses index 9, while the header button and the other menu views use 10
        // through 17.
        menuBinding?.searchTextView?.setOnClickListener(ProfileClickListener(9, this))
        // Because these observers are bound to viewLifecycleOwner, they are removed when the view
        // is destroyed, so recreating the view does not add duplicate observers.
        viewModel.isAuthorized.observe(viewLifecycleOwner, AuthorizationObserver(this))
        viewModel.faqText.observe(viewLifecycleOwner, FaqTextObserver(this))
        viewModel.user.observe(viewLifecycleOwner, ProfileFilledObserver(this))
    }

}
