package app.navigation

import android.os.Bundle
/*staged*/ import androidx.fragment.app.Fragment
/*staged*/ import androidx.fragment.app.FragmentFactory
//pending import app.album.selector.AlbumSelectorFragment
//pending import app.auth.authorization.AuthorizationFragment
//pending import app.auth.rx.PurchaseFragment
//pending import app.di.core.PersonalDataEditorFragment
//pending import app.di.data.PublishFragment
//pending import app.di.feature.SplashFragment
//pending import app.di.usecase.RegistrationFragment
//pending import app.editor.switcher.EditorSwitchFragment
//pending import app.hashtag.ui.action.BriveLinSearchFragment
//pending import app.onboarding.ui.OnBoardingFragment
//pending import app.brivelin.BriveLinFragment
//pending import com.app.features.presentation.account.nickname.NicknameEditorFragment
//pending import com.app.features.presentation.account.password.PasswordEditorFragment
//pending import app.banner.BannerFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
//pending import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
//pending import com.zenvano.clean.presentation.profile.general.ProfileFragment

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
//pending         FragmentScreen("ProfileFragment") { ProfileFragment() }
        /*staged*/ FragmentScreen("ProfileFragment") { stagedFragment(it, "com.zenvano.clean.presentation.profile.general.ProfileFragment") }
    @JvmField val registrationScreen =
//pending         FragmentScreen("RegistrationFragment") { RegistrationFragment() }
        /*staged*/ FragmentScreen("RegistrationFragment") { stagedFragment(it, "app.di.usecase.RegistrationFragment") }
    /**
     * The var screens can be reassigned at runtime; the val screens cannot.
     */
    @JvmField var authorizationScreen =
//pending         FragmentScreen("AuthorizationFragment") { AuthorizationFragment() }
        /*staged*/ FragmentScreen("AuthorizationFragment") { stagedFragment(it, "app.auth.authorization.AuthorizationFragment") }
//pending     @JvmField var myOrdersScreen = FragmentScreen("MyOrdersFragment") { MyOrdersContainerFragment() }
    /*staged*/ @JvmField var myOrdersScreen = FragmentScreen("MyOrdersFragment") { stagedFragment(it, "com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment") }
    @JvmField var personalDataScreen =
//pending         FragmentScreen("PersonalDataEditorScreen") { PersonalDataEditorFragment() }
        /*staged*/ FragmentScreen("PersonalDataEditorScreen") { stagedFragment(it, "app.di.core.PersonalDataEditorFragment") }
    @JvmField var passwordScreen =
//pending         FragmentScreen("PasswordEditorScreen") { PasswordEditorFragment() }
        /*staged*/ FragmentScreen("PasswordEditorScreen") { stagedFragment(it, "com.app.features.presentation.account.password.PasswordEditorFragment") }
    @JvmField var publishScreen =
//pending         FragmentScreen("PublishScreen") { PublishFragment() }
        /*staged*/ FragmentScreen("PublishScreen") { stagedFragment(it, "app.di.data.PublishFragment") }
    @JvmField var nicknameEditorScreen =
//pending         FragmentScreen("NicknameEditorScreen") { NicknameEditorFragment() }
        /*staged*/ FragmentScreen("NicknameEditorScreen") { stagedFragment(it, "com.app.features.presentation.account.nickname.NicknameEditorFragment") }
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
