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
import app.ui.clean.presentation.profile.general.ProfileEmailObserver
import app.error.ProfileFilledObserver
import app.error.ProfileNameObserver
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

    val viewModel: ProfileViewModel by lazy { obtainViewModel(this) as ProfileViewModel }
    private var binding: ProfileActionsBinding? = null
    private var menuBinding: IncludableBottomMenuBinding? = null
    private var dialog: Dialog? = null

    init {
        // Registered in init so it is in place before the first lifecycle event.
        lifecycle.addObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change made on another screen is picked up on return.
        viewModel.checkAuthorization()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProfileActionsBinding.bind(view)
        menuBinding = binding?.fragmentProfileMenuView?.let { IncludableBottomMenuBinding.bind(it.root) }
        binding?.fragmentProfileLogoImageView?.let { animateView(it, 600L) }
        // With no context the menu keeps its default colors; otherwise the profile tab is
        // highlighted.
        context?.let {
            val color = ContextCompat.getColor(it, R.color.colorMenuSelected)
            menuBinding?.personImageView?.setColorFilter(color)
            menuBinding?.personTextView?.setTextColor(color)
        }
        // Each action is selected by its index in ProfileClickListener
        binding?.fragmentProfileFilledProfile?.apply {
            // Without LinkMovementMethod, links in the privacy text are shown but cannot be
            // tapped.
            includableFilledProfilePrivacy.movementMethod = LinkMovementMethod.getInstance()
            includableFilledProfileReviewContainerView.setOnClickListener(ProfileClickListener(1, this@ProfileFragment))
            includableFilledProfileChangeAccountCointainer.setOnClickListener(ProfileClickListener(2, this@ProfileFragment))
            // The publishing switch reports its checked state through its own listener instead of
            // an index.
            includableFilledProfilePublishingSwitch.setOnCheckedChangeListener(PublishingCheckedListener(this@ProfileFragment))
            includableFilledProfilePersonalDataContainerView.setOnClickListener(ProfileClickListener(3, this@ProfileFragment))
            includableFilledProfilePrivacyContainerView.setOnClickListener(ProfileClickListener(4, this@ProfileFragment))
            includableFilledProfileFaqContainerView.setOnClickListener(ProfileClickListener(5, this@ProfileFragment))
            includableFilledProfileInfoContainerView.setOnClickListener(ProfileClickListener(6, this@ProfileFragment))
            includableFilledProfileNameContainerView.setOnClickListener(ProfileClickListener(7, this@ProfileFragment))
            includableFilledProfileSurnameContainerView.setOnClickListener(ProfileClickListener(8, this@ProfileFragment))
            includableFilledProfileNicknameContainerView.setOnClickListener(ProfileClickListener(0, this@ProfileFragment))
        }
        binding?.fragmentProfileEmptyProfile?.includableEmptyProfileRegisterBtn?.setOnClickListener(ProfileClickListener(10, this))
        menuBinding?.addImageView?.setOnClickListener(ProfileClickListener(11, this))
        menuBinding?.addTextView?.setOnClickListener(ProfileClickListener(12, this))
        menuBinding?.homeImageView?.setOnClickListener(ProfileClickListener(13, this))
        menuBinding?.homeTextView?.setOnClickListener(ProfileClickListener(14, this))
        menuBinding?.shopImageView?.setOnClickListener(ProfileClickListener(15, this))
        menuBinding?.shopTextView?.setOnClickListener(ProfileClickListener(16, this))
        menuBinding?.searchImageView?.setOnClickListener(ProfileClickListener(17, this))
        // Indices 0 and 9 belong to the nickname row and the search label, so 0 through 17 are
        // each used exactly once; the number, not the line order, decides the action.
        menuBinding?.searchTextView?.setOnClickListener(ProfileClickListener(9, this))
        // Tied to viewLifecycleOwner so observers are dropped when the view is destroyed and not
        // doubled when it is recreated.
        viewModel.email.observe(viewLifecycleOwner, ProfileEmailObserver(this))
        viewModel.name.observe(viewLifecycleOwner, ProfileNameObserver(this))
        viewModel.filled.observe(viewLifecycleOwner, ProfileFilledObserver(this))
    }

}
