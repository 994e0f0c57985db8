/*
 * Defines the app's navigation destinations as Cicerone FragmentScreen values, each pairing a
 * screen key with a lambda or Creator that builds a new fragment whenever the screen is opened.
 * Fixed screens are exposed as fields. Screens that need arguments are built by functions that put
 * those arguments into the fragment's bundle.
 */
package app.navigation

import android.os.Bundle
import app.di.feature.SplashFragment
import app.onboarding.ui.OnBoardingFragment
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
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import com.zenvano.clean.presentation.profile.general.ProfileFragment

object Screens {

    /**
     * JvmField exposes each property to Java as a plain static field of Screens instead of through
     * a getter.
     */
    @JvmField
    val splashScreen =
        FragmentScreen("SplashFragment") { SplashFragment() }
    @JvmField
    val briveLinScreen =
        FragmentScreen("BriveLinFragment") { BriveLinFragment() }
    /**
     * Shares its key with briveLinScreen, so lookups by key cannot tell these two apart.
     */
    @JvmField
    val briveLinPickerScreen =
        FragmentScreen("BriveLinFragment") { OnBoardingFragment() }
    @JvmField
    val albumSelectorScreen =
        FragmentScreen("AlbumSelectorFragment") { AlbumSelectorFragment() }
    @JvmField
    val editorSwitchScreen =
        FragmentScreen("EditorSwitchFragment") { EditorSwitchFragment() }
    @JvmField
    val profileScreen =
        FragmentScreen("ProfileFragment") { ProfileFragment() }
    @JvmField
    val registrationScreen =
        FragmentScreen("RegistrationFragment") { RegistrationFragment() }
    /**
     * Declared var, so this and the following var screens can be reassigned at runtime, unlike the
     * val screens.
     */
    @JvmField
    var authorizationScreen =
        FragmentScreen("AuthorizationFragment") { AuthorizationFragment() }
    /**
     * The key is MyOrdersFragment even though the fragment built is MyOrdersContainerFragment; the
     * navigator identifies screens by key, not by class.
     */
    @JvmField
    var myOrdersScreen = FragmentScreen("MyOrdersFragment") { MyOrdersContainerFragment() }
    @JvmField
    var personalDataScreen =
        FragmentScreen("PersonalDataEditorScreen") { PersonalDataEditorFragment() }
    @JvmField
    var passwordScreen =
        FragmentScreen("PasswordEditorScreen") { PasswordEditorFragment() }
    @JvmField
    var publishScreen =
        FragmentScreen("PublishScreen") { PublishFragment() }
    @JvmField
    var nicknameEditorScreen =
        FragmentScreen("NicknameEditorScreen") { NicknameEditorFragment() }
    @JvmField
    var briveLinSearchScreen =
        FragmentScreen("BriveLinSearchScreen") { BriveLinSearchFragment() }
    /**
     * Shares its key with briveLinSearchScreen.
     */
    @JvmField
    val photoSearchResultScreen =
        FragmentScreen("BriveLinSearchScreen") { BannerFragment() }

    /**
     * Builds a new screen on each call; the flag is stored in the fragment's arguments under
     * "navigateWithPurchase" and defaults to false.
     */
    fun orderDetailsScreen(navigateWithPurchase: Boolean = false) =
        FragmentScreen("OrderDetails") {
            PurchaseFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("navigateWithPurchase", navigateWithPurchase)
                }
            }
        }

    /**
     * Unlike the other screens, creation goes through SocialLoginFactory, which hands token and
     * socialNetwork to EmailInputFragment as arguments.
     */
    fun EmailInputFragmentScreen(token: String, socialNetwork: String) =
        FragmentScreen("EmailInputFragment", fragmentCreator = SocialLoginFactory(token, socialNetwork))
}

