package app.navigation

import android.os.Bundle
/*staged*/ import androidx.fragment.app.Fragment
/*staged*/ import androidx.fragment.app.FragmentFactory
//pending import app.album.selector.AlbumSelectorFragment
import app.auth.authorization.AuthorizationFragment
//pending import app.auth.rx.PurchaseFragment
import app.di.core.PersonalDataEditorFragment
//pending import app.di.data.PublishFragment
//pending import app.di.feature.SplashFragment
//pending import app.di.usecase.RegistrationFragment
//pending import app.editor.switcher.EditorSwitchFragment
//pending import app.hashtag.ui.action.BriveLinSearchFragment
//pending import app.onboarding.ui.OnBoardingFragment
//pending import app.brivelin.BriveLinFragment
import com.app.features.presentation.account.nickname.NicknameEditorFragment
import com.app.features.presentation.account.password.PasswordEditorFragment
//pending import app.banner.BannerFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
//pending import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import com.zenvano.clean.presentation.profile.general.ProfileFragment

/**
 * Keys given to FragmentScreen are Cicerone screen keys. Each creator lambda builds a new fragment
 * on every navigation to that screen.
 */
object Screens {

    @JvmField val splashScreen =
//pending         FragmentScreen("SplashFragment") { SplashFragment() }
        /*staged*/ FragmentScreen("SplashFragment") { stagedFragment(it, "app.di.feature.SplashFragment") }
    @JvmField val briveLinScreen =
//pending         FragmentScreen("BriveLinFragment") { BriveLinFragment() }
        /*staged*/ FragmentScreen("BriveLinFragment") { stagedFragment(it, "app.brivelin.BriveLinFragment") }
    /**
     * Shares its key with briveLinScreen, so lookups by key cannot tell these two apart.
     */
    @JvmField val briveLinPickerScreen =
//pending         FragmentScreen("BriveLinFragment") { OnBoardingFragment() }
        /*staged*/ FragmentScreen("BriveLinFragment") { stagedFragment(it, "app.onboarding.ui.OnBoardingFragment") }
    @JvmField val albumSelectorScreen =
//pending         FragmentScreen("AlbumSelectorFragment") { AlbumSelectorFragment() }
        /*staged*/ FragmentScreen("AlbumSelectorFragment") { stagedFragment(it, "app.album.selector.AlbumSelectorFragment") }
    @JvmField val editorSwitchScreen =
//pending         FragmentScreen("EditorSwitchFragment") { EditorSwitchFragment() }
        /*staged*/ FragmentScreen("EditorSwitchFragment") { stagedFragment(it, "app.editor.switcher.EditorSwitchFragment") }
    @JvmField val profileScreen =
        FragmentScreen("ProfileFragment") { ProfileFragment() }
    @JvmField val registrationScreen =
//pending         FragmentScreen("RegistrationFragment") { RegistrationFragment() }
        /*staged*/ FragmentScreen("RegistrationFragment") { stagedFragment(it, "app.di.usecase.RegistrationFragment") }
    /**
     * The var screens can be reassigned at runtime; the val screens cannot.
     */
    @JvmField var authorizationScreen =
        FragmentScreen("AuthorizationFragment") { AuthorizationFragment() }
//pending     @JvmField var myOrdersScreen = FragmentScreen("MyOrdersFragment") { MyOrdersContainerFragment() }
    /*staged*/ @JvmField var myOrdersScreen = FragmentScreen("MyOrdersFragment") { stagedFragment(it, "com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment") }
    @JvmField var personalDataScreen =
        FragmentScreen("PersonalDataEditorScreen") { PersonalDataEditorFragment() }
    @JvmField var passwordScreen =
        FragmentScreen("PasswordEditorScreen") { PasswordEditorFragment() }
    @JvmField var publishScreen =
//pending         FragmentScreen("PublishScreen") { PublishFragment() }
        /*staged*/ FragmentScreen("PublishScreen") { stagedFragment(it, "app.di.data.PublishFragment") }
    @JvmField var nicknameEditorScreen =
        FragmentScreen("NicknameEditorScreen") { NicknameEditorFragment() }
    @JvmField var briveLinSearchScreen =
//pending         FragmentScreen("BriveLinSearchScreen") { BriveLinSearchFragment() }
        /*staged*/ FragmentScreen("BriveLinSearchScreen") { stagedFragment(it, "app.hashtag.ui.action.BriveLinSearchFragment") }
    /**
     * Shares its key with briveLinSearchScreen.
     */
    @JvmField val photoSearchResultScreen =
//pending         FragmentScreen("BriveLinSearchScreen") { BannerFragment() }
        /*staged*/ FragmentScreen("BriveLinSearchScreen") { stagedFragment(it, "app.banner.BannerFragment") }

    /**
     * Each call builds a new screen. PurchaseFragment receives the flag under
     * "navigateWithPurchase", which defaults to false.
     */
    fun orderDetailsScreen(navigateWithPurchase: Boolean = false) =
        FragmentScreen("OrderDetails") {
//pending             PurchaseFragment().apply {
            /*staged*/ stagedFragment(it, "app.auth.rx.PurchaseFragment").apply {
                arguments = Bundle().apply {
                    putBoolean("navigateWithPurchase", navigateWithPurchase)
                }
            }
        }

    fun EmailInputFragmentScreen(token: String, socialNetwork: String) =
        FragmentScreen("EmailInputFragment", fragmentCreator = SocialLoginFactory(token, socialNetwork))
}

/*staged*/ // Staged build: a screen whose fragment does not compile yet is built by class name until it
/*staged*/ // does; then the //pending line returns and the /*staged*/ lines go.
/*staged*/ internal fun stagedFragment(factory: FragmentFactory, name: String): Fragment =
/*staged*/     factory.instantiate(Screens::class.java.classLoader!!, name)
