package app.editor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.album.DeviceMedia
import app.album.DeviceMedia.Companion.middle
import app.album.DeviceMedia.Companion.settleDrawn
import app.brivelin.BriveLinFragment
import app.editor.designer.EditorDesignerFragment
import app.editor.switcher.EditorSwitchFragment
import app.editor.tools.edit.AutoEditorFragment
import app.photos.view.AlbumPhotosFragment
import app.reactive.RxUtils
import com.google.android.material.slider.Slider
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.AppHarness
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {
    @Before fun start() {
        AppHarness.startBackend()
        DeviceMedia.install()
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After fun stop() = AppHarness.stopBackend()

    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    private inline fun <reified T : Fragment> page(editor: EditorSwitchFragment): T {
        AppHarness.settle { editor.childFragmentManager.fragments.any { it is T && it.view != null } }
        return editor.childFragmentManager.fragments.first { it is T } as T
    }

    /** The app launched again, its sign-up dialog closed, and the editor opened on the device's first photo. */
    private fun launchToEditor(): Pair<MainActivity, EditorSwitchFragment> {
        val activity = AppHarness.launchAgain()
        AppHarness.closeSignUpDialog(activity)
        return activity to DeviceMedia.openEditor(activity)
    }

    private fun picture(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap

    /** A tab of the floating tab view: it takes a tap 450 ms after the last one. */
    private fun tab(editor: EditorSwitchFragment, position: Int) {
        AppHarness.settle(500)
        val tabs = editor.binding!!.fragmentEditorSwitchFloatingTabView
        AppHarness.tap(tabs, tabs.width * (if (position == 0) 0.25f else 0.75f))
        AppHarness.settle { editor.binding!!.fragmentEditorSwitchViewPager.currentItem == position }
    }

    /** A tap through the window on the middle of [view]; then [wait] ms pass (a single tap counts after the double-tap time). */
    private fun tapMiddle(view: View, wait: Long = 300) {
        AppHarness.tap(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait))
    }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in AppHarness.texts(it) }

    /** A service or sub-service button; these take one tap per 400 ms, app-wide. */
    private fun tapButton(list: RecyclerView, text: String) {
        AppHarness.settle(450)
        AppHarness.click(row(list, text).findViewById(R.id.itemServiceBtn))
    }

    private fun tapCategory(list: RecyclerView, text: String) =
        AppHarness.click(row(list, text).findViewById(R.id.itemCategoryInnerLayout))

    /** The system picker answers the example-photo request with [uri]. */
    private fun pickExample(activity: MainActivity, designer: EditorDesignerFragment, uri: android.net.Uri) {
        AppHarness.click(designer.binding!!.actionButton)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue("example shows", AppHarness.settle { picture(designer.binding!!.closeIcon)?.let { middle(it) } == Color.GREEN })
    }

    @Test
    fun editorShowsThePhotoSwitchesPagesExpandsAndGoesBack() {
        DeviceMedia.add("Camera", 100, Color.BLUE)
        val (activity, editor) = launchToEditor()
        val binding = editor.binding!!
        val photo = binding.fragmentEditorSwitchDraggableView

        // Picasso's 1200x1200 centre crop, then FixedSizeTransformation(1600, 900); the shown photo is saved for the order.
        assertTrue("photo shows", AppHarness.settle { picture(photo) != null && editor.viewModel.photoProcessingInteractor.photoPath.isNotEmpty() })
        assertEquals(listOf(900, 900, Color.BLUE), picture(photo)!!.let { listOf(it.width, it.height, middle(it)) })
        assertEquals(4 * activity.resources.displayMetrics.density, photo.elevation, 0.01f)
        assertTrue(File(editor.viewModel.photoProcessingInteractor.photoPath).length() > 0)

        // Two pages, the order designer first; the tabs switch to the auto editor and back.
        val pager = binding.fragmentEditorSwitchViewPager
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        page<EditorDesignerFragment>(editor)
        tab(editor, 0)
        assertEquals(0, pager.currentItem)
        page<AutoEditorFragment>(editor)
        tab(editor, 1)
        assertEquals(1, pager.currentItem)

        // A tap on the photo expands it, another collapses it.
        AppHarness.click(photo) { binding.fragmentEditorSwitchMotionLayout.progress == 1f }
        assertTrue(editor.isExpanded)
        AppHarness.click(photo) { binding.fragmentEditorSwitchMotionLayout.progress == 0f }
        assertFalse(editor.isExpanded)

        // Back while expanded only collapses; back again leaves for the photos.
        AppHarness.click(photo) { editor.isExpanded }
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.settle(500)
        assertFalse(editor.isExpanded)
        assertTrue(AppHarness.screen(activity) is EditorSwitchFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.settleOn<AlbumPhotosFragment>(activity)
    }

    @Test
    fun tabsHighlightAPositionSetAfterLayout() {
        DeviceMedia.add("Camera", 100, Color.BLUE)
        val tabs = launchToEditor().second.binding!!.fragmentEditorSwitchFloatingTabView
        AppHarness.settle { tabs.width > 0 }
        tabs.setPosition(0)
        val picture = android.graphics.Bitmap.createBitmap(tabs.width, tabs.height, android.graphics.Bitmap.Config.ARGB_8888)
        tabs.draw(android.graphics.Canvas(picture))
        // The highlight fills the left tab alone, beside its title.
        assertEquals(listOf(255, 0), listOf(0.1f, 0.9f).map { Color.alpha(picture.getPixel((tabs.width * it).toInt(), tabs.height / 2)) })
    }

    @Test
    fun autoEditorFiltersForItsCurrentViewOnly() {
        DeviceMedia.add("Camera", 100, Color.BLUE)
        val (activity, editor) = launchToEditor()
        tab(editor, 0)
        val auto = page<AutoEditorFragment>(editor)
        assertTrue(auto.sliderSubject.hasObservers())
        // Another screen over the editor takes the pages' views; its slider chain goes with them, and back comes a new one.
        activity.viewModel!!.router.navigateTo(app.navigation.Screens.briveLinSearchScreen)
        assertTrue(AppHarness.settle { auto.view == null })
        assertFalse(auto.sliderSubject.hasObservers())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHarness.settle { auto.view != null })
        assertTrue(auto.sliderSubject.hasObservers())
    }

    @Test
    fun autoEditorToolsPreviewRevertAndSave() {
        val grey = Color.rgb(128, 96, 64)
        // A white edge on the right, for the sharpening to find.
        DeviceMedia.add("Camera", 100, grey, edge = Color.WHITE)
        val (activity, editor) = launchToEditor()
        tab(editor, 0)
        val auto = page<AutoEditorFragment>(editor)
        val binding = auto.binding!!
        assertTrue("the photo is the preview's source", AppHarness.settle { auto.previewBitmap != null })
        val tools = binding.shimmerRecycler
        AppHarness.settle { tools.adapter?.itemCount == 6 && tools.childCount >= 4 }
        assertEquals(6, tools.adapter!!.itemCount)
        // A row across the screen: the first four show, the others after a scroll.
        assertEquals(listOf("Cut", "Contrast", "Brightness", "Saturation"), AppHarness.texts(tools).take(4))
        val names = listOf("Cut", "Contrast", "Brightness", "Saturation", "Sharpen", "Gamma")
        fun tool(name: String) {
            tools.scrollToPosition(names.indexOf(name))
            AppHarness.settle { AppHarness.texts(tools).contains(name) }
            AppHarness.click(row(tools, name).findViewById(R.id.itemCategoryInnerLayout))
        }
        val slider = binding.fragmentEditorAutoSlider
        fun shown() = picture(binding.photoView)

        // Each filter tool opens the slider at the neutral 50; moving it changes the picture live.
        val values = mapOf("Contrast" to 80f, "Brightness" to 70f, "Saturation" to 90f, "Sharpen" to 60f, "Gamma" to 30f)
        for ((name, value) in values) {
            tool(name)
            assertEquals(name, 50f, slider.value)
            val before = shown()!!
            slider.value = value
            assertTrue("$name preview", AppHarness.settle { shown()?.sameAs(before) == false })
        }
        // Each tool's slider comes back at that tool's own value.
        for (name in listOf("Contrast", "Saturation", "Gamma")) {
            tool(name)
            assertEquals(name, values[name], slider.value)
        }

        // Revert: "Cut" puts the original photo back.
        tool("Cut")
        assertTrue("original back", AppHarness.settle { shown()?.let { middle(it) } == grey && auto.previewBitmap?.let { middle(it) } == grey })

        // Brightness down, on the original.
        tool("Brightness")
        assertEquals(70f, slider.value)
        slider.value = 20f
        assertTrue("edited", AppHarness.settle { shown()?.let { middle(it) != grey } == true })
        val edited = middle(shown()!!)

        // A tap on the picture saves it: the edited picture goes to the gallery and becomes the photo being edited.
        // Android 10 and later save to the gallery without storage permissions: none is asked.
        val photo = binding.photoView
        tapMiddle(photo)
        AppHarness.settle { DeviceMedia.images.size == 2 && editor.viewModel.photoProcessingInteractor.photoUri != DeviceMedia.uriOf(1) }
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        val saved = DeviceMedia.uriOf(DeviceMedia.images.last().id)
        assertEquals(saved, editor.viewModel.photoProcessingInteractor.photoUri)
        assertEquals(edited, middle(DeviceMedia.bitmapOf(saved)!!))

        // A double tap zooms the picture.
        tapMiddle(photo, 100)
        tapMiddle(photo)
        assertEquals(2f, photo.scaleX)
    }

    @Test
    fun designerPicksCategoryServicesSliderCommentExampleWithItsPrice() {
        DeviceMedia.add("Camera", 200, Color.BLUE)
        val example = DeviceMedia.add("Downloads", 100, Color.GREEN)
        val (activity, editor) = launchToEditor()
        val designer = page<EditorDesignerFragment>(editor)
        val binding = designer.binding!!
        val state = designer.viewModel.photoProcessingInteractor.state
        val categories = binding.shimmerRecycler
        // The server's categories, then the app's own one.
        assertTrue("categories and services load", AppHarness.settle {
            AppHarness.texts(categories) == listOf("Face", "Body", "Background", "Personal") && state.selected.isNotEmpty()
        })
        val price = binding.innerBinding.tvName
        val services = binding.listRecycler
        val subServices = binding.gridRecycler

        tapCategory(categories, "Face")
        assertTrue(settleDrawn(binding.rootLayout) { AppHarness.texts(services) == listOf("Skin retouch", "Teeth whitening") })
        tapButton(services, "Teeth whitening")
        assertEquals("20", price.text.toString())
        tapButton(services, "Skin retouch")
        assertTrue(settleDrawn(binding.rootLayout) { AppHarness.texts(subServices) == listOf("Acne", "Wrinkles", "Dark circles") })
        tapButton(subServices, "Acne")
        tapButton(subServices, "Wrinkles")
        // 20, and skin retouch's 30 for each of its two parts.
        assertEquals("80", price.text.toString())
        // Un-picking every part drops the service from the price; picking one brings it back.
        tapButton(subServices, "Acne")
        tapButton(subServices, "Wrinkles")
        assertEquals("20", price.text.toString())
        tapButton(subServices, "Acne")
        assertEquals("50", price.text.toString())

        // A slider service without sub-services opens the slider at "normal" (1); its price counts once, whatever the difficulty.
        tapCategory(categories, "Body")
        assertTrue(settleDrawn(binding.rootLayout) { AppHarness.texts(services) == listOf("Figure correction") })
        tapButton(services, "Figure correction")
        assertEquals("100", price.text.toString())
        val slider: Slider = binding.slider
        // Its panel opens to the slider's full height before a finger can reach it.
        assertTrue("slider shows", settleDrawn(binding.rootLayout) { slider.isShown && binding.firstMotion.height == slider.height })
        assertEquals(1f, slider.value)
        AppHarness.drag(slider, slider.width / 2f, slider.width - 1f)
        assertEquals(2f, slider.value)
        assertEquals("100", price.text.toString())

        // The app's own category: a comment (it adds 100) and an example photo that goes with the order.
        tapCategory(categories, "Personal")
        assertTrue("comment shows", settleDrawn(binding.rootLayout) { binding.commentEt.isShown })
        binding.commentEt.setText("Brighter eyes")
        assertEquals("200", price.text.toString())
        pickExample(activity, designer, example)
        assertTrue("example kept for the order", AppHarness.settle { state.processedName.isNotEmpty() })

        // Sent signed in: the order keeps the difficulty picked, "hard" (2) as 100.
        AppHarness.preferences().edit().putBoolean("isAuthorized", true).commit()
        val server = AppHarness.server!!
        AppHarness.click(binding.linearContainer) { server.orderIds().size == 1 }
        assertEquals(100, server.valueSlider(server.orderIds().single(), 3))

        // Back leaves the editor for the photos.
        AppHarness.click(binding.imageView) { AppHarness.screen(activity) is AlbumPhotosFragment }
        assertTrue(AppHarness.screen(activity) is AlbumPhotosFragment)
    }

    @Test
    fun orderIsSentThenSuccessAndPublishWorkDialogsThenTheFeed() {
        DeviceMedia.add("Camera", 200, Color.BLUE)
        val example = DeviceMedia.add("Downloads", 100, Color.GREEN)
        val (activity, editor) = launchToEditor()
        assertTrue(AppHarness.settle { editor.viewModel.photoProcessingInteractor.photoPath.isNotEmpty() })
        val designer = page<EditorDesignerFragment>(editor)
        val binding = designer.binding!!
        val categories = binding.shimmerRecycler
        assertTrue(AppHarness.settle { AppHarness.texts(categories).size == 4 && designer.viewModel.photoProcessingInteractor.state.selected.isNotEmpty() })
        tapCategory(categories, "Face")
        assertTrue(settleDrawn(binding.rootLayout) { AppHarness.texts(binding.listRecycler).size == 2 })
        tapButton(binding.listRecycler, "Teeth whitening")
        tapButton(binding.listRecycler, "Skin retouch")
        assertTrue(settleDrawn(binding.rootLayout) { AppHarness.texts(binding.gridRecycler).size == 3 })
        tapButton(binding.gridRecycler, "Acne")
        tapCategory(categories, "Personal")
        assertTrue(settleDrawn(binding.rootLayout) { binding.commentEt.isShown })
        binding.commentEt.setText("Less glare")
        pickExample(activity, designer, example)
        assertTrue(AppHarness.settle { designer.viewModel.photoProcessingInteractor.state.processedName.isNotEmpty() })
        assertEquals("150", binding.innerBinding.tvName.text.toString())
        val server = AppHarness.server!!

        // A guest is asked to sign up, and nothing is sent.
        AppHarness.click(binding.linearContainer, 500)
        assertEquals("Sign up to create an order", ShadowToast.getTextOfLatestToast())
        assertTrue(server.orderIds().isEmpty())

        // Signed in (the sign-in screens leave this flag): the order goes out and the success dialog shows.
        AppHarness.preferences().edit().putBoolean("isAuthorized", true).commit()
        AppHarness.click(binding.linearContainer) { activity.dialogView?.parent != null }
        assertEquals(1, server.orderIds().size)
        assertTrue("Your order has been sent to the designers" in AppHarness.texts(activity.dialogView!!))
        val token = designer.viewModel.userInteractor.getAccessToken()
        val order = RxUtils.getRetrofitInstance().fetchOrders(token, "en").blockingGet().single()
        assertEquals("Less glare", order.comment)
        assertEquals(listOf(2, 1), order.services!!.map { it.id })
        // The photo sent is the picked one, the example photo the picked example.
        val sent = order.photoBefore!!.map { link ->
            URL(server.baseUrl() + link.removePrefix("/")).openStream().use { BitmapFactory.decodeStream(it) }
        }
        assertEquals(listOf(Color.BLUE, Color.GREEN), sent.map { middle(it) })

        // A tap on the success dialog brings the publish-work dialog; its button leads to the feed.
        AppHarness.click(activity.dialogView!!) { designer.dialog?.isShowing == true }
        val publish = designer.dialog!!
        assertTrue(publish.isShowing)
        assertTrue(activity.dialogView?.parent == null)
        AppHarness.click(publish.findViewById(R.id.dialogPublishWorkNoBtn)) { AppHarness.screen(activity) is BriveLinFragment }
        assertTrue(AppHarness.screen(activity) is BriveLinFragment)
        assertFalse(publish.isShowing)
        assertEquals(null, activity.viewModel!!.photoProcessingInteractor.photoUri)
    }
}
