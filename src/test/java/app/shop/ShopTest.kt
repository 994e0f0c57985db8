/*
 * Drives the coin shop (PurchaseFragment) and the subscription banner, setting per test the store
 * prices by product id and BillingClient's next purchase response. The shop is opened from the
 * feed's menu only after billing has given every product a price. It is then checked for its
 * balance, reviews, coin packs and subscription rows, for purchases that are cancelled or paid,
 * for the free trial at the end of onboarding, and for the banner. The freeOfferCounter preference
 * is stepped on each launch that starts logged in, and the banner reads it. Teardown sets the next
 * purchase result back to a cancel, so a purchase started in a later test is refused unless that
 * test sets OK.
 */
package app.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.rx.PurchaseFragment
import app.banner.BannerFragment
import app.brivelin.BriveLinFragment
import app.navigation.Screens
import com.android.billingclient.api.BillingClient
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @Before fun start() {
        AppHarness.startBackend()
    }

    @After fun stop() {
        // The stand-in's next flow answers unpaid again, whatever a test left set.
        BillingClient.setNextPurchaseResult(BillingClient.BillingResponseCode.USER_CANCELED)
        AppHarness.stopBackend()
    }

    @Test fun shopShowsBalanceReviewsAndProductsWithStorePrices() {
        // The prices are set before launch, so they are in place when billing connects and the
        // products load.
        BillingClient.setPrice("com.zenvano.coins.80", "$1.00")
        BillingClient.setPrice("com.zenvano.coins.800", "$1,000.00")
        val activity = AppHarness.launchAgain()
        // Armed, but the shop opened from the menu starts no purchase by itself.
        BillingClient.setNextPurchaseResult(BillingClient.BillingResponseCode.OK)
        val shop = openShop(activity)
        val binding = shop.binding

        // The user that launchAgain logs in has no coins yet.
        assertEquals("0 coins", binding.fragmentPurchaseCoinsCountTv.text.toString())
        assertEquals(View.VISIBLE, binding.fragmentPurchaseReviewsContainer.visibility)
        assertEquals(3, binding.fragmentPurchaseReviewsRecyclerView.adapter!!.itemCount)
        // Each review row shows its date and its text.
        assertEquals(listOf("02.03.2026", "Great result, fast."), AppHarness.texts(item(binding.fragmentPurchaseReviewsRecyclerView, 0)))

        val coins = binding.fragmentPurchaseOneTimeTypeRecyclerView
        assertEquals(3, coins.adapter!!.itemCount)
        // The store's "$1.00" loses its zero cents; the 80 pack shows its bonus.
        assertEquals(listOf("80", "+25", "bonus", "$1", "Buy"), AppHarness.texts(item(coins, 0)))
        // No price was set for the 350 pack; its row shows "$0.99".
        assertEquals(listOf("350", "+75", "bonus", "$0.99", "Buy"), AppHarness.texts(item(coins, 1)))
        // Only the zero cents go: the thousands stay.
        assertTrue("$1,000" in AppHarness.texts(item(coins, 2)))

        val subscriptions = binding.fragmentPurchaseSubscriptionTypeRecyclerView
        assertEquals(4, subscriptions.adapter!!.itemCount)
        // The free-trial row holds only its description and its buy text.
        assertEquals(listOf("3 days free, then $0.99 a month", "Buy"), AppHarness.texts(item(subscriptions, 0)))
        assertEquals(listOf("1000", "Popular", "$0.99", "Buy"), AppHarness.texts(item(subscriptions, 2)))

        // Half a second for any purchase that might have started by itself; a user still without a
        // subscription shows that the OK set above went unused.
        AppHarness.settle(500)
        assertFalse(user(activity).isSubscription)
    }

    @Test fun buyingACoinPackOrASubscriptionVerifiesAndRefreshesTheBalance() {
        val activity = AppHarness.launchAgain()
        val shop = openShop(activity)
        val coins = shop.binding.fragmentPurchaseOneTimeTypeRecyclerView
        val balance = shop.binding.fragmentPurchaseCoinsCountTv
        // The baseline for telling a consumed purchase (count back to this) from a kept one (one
        // more).
        val owned = BillingClient.ownedPurchaseCount()

        // The store answers unpaid: the flow is cancelled and nothing changes.
        AppHarness.click(buy(item(coins, 0)), 1_500)
        assertEquals("0 coins", balance.text.toString())
        assertNull(shop.viewModel.purchaseResult.value)
        assertEquals(owned, BillingClient.ownedPurchaseCount())

        BillingClient.setNextPurchaseResult(BillingClient.BillingResponseCode.OK)
        // Crediting and consuming finish separately, so the wait covers both the new balance and
        // the count returning to its baseline.
        AppHarness.click(buy(item(coins, 0))) { balance.text.toString() == "80 coins" && BillingClient.ownedPurchaseCount() == owned }
        assertEquals("80 coins", balance.text.toString())
        // The coin pack was consumed once the server had credited it.
        assertEquals(owned, BillingClient.ownedPurchaseCount())

        BillingClient.setNextPurchaseResult(BillingClient.BillingResponseCode.OK)
        val subscriptions = shop.binding.fragmentPurchaseSubscriptionTypeRecyclerView
        // Row 2 is the 1000 plan; the wait ends when the loaded user has a subscription.
        AppHarness.click(buy(item(subscriptions, 2))) { user(activity).isSubscription }
        assertTrue(user(activity).isSubscription)
        // A subscription is kept (acknowledged, not consumed) and brings no coins here.
        assertEquals(owned + 1, BillingClient.ownedPurchaseCount())
        assertEquals("80 coins", balance.text.toString())
    }

    @Test fun theEndOfOnboardingOpensTheShopAndStartsTheFreeTrial() {
        val owned = BillingClient.ownedPurchaseCount()
        // launch, not launchAgain, stores no FCM token, so the app starts as on a first run and
        // shows onboarding.
        val activity = AppHarness.launch().get()
        AppHarness.settle { AppHarness.screen(activity)?.javaClass?.simpleName == "OnBoardingFragment" }
        BillingClient.setNextPurchaseResult(BillingClient.BillingResponseCode.OK)
        val forward = activity.findViewById<View>(R.id.fragmentOnBoardingForwardBtn)
        // Keeps tapping forward every 200 ms until the shop shows, however many onboarding pages
        // there are.
        while (AppHarness.screen(activity) !is PurchaseFragment) AppHarness.click(forward, 200)
        val shop = AppHarness.settleOn<PurchaseFragment>(activity)
        // Reaching the shop from onboarding sets navigateWithPurchase, and with it the shop starts
        // the trial purchase without a tap.
        assertTrue(shop.viewModel.navigateWithPurchase)
        AppHarness.settle { userOrNull(activity)?.isSubscription == true }
        assertTrue(user(activity).isSubscription)
        assertEquals(owned + 1, BillingClient.ownedPurchaseCount())
        assertNull(shop.viewModel.purchaseResult.value)
    }

    @Test fun bannerShowsThePlansClosesAndBuysTheChosenOne() {
        BillingClient.setPrice("com.zenvano.subscribe.500", "$4.99")
        // A launch that starts logged in, with the counter at 1: MainViewModel's user load counts it down to 0,
        // then the splash (four requests later) opens the banner over the feed and stores 2.
        AppHarness.launchAgain()
        // commit writes synchronously, so the next launch reads 1.
        AppHarness.preferences().edit().putInt("freeOfferCounter", 1).commit()
        val activity = AppHarness.launch().get()
        var banner = AppHarness.settleOn<BannerFragment>(activity)
        AppHarness.settle { banner.binding.fragmentBannerMonthSubscriptionTv.text.isNotEmpty() }
        assertEquals("$4.99 a month", banner.binding.fragmentBannerMonthSubscriptionTv.text.toString())
        assertEquals("3 days free, then $0.99 a month", banner.binding.fragmentBannerFreeSubscriptionDescription.text.toString())
        assertEquals(2, AppHarness.preferences().getInt("freeOfferCounter", -9))

        // Continue before a plan is chosen does nothing.
        assertFalse(banner.binding.fragmentBannerContinueBtn.performClick())
        // Tapping the image closes the banner and returns to the feed without buying.
        AppHarness.click(banner.binding.fragmentBannerImg) { AppHarness.screen(activity) is BriveLinFragment }
        assertTrue(AppHarness.screen(activity) is BriveLinFragment)
        assertFalse(user(activity).isSubscription)

        // Opening photo search as a user without a subscription brings the banner up again.
        activity.viewModel!!.router.navigateTo(Screens.photoSearchResultScreen)
        banner = AppHarness.settleOn<BannerFragment>(activity)
        AppHarness.settle { banner.binding.fragmentBannerMonthSubscriptionTv.text.isNotEmpty() }
        AppHarness.click(banner.binding.fragmentBannerMonthSubscriptionCardView)
        // Alpha 1 is Continue's look once a plan is chosen.
        assertEquals(1f, banner.binding.fragmentBannerContinueBtn.alpha)
        assertEquals(true, banner.viewModel.plan500Selected.value)
        BillingClient.setNextPurchaseResult(BillingClient.BillingResponseCode.OK)
        // The purchase both closes the banner and gives the user a subscription; the wait needs
        // both.
        AppHarness.click(banner.binding.fragmentBannerContinueBtn) {
            AppHarness.screen(activity) is BriveLinFragment && userOrNull(activity)?.isSubscription == true
        }
        assertTrue(AppHarness.screen(activity) is BriveLinFragment)
        assertTrue(user(activity).isSubscription)
    }

    @Test fun eachLaterLaunchCountsTheFreeOfferDown() {
        // The first launch logs in; the counter is stepped on launches that start logged in.
        AppHarness.launchAgain(freeOfferCounter = 3)
        AppHarness.launch()
        assertTrue(AppHarness.settle { AppHarness.preferences().getInt("freeOfferCounter", -9) == 2 })

        // A counter that went wrong (below 0) starts over at 4.
        AppHarness.preferences().edit().putInt("freeOfferCounter", -1).commit()
        // From −1 the counter is reset to 4 instead of being stepped.
        AppHarness.launch()
        assertTrue(AppHarness.settle { AppHarness.preferences().getInt("freeOfferCounter", -9) == 4 })
    }

    private fun openShop(activity: MainActivity): PurchaseFragment {
        // The store's prices reach the products once billing is connected.
        AppHarness.settle {
            // Waits until every product in the repository has a store price.
            activity.viewModel!!.purchasesInteractor.purchaseRepository.purchases?.blockingGet()?.all { it.price != null } == true
        }
        val feed = AppHarness.screen(activity) as BriveLinFragment
        // The shop is opened as a user does, from the feed's menu.
        AppHarness.click(feed.menuBinding.shopImageView) { AppHarness.screen(activity) is PurchaseFragment }
        val shop = AppHarness.settleOn<PurchaseFragment>(activity)
        // Waits until the balance text is set and the subscription rows are laid out, so item()
        // can find their view holders.
        AppHarness.settle {
            (shop.binding.fragmentPurchaseSubscriptionTypeRecyclerView.adapter?.itemCount ?: 0) > 0 &&
                shop.binding.fragmentPurchaseCoinsCountTv.text.isNotEmpty() &&
                shop.binding.fragmentPurchaseSubscriptionTypeRecyclerView.childCount > 0
        }
        return shop
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out; that fails here
     * with its position.
     */
    private fun item(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no item $position")

    /**
     * Paid rows carry itemPurchaseBuyTv, and the free-trial row carries itemFreePurchaseBuyTv
     * instead.
     */
    private fun buy(item: View): View =
        item.findViewById<TextView?>(R.id.itemPurchaseBuyTv) ?: item.findViewById(R.id.itemFreePurchaseBuyTv)

    /**
     * Reads the user already held in live data, without a request; null until the first load.
     */
    private fun userOrNull(activity: MainActivity) = activity.viewModel!!.userInteractor.userRepository.userLiveData.value

    private fun user(activity: MainActivity) = userOrNull(activity) ?: throw AssertionError("no user loaded")
}
