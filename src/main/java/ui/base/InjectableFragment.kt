/*
 * Base for fragments that get their dependencies from an injector found up the parent fragment,
 * activity and application chain, and that turn a view model's loading flag into a blocking
 * progress dialog and its toast message into a toast. onAttach runs the injection, which fills
 * viewModelFactory. obtainViewModel then picks a view model class by the fragment's runtime type,
 * builds it through a factory and connects LoadingObserver and ToastObserver to it.
 * LoadingObserver keeps the dialog it shows in progressDialog, which onDestroyView dismisses.
 * obtainViewModel therefore has to run after onAttach.
 */
package ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import dagger.internal.Preconditions
import app.onboarding.ui.OnBoardingFragment
import app.onboarding.ui.OnBoardingViewModel
import app.di.feature.SplashFragment
import app.di.feature.SplashViewModel
import app.auth.rx.PurchaseFragment
import app.auth.rx.PurchaseViewModel
import app.banner.BannerFragment
import app.banner.BannerViewModel
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import com.zenvano.clean.presentation.profile.general.ProfileFragment
import app.hashtag.ui.action.BriveLinSearchFragment
import app.hashtag.ui.action.BriveLinSearchViewModel
import com.app.features.presentation.account.nickname.NicknameEditorFragment
import com.app.features.presentation.account.nickname.NicknameEditorViewModel
import app.di.data.PublishFragment
import app.di.data.PublishViewModel
import app.di.core.PersonalDataEditorFragment
import app.di.core.PersonalDataEditorViewModel
import com.zenvano.clean.presentation.order.favorite.FavoriteOrdersFragment
import com.zenvano.clean.presentation.order.favorite.FavoriteOrdersViewModel
import com.zenvano.clean.presentation.order.list.OrdersFragment
import com.zenvano.clean.presentation.order.list.OrdersViewModel
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel
import app.auth.authorization.AuthorizationFragment
import app.auth.authorization.AuthorizationViewModel
import app.auth.emailinput.EmailInputFragment
import app.auth.emailinput.EmailInputViewModel
import app.di.usecase.RegistrationFragment
import app.di.usecase.RegistrationViewModel
import app.error.ProfileViewModel
import app.editor.designer.EditorDesignerFragment
import app.ui.presentation.screens.editor.designer.ui.EditorDesignerViewModel
import app.editor.tools.edit.AutoEditorFragment
import app.ui.presentation.screens.editor.tools.edit.EditorAutoViewModel
import app.editor.switcher.EditorSwitchFragment
import app.ui.presentation.screens.editor.switcher.EditorSwitchViewModel
import app.album.selector.AlbumSelectorFragment
import app.album.selector.AlbumSelectorViewModel
import app.photos.view.AlbumPhotosFragment
import app.photos.view.AlbumPhotosViewModel
import app.ui.presentation.screens.brivelin.main.BriveLinViewModel

/**
 * The layout id goes to Fragment, whose default onCreateView inflates it.
 */
open class InjectableFragment(
    layoutId: Int
) : Fragment(layoutId) {

    /**
     * Filled by injector.inject in onAttach; reading it before then throws, since it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Shared with LoadingObserver, which dismisses and replaces it on every change of the loading
     * flag.
     */
    var progressDialog: Dialog? = null
    /**
     * ViewModelProvider keeps one instance per owner and class, so repeat calls for the same
     * fragment return the same view model. Each call still adds another pair of observers to its
     * LiveData.
     */
    fun <T : AndroidViewModel> obtainViewModel(fragment: Fragment = this): T {
        // Branches are tried top to bottom, so a fragment that is an instance of more than one
        // listed type gets the first matching view model.
        val baseViewModel: BaseViewModel = when (fragment) {
            is OnBoardingFragment -> {
                // Uses the matched fragment's own factory, so that fragment must already be
                // attached and injected.
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(OnBoardingViewModel::class.java)
                }
            }
            is SplashFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(SplashViewModel::class.java)
                }
            }
            is PurchaseFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(PurchaseViewModel::class.java)
                }
            }
            is BannerFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(BannerViewModel::class.java)
                }
            }
            is BriveLinSearchFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(BriveLinSearchViewModel::class.java)
                }
            }
            is NicknameEditorFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(NicknameEditorViewModel::class.java)
                }
            }
            is PublishFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(PublishViewModel::class.java)
                }
            }
            is PersonalDataEditorFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(PersonalDataEditorViewModel::class.java)
                }
            }
            is FavoriteOrdersFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(FavoriteOrdersViewModel::class.java)
                }
            }
            is OrdersFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(OrdersViewModel::class.java)
                }
            }
            is MyOrdersContainerFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(MyOrdersContainerViewModel::class.java)
                }
            }
            is AuthorizationFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(AuthorizationViewModel::class.java)
                }
            }
            is EmailInputFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(EmailInputViewModel::class.java)
                }
            }
            is RegistrationFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(RegistrationViewModel::class.java)
                }
            }
            is ProfileFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(ProfileViewModel::class.java)
                }
            }
            is EditorDesignerFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(EditorDesignerViewModel::class.java)
                }
            }
            is AutoEditorFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(EditorAutoViewModel::class.java)
                }
            }
            is EditorSwitchFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(EditorSwitchViewModel::class.java)
                }
            }
            is AlbumSelectorFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(AlbumSelectorViewModel::class.java)
                }
            }
            is AlbumPhotosFragment -> {
                fragment.viewModelFactory.let {
                    ViewModelProvider(fragment, it).get(AlbumPhotosViewModel::class.java)
                }
            }
            else -> {
                // Any fragment not matched above gets a BriveLinViewModel built with this
                // fragment's factory, though still scoped to the fragment passed in.
                ViewModelProvider(fragment, viewModelFactory).get(BriveLinViewModel::class.java)
            }
        }
        // Tied to this fragment's lifecycle: the pair rests while the fragment is stopped (its view
        // gone on the back stack) and is removed when the fragment is destroyed.
        baseViewModel.loading.observe(this, LoadingObserver<Boolean>(this))
        // The view model is passed in so the observer can reset the message after showing it.
        baseViewModel.toastMessage.observe(this, ToastObserver<String?>(this, baseViewModel))
        // The cast is unchecked under erasure, so asking for the wrong T only fails where the
        // caller uses the result as its concrete type.
        @Suppress("UNCHECKED_CAST")
        return baseViewModel as T
    }

    /**
     * Injection follows super.onAttach and comes before onCreate and onCreateView, so fields are
     * ready for the view model calls made there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must stay in onAttach, because obtainViewModel reads viewModelFactory.
        injectIfAndroidInjectable()
    }

    // Looks for an injector in the parent fragments first, then in the activity, then in the application.
    private fun injectIfAndroidInjectable() {
        // The search starts by moving to the parent, so this fragment itself is never taken as the
        // injector owner.
        var fragment: Fragment? = this

        // With this fragment inside parent P, which is not an injector, and P directly in the
        // activity: the first pass sets fragment to P, the second to null, the loop ends and the
        // activity is tried next.
        do {
            fragment = fragment!!.parentFragment
            if (fragment is HasAndroidInjector) {
                break
            }
        } while (fragment != null)

        val injectorOwner: HasAndroidInjector
        // Null here means no parent fragment was an injector.
        if (fragment == null) {
            val activity = activity
            if (activity is HasAndroidInjector) {
                injectorOwner = activity
            } else {
                // Reached only when the activity is not an injector; its application is the last
                // candidate.
                val application = activity!!.application
                if (application is HasAndroidInjector) {
                    injectorOwner = application
                } else {
                    // Thrown when neither parents, activity nor application provide an injector,
                    // naming this fragment's class.
                    throw IllegalArgumentException(
                        String.format(
                            "No injector was found for %s",
                            this.javaClass.canonicalName
                        )
                    )
                }
            }
        } else {
            // A non-null fragment here can only come from the break, so it is a
            // HasAndroidInjector.
            injectorOwner = fragment as HasAndroidInjector
        }

        // Level 3 is Log.DEBUG, so the message is only built when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("dagger.android.support", 3)) {
            Log.d(
                "dagger.android.support",
                String.format(
                    "An injector for %s was found in %s",
                    this.javaClass.canonicalName,
                    injectorOwner.javaClass.canonicalName
                )
            )
        }

        // The owner supplies the injector, and inject(this) then fills every @Inject field,
        // viewModelFactory included.
        val injector = injectorOwner.androidInjector()
        Preconditions.checkNotNull(
            injector,
            "%s.androidInjector() returned null",
            injectorOwner.javaClass
        )
        injector.inject(this)
    }

    // The loading observer rests from now on, so it can no longer close the dialog it showed.
    override fun onDestroyView() {
        // Because the observer no longer runs, a dialog left open by a true loading value would
        // otherwise outlive the view.
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Only delegates, so the constructor's layout id decides what is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
