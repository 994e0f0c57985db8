/*
 * Robolectric tests of app start-up, each run between AppHarness.startBackend and stopBackend.
 * They cover the first launch, where the splash waits for the push token and then opens
 * onboarding, later launches that go straight to the feed, a rejected stored token being replaced,
 * both ways out of onboarding, a push message becoming a notification, and an Rx error being
 * recorded for Crashlytics.
 */
package app

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.auth.rx.PurchaseFragment
import app.brivelin.BriveLinFragment
import app.di.feature.SplashFragment
import app.onboarding.ui.OnBoardingFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import com.zenvano.R
import com.zenvano.services.FirebaseService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppHarness
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun start() {
        AppHarness.startBackend()
    }

    @After
    fun stop() {
        AppHarness.stopBackend()
    }

    @Test
    fun firstLaunchWaitsOnTheSplashForTheTokenThenLogsInAndOpensOnboarding() {
        val activity = AppHarness.launch().get()
        // until the messaging service has the token, the splash only waits
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FirebaseMessagingService.FIRST_TOKEN_DELAY_MS - 100))
        // Idling stops 100 ms short of FIRST_TOKEN_DELAY_MS, so no token can have come yet. The
        // splash still shows, no login token is stored, and exactly one receiver for the
        // FCM_RECEIVED action is registered.
        assertTrue(AppHarness.screen(activity) is SplashFragment)
        assertEquals("", AppHarness.preferences().getString("token", ""))
        assertEquals(1, fcmReceivers())

        // Once onboarding is on screen, both fcmToken and the login token must be stored.
        AppHarness.settleOn<OnBoardingFragment>(activity)
        // The splash's view is gone, and with it the receiver that waited for the token.
        assertEquals(0, fcmReceivers())
        assertNotEquals("", AppHarness.preferences().getString("fcmToken", ""))
        assertNotEquals("", AppHarness.preferences().getString("token", ""))
    }

    /**
     * Counts the registered receivers whose filter has the FCM_RECEIVED action.
     */
    private fun fcmReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.intentFilter.hasAction("com.zenvano.action.FCM_RECEIVED") }

    @Test
    fun laterLaunchLogsInAtOnceAndOpensTheFeed() {
        // The feed is checked right after launchAgain returns, with no settleOn wait.
        val activity = AppHarness.launchAgain()
        assertTrue(AppHarness.screen(activity) is BriveLinFragment)
        assertNotEquals("", AppHarness.preferences().getString("token", ""))
    }

    @Test
    fun rejectedTokenIsDroppedAndTheDeviceLogsInAgain() {
        // commit writes synchronously, so the rejected token is stored before the launch reads it.
        AppHarness.preferences().edit().putString("token", "expired").commit()
        val activity = AppHarness.launchAgain()
        assertTrue(AppHarness.screen(activity) is BriveLinFragment)
        val token = AppHarness.preferences().getString("token", "")!!
        // The stored token must be a new one, neither empty nor the rejected value.
        assertTrue(token.isNotEmpty() && token != "expired")
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun onboardingNextTurnsThePageAndOnTheLastPageOpensTheFeedWithTheTrialShop() {
        val activity = AppHarness.launch().get()
        val view = AppHarness.settleOn<OnBoardingFragment>(activity).requireView()
        val pager = view.findViewById<ViewPager2>(R.id.fragmentOnBoardingViewPager)
        val next = view.findViewById<View>(R.id.fragmentOnBoardingForwardBtn)
        // Each forward click turns one page. The loop runs up to index itemCount - 1, and one more
        // click on the last page leaves onboarding. With four pages that is one click, two in the
        // loop, then the final one.
        AppHarness.click(next)
        assertEquals(1, pager.currentItem)
        while (pager.currentItem < pager.adapter!!.itemCount - 1) AppHarness.click(next)
        AppHarness.click(next)
        val shop = AppHarness.settleOn<PurchaseFragment>(activity)
        assertTrue(shop.requireArguments().getBoolean("navigateWithPurchase"))
        // Exactly one back stack entry is expected here, while skipping leaves none.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun onboardingSkipOpensTheFeed() {
        val activity = AppHarness.launch().get()
        val view = AppHarness.settleOn<OnBoardingFragment>(activity).requireView()
        AppHarness.click(view.findViewById(R.id.fragmentOnBoardingSkipBtn))
        AppHarness.settleOn<BriveLinFragment>(activity)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun pushMessagePostsItsNotification() {
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        // The message carries only a notification body, which the notification found under 1003
        // must show as its content text.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString(RemoteMessage.KEY_NOTIFICATION_BODY, "Your retouch is ready")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(1003)
        assertEquals("Your retouch is ready", shadowOf(notification).contentText)
    }

    @Test
    fun anUndeliverableRxErrorGoesToCrashlyticsInsteadOfCrashing() {
        val error = IllegalStateException("late error")
        RxJavaPlugins.onError(error)
        // Either the error itself or a recorded exception whose cause is that error passes.
        assertTrue(FirebaseCrashlytics.getInstance().recordedExceptions.any { it === error || it.cause === error })
    }
}
