package app.navigation

import android.os.Bundle
import app.di.feature.SplashFragment
import app.onboarding.ui.OnBoardingFragment
/*staged*/ import androidx.fragment.app.Fragment
/*staged*/ import androidx.fragment.app.FragmentFactory
/* Staged build: the imports and creators in these comments return, unchanged, once their
   fragments compile; the /*staged*/ lines go then.
import app.album.selector.AlbumSelectorFragment
import app.auth.authorization.AuthorizationFragment
import app.auth.rx.PurchaseFragment
import app.di.core.PersonalDataEditorFragment
import app.di.data.PublishFragment
import app.di.usecase.RegistrationFragment
import app.editor.switcher.EditorSwitchFragment
import app.hashtag.ui.action.BriveLinSearchFragment
import app.brivelin.BriveLinFragment
import com.app.features.presentation.account.nickname.NicknameEditorFragment
import com.app.features.presentation.account.password.PasswordEditorFragment
import app.banner.BannerFragment
*/
import com.github.terrakok.cicerone.androidx.FragmentScreen
/*
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import com.zenvano.clean.presentation.profile.general.ProfileFragment
*/

/**
 * Keys given to FragmentScreen are Cicerone screen keys. Each creator lambda builds a new fragment
 * on every navigation to that screen.
 */
object Screens {

    @JvmField
    val splashScreen =
        FragmentScreen("SplashFragment") { SplashFragment() }
    @JvmField
    val briveLinScreen =
/*
        FragmentScreen("BriveLinFragment") { BriveLinFragment() }
*/
        /*staged*/ FragmentScreen("BriveLinFragment") { stagedFragment(it, "app.brivelin.BriveLinFragment") }
    /**
     * Shares its key with briveLinScreen, so lookups by key cannot tell these two apart.
     */
    @JvmField
    val briveLinPickerScreen =
        FragmentScreen("BriveLinFragment") { OnBoardingFragment() }
    @JvmField
    val albumSelectorScreen =
/*
        FragmentScreen("AlbumSelectorFragment") { AlbumSelectorFragment() }
*/
        /*staged*/ FragmentScreen("AlbumSelectorFragment") { stagedFragment(it, "app.album.selector.AlbumSelectorFragment") }
    @JvmField
    val editorSwitchScreen =
/*
        FragmentScreen("EditorSwitchFragment") { EditorSwitchFragment() }
*/
        /*staged*/ FragmentScreen("EditorSwitchFragment") { stagedFragment(it, "app.editor.switcher.EditorSwitchFragment") }
    @JvmField
    val profileScreen =
/*
        FragmentScreen("ProfileFragment") { ProfileFragment() }
*/
        /*staged*/ FragmentScreen("ProfileFragment") { stagedFragment(it, "com.zenvano.clean.presentation.profile.general.ProfileFragment") }
    @JvmField
    val registrationScreen =
/*
        FragmentScreen("RegistrationFragment") { RegistrationFragment() }
*/
        /*staged*/ FragmentScreen("RegistrationFragment") { stagedFragment(it, "app.di.usecase.RegistrationFragment") }
    /**
     * The var screens can be reassigned at runtime; the val screens cannot.
     */
    @JvmField
    var authorizationScreen =
/*
        FragmentScreen("AuthorizationFragment") { AuthorizationFragment() }
*/
        /*staged*/ FragmentScreen("AuthorizationFragment") { stagedFragment(it, "app.auth.authorization.AuthorizationFragment") }
    @JvmField
/*
    var myOrdersScreen = FragmentScreen("MyOrdersFragment") { MyOrdersContainerFragment() }
*/
    /*staged*/ var myOrdersScreen = FragmentScreen("MyOrdersFragment") { stagedFragment(it, "com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment") }
    @JvmField
    var personalDataScreen =
/*
        FragmentScreen("PersonalDataEditorScreen") { PersonalDataEditorFragment() }
*/
        /*staged*/ FragmentScreen("PersonalDataEditorScreen") { stagedFragment(it, "app.di.core.PersonalDataEditorFragment") }
    @JvmField
    var passwordScreen =
/*
        FragmentScreen("PasswordEditorScreen") { PasswordEditorFragment() }
*/
        /*staged*/ FragmentScreen("PasswordEditorScreen") { stagedFragment(it, "com.app.features.presentation.account.password.PasswordEditorFragment") }
    @JvmField
    var publishScreen =
/*
        FragmentScreen("PublishScreen") { PublishFragment() }
*/
        /*staged*/ FragmentScreen("PublishScreen") { stagedFragment(it, "app.di.data.PublishFragment") }
    @JvmField
    var nicknameEditorScreen =
/*
        FragmentScreen("NicknameEditorScreen") { NicknameEditorFragment() }
*/
        /*staged*/ FragmentScreen("NicknameEditorScreen") { stagedFragment(it, "com.app.features.presentation.account.nickname.NicknameEditorFragment") }
    @JvmField
    var briveLinSearchScreen =
/*
        FragmentScreen("BriveLinSearchScreen") { BriveLinSearchFragment() }
*/
        /*staged*/ FragmentScreen("BriveLinSearchScreen") { stagedFragment(it, "app.hashtag.ui.action.BriveLinSearchFragment") }
    /**
     * Shares its key with briveLinSearchScreen.
     */
    @JvmField
    val photoSearchResultScreen =
/*
        FragmentScreen("BriveLinSearchScreen") { BannerFragment() }
*/
        /*staged*/ FragmentScreen("BriveLinSearchScreen") { stagedFragment(it, "app.banner.BannerFragment") }

    /**
     * Each call builds a new screen. PurchaseFragment receives the flag under
     * "navigateWithPurchase", which defaults to false.
     */
    fun orderDetailsScreen(navigateWithPurchase: Boolean = false) =
        FragmentScreen("OrderDetails") {
/*
            PurchaseFragment().apply {
*/
            /*staged*/ stagedFragment(it, "app.auth.rx.PurchaseFragment").apply {
                arguments = Bundle().apply {
                    putBoolean("navigateWithPurchase", navigateWithPurchase)
                }
            }
        }

    fun EmailInputFragmentScreen(token: String, socialNetwork: String) =
        FragmentScreen("EmailInputFragment", fragmentCreator = SocialLoginFactory(token, socialNetwork))
}

/*staged*/ internal fun stagedFragment(factory: FragmentFactory, name: String): Fragment =
/*staged*/     factory.instantiate(Screens::class.java.classLoader!!, name)
