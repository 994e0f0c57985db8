/*
 * Builds the nickname editor screen the same way as the personal data editor: onViewCreated finds
 * every required view, wraps them in an EditFormBinding and throws if one is absent. After
 * binding, it observes the view model's user through NicknameObserver to fill the nickname input.
 * It attaches NicknameEditorActionListener to submitButton and avatar, with first arguments 0 and
 * 1, and attaches NicknameSaveClickListener, which exits through the router, to icon.
 */
package com.app.features.presentation.account.nickname

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.widget.NestedScrollView
import ui.base.InjectableFragment
import app.ui.binding.EditFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.zenvano.R
import app.util.animateView
import unnamed.NicknameEditorActionListener

class NicknameEditorFragment : InjectableFragment(R.layout.fragment_nickname_editor) {
    /**
     * This is created lazily and cast, so obtainViewModel must return a NicknameEditorViewModel or
     * the first access throws ClassCastException.
     */
    val viewModel by lazy { obtainViewModel(this) as NicknameEditorViewModel }

    /**
     * This is null until every lookup succeeds, and NicknameObserver reads it and does nothing
     * while it is null.
     */
    var binding: EditFormBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up every view of the layout; the first missing one is reported by its resource name
        var id = R.id.fragmentNicknameEditorChangeCardView
        // id is set to each view's id before its lookup, so a null result falls through every
        // enclosing if to the throw with that id. If only infoTextView is absent, for example, the
        // message names fragmentNicknameEditorInfoTextView.
        val changeCardView: MaterialCardView? = view.findViewById(id)
        if (changeCardView != null) {
            id = R.id.fragmentNicknameEditorChangeLabelTv
            val changeLabelTv: TextView? = view.findViewById(id)
            if (changeLabelTv != null) {
                id = R.id.fragmentNicknameEditorChangeTv
                val changeTv: EditText? = view.findViewById(id)
                if (changeTv != null) {
                    id = R.id.fragmentNicknameEditorCheckImg
                    val checkImg: ImageView? = view.findViewById(id)
                    if (checkImg != null) {
                        id = R.id.fragmentNicknameEditorCloseImg
                        val closeImg: ImageView? = view.findViewById(id)
                        if (closeImg != null) {
                            id = R.id.fragmentNicknameEditorInfoTextView
                            val infoTextView: TextView? = view.findViewById(id)
                            if (infoTextView != null) {
                                id = R.id.fragmentNicknameEditorLogoImg
                                val logoImg: ImageView? = view.findViewById(id)
                                if (logoImg != null) {
                                    id = R.id.fragmentNicknameEditorMainCardView
                                    val mainCardView: MaterialCardView? = view.findViewById(id)
                                    if (mainCardView != null) {
                                        id = R.id.fragmentNicknameEditorMotionLayout
                                        val motionLayout: MotionLayout? = view.findViewById(id)
                                        if (motionLayout != null) {
                                            id = R.id.fragmentNicknameEditorSaveBtn
                                            val saveBtn: MaterialButton? = view.findViewById(id)
                                            if (saveBtn != null) {
                                                // This is reached only when every view was found.
                                                // The root must be a NestedScrollView or this cast
                                                // throws ClassCastException.
                                                binding = EditFormBinding(
                                                    view as NestedScrollView, changeCardView, changeLabelTv,
                                                    changeTv, checkImg, closeImg, infoTextView, logoImg,
                                                    mainCardView, motionLayout, saveBtn
                                                )
                                                animateView(logoImg, 600L)
                                                // The observer is tied to the view's lifecycle, so
                                                // updates stop when the view is destroyed, and the
                                                // current user, if one is set, fills the input once
                                                // the view starts.
                                                viewModel.user.observe(viewLifecycleOwner, NicknameObserver(this))
                                                // This is a local copy because the mutable binding
                                                // property cannot be smart-cast after the null
                                                // check.
                                                val currentBinding = binding
                                                if (currentBinding != null) {
                                                    currentBinding.submitButton.setOnClickListener(
                                                        NicknameEditorActionListener(0, currentBinding, this)
                                                    )
                                                    currentBinding.avatar.setOnClickListener(
                                                        NicknameEditorActionListener(1, currentBinding, this)
                                                    )
                                                    // icon gets no action listener, only the one that
                                                    // exits through the router, so tapping it leaves
                                                    // without calling changeNickname.
                                                    currentBinding.icon.setOnClickListener(NicknameSaveClickListener(this))
                                                }
                                                // Returning here skips the throw once the screen is
                                                // fully set up.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This converts the id of the view that was missing into its resource name for the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
