/*
 * Builds the personal data editor screen. When the view is created it finds each required view,
 * wraps them in a PersonalDataEditorBinding kept in the binding field, and throws if any view is
 * absent. Once bound, it subscribes PersonalDataObserver to the view model's user LiveData so the
 * name and surname inputs follow the stored user. It then attaches
 * PersonalDataEditorActionListener to saveButton and checkImage, and PersonalDataSaveClickListener
 * to closeImage. The observer and listeners reach back into this fragment for binding and
 * viewModel, and binding is assigned before any of them is attached.
 */
package app.di.core

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.widget.NestedScrollView
import ui.base.InjectableFragment
import app.ui.binding.PersonalDataEditorBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.zenvano.R
import app.util.animateView
import unnamed.PersonalDataEditorActionListener

/**
 * onViewCreated looks up its views in the layout id passed to InjectableFragment, and the root of
 * that layout must be a NestedScrollView for the cast below.
 */
class PersonalDataEditorFragment : InjectableFragment(R.layout.fragment_personal_data_editor) {
    /**
     * obtainViewModel creates it on first access and the result is cast, so a view model of
     * another type fails here with ClassCastException. The listeners reach it through this
     * property, so they all share the one instance.
     */
    val viewModel by lazy { obtainViewModel(this) as PersonalDataEditorViewModel }

    /**
     * This stays null until every lookup in onViewCreated succeeds, and PersonalDataObserver skips
     * its updates while it is null.
     */
    var binding: PersonalDataEditorBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up every view of the layout; the first missing one is reported by its resource name
        var id = R.id.fragmentPersonalDataEditorChangeNameCardView
        // id is set to each view's id before that view's lookup, so a null result falls through
        // every enclosing if to the throw with id still naming that view. For example, if the card
        // view is found but the label is not, the message names
        // fragmentPersonalDataEditorChangeNameLabelTv.
        val changeNameCardView: MaterialCardView? = view.findViewById(id)
        if (changeNameCardView != null) {
            id = R.id.fragmentPersonalDataEditorChangeNameLabelTv
            val changeNameLabelTv: TextView? = view.findViewById(id)
            if (changeNameLabelTv != null) {
                id = R.id.fragmentPersonalDataEditorChangeNameTv
                val changeNameTv: EditText? = view.findViewById(id)
                if (changeNameTv != null) {
                    id = R.id.fragmentPersonalDataEditorChangeSurnameCardView
                    val changeSurnameCardView: MaterialCardView? = view.findViewById(id)
                    if (changeSurnameCardView != null) {
                        id = R.id.fragmentPersonalDataEditorChangeSurnameLabelTv
                        val changeSurnameLabelTv: TextView? = view.findViewById(id)
                        if (changeSurnameLabelTv != null) {
                            id = R.id.fragmentPersonalDataEditorChangeSurnameTv
                            val changeSurnameTv: EditText? = view.findViewById(id)
                            if (changeSurnameTv != null) {
                                id = R.id.fragmentPersonalDataEditorCheckImg
                                val checkImg: ImageView? = view.findViewById(id)
                                if (checkImg != null) {
                                    id = R.id.fragmentPersonalDataEditorCloseImg
                                    val closeImg: ImageView? = view.findViewById(id)
                                    if (closeImg != null) {
                                        id = R.id.fragmentPersonalDataEditorInfoTextView
                                        val infoTextView: TextView? = view.findViewById(id)
                                        if (infoTextView != null) {
                                            id = R.id.fragmentPersonalDataEditorLogoImg
                                            val logoImg: ImageView? = view.findViewById(id)
                                            if (logoImg != null) {
                                                id = R.id.fragmentPersonalDataEditorMainCardView
                                                val mainCardView: MaterialCardView? = view.findViewById(id)
                                                if (mainCardView != null) {
                                                    id = R.id.fragmentPersonalDataEditorMotionLayout
                                                    val motionLayout: MotionLayout? = view.findViewById(id)
                                                    if (motionLayout != null) {
                                                        id = R.id.fragmentPersonalDataEditorSaveBtn
                                                        val saveBtn: MaterialButton? = view.findViewById(id)
                                                        if (saveBtn != null) {
                                                            // This is reached only when every lookup succeeded.
                                                            // The root view itself is cast to NestedScrollView,
                                                            // which throws ClassCastException if the layout root
                                                            // is another type.
                                                            binding = PersonalDataEditorBinding(
                                                                view as NestedScrollView, changeNameCardView,
                                                                changeNameLabelTv, changeNameTv, changeSurnameCardView,
                                                                changeSurnameLabelTv, changeSurnameTv, checkImg,
                                                                closeImg, infoTextView, logoImg, mainCardView,
                                                                motionLayout, saveBtn
                                                            )
                                                            // animateView runs on the logo each time the view is
                                                            // created, including when the fragment's view is
                                                            // recreated.
                                                            animateView(logoImg, 600L)
                                                            // Observing with viewLifecycleOwner ties delivery to
                                                            // this view: LiveData sends updates only while the
                                                            // view is started and drops the observer when the
                                                            // view is destroyed. A value it already holds is
                                                            // delivered on activation, so the inputs start
                                                            // filled with the current user.
                                                            viewModel.user
                                                                .observe(viewLifecycleOwner, PersonalDataObserver(this))
                                                            // binding is a mutable property, so Kotlin cannot
                                                            // smart-cast it, and this local copy lets the null
                                                            // check hold for the listener setup.
                                                            val currentBinding = binding
                                                            if (currentBinding != null) {
                                                                // Both save listeners share one class, told apart by
                                                                // the integer first argument, 0 for the save button
                                                                // and 1 for the check image.
                                                                currentBinding.saveButton.setOnClickListener(
                                                                    PersonalDataEditorActionListener(0, currentBinding, this)
                                                                )
                                                                currentBinding.checkImage.setOnClickListener(
                                                                    PersonalDataEditorActionListener(1, currentBinding, this)
                                                                )
                                                                // The close image gets
                                                                // PersonalDataSaveClickListener, which leaves the
                                                                // editor.
                                                                currentBinding.closeImage.setOnClickListener(
                                                                    PersonalDataSaveClickListener(this)
                                                                )
                                                            }
                                                            // Returning here means the throw below is reached
                                                            // only when a lookup failed.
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
                }
            }
        }
        // id holds the last id tried, which is the one whose lookup returned null. getResourceName
        // turns it into a name of the form package:id/entry for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
