package app.navigation

import android.os.Bundle
import app.album.selector.AlbumSelectorFragment
import app.auth.authorization.AuthorizationFragment
import app.auth.rx.PurchaseFragment
import app.di.core.PersonalDataEditorFragment
import app.di.data.PublishFragment
import app.di.feature.SplashFragment
import app.di.usecase.RegistrationFragment
import app.editor.switcher.EditorSwitchFragment
import app.hashtag.ui.action.BriveLinSearchFragment
import app.onboarding.ui.OnBoardingFragment
import app.brivelin.BriveLinFragment
import com.app.features.presentation.account.nickname.NicknameEditorFragment
import com.app.features.presentation.account.password.PasswordEditorFragment
import app.search.PhotoSearchResultFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import com.zenvano.clean.presentation.profile.general.ProfileFragment

/**
 * Keys given to FragmentScreen are Cicerone screen keys. Each creator lambda builds a new fragment
 * on every navigation to that screen.
 */
object Screens {

    val splashScreen =
        FragmentScreen("SplashFragment") { SplashFragment() }
    val briveLinScreen =
        FragmentScreen("BriveLinFragment") { BriveLinFragment() }
    /**
     * Shares its key with briveLinScreen, so lookups by key cannot tell these two apart.
     */
    val briveLinPickerScreen =
        FragmentScreen("BriveLinFragment") { OnBoardingFragment() }
    val albumSelectorScreen =
        FragmentScreen("AlbumSelectorFragment") { AlbumSelectorFragment() }
    val editorSwitchScreen =
        FragmentScreen("EditorSwitchFragment") { EditorSwitchFragment() }
    val profileScreen =
        FragmentScreen("ProfileFragment") { ProfileFragment() }
    val registrationScreen =
        FragmentScreen("RegistrationFragment") { RegistrationFragment() }
    /**
     * The var screens can be reassigned at runtime; the val screens cannot.
     */
    var authorizationScreen =
        FragmentScreen("AuthorizationFragment") { AuthorizationFragment() }
    var myOrdersScreen = FragmentScreen("MyOrdersFragment") { MyOrdersContainerFragment() }
    var personalDataScreen =
        FragmentScreen("PersonalDataEditorScreen") { PersonalDataEditorFragment() }
    var passwordScreen =
        FragmentScreen("PasswordEditorScreen") { PasswordEditorFragment() }
    var publishScreen =
        FragmentScreen("PublishScreen") { PublishFragment() }
    var nicknameEditorScreen =
        FragmentScreen("NicknameEditorScreen") { NicknameEditorFragment() }
    var briveLinSearchScreen =
        FragmentScreen("BriveLinSearchScreen") { BriveLinSearchFragment() }
    /**
     * Shares its key with briveLinSearchScreen.
     */
    val photoSearchResultScreen =
        FragmentScreen("BriveLinSearchScreen") { PhotoSearchResultFragment() }

    /**
     * Each call builds a new screen. PurchaseFragment receives the flag under
     * "navigateWithPurchase", which defaults to false.
     */
    fun orderDetailsScreen(navigateWithPurchase: Boolean = false) =
        FragmentScreen("OrderDetails") {
            PurchaseFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("navigateWithPurchase", navigateWithPurchase)
                }
            }
        }

}
