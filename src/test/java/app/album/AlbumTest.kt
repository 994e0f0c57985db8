/*
 * Robolectric tests for the album list and the album photo grid. They run with native graphics, so
 * loaded bitmaps hold real pixels whose middle colour can be compared. DeviceMedia is installed
 * before each test, and photos are added to it by album, date and colour. The first test goes
 * through storage permission denied and then granted, album covers, pull to refresh and the bottom
 * menu. The second checks photo order, an unreadable photo, and that picking a photo opens the
 * editor on it.
 */
package app.album

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.album.DeviceMedia.Companion.albumList
import app.album.DeviceMedia.Companion.middle
import app.album.DeviceMedia.Companion.photoGrid
import app.album.selector.AlbumSelectorFragment
import app.brivelin.BriveLinFragment
import app.editor.switcher.EditorSwitchFragment
import app.navigation.Screens
import app.photos.view.AlbumPhotosFragment
import com.zenvano.R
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
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumTest {
    @Before fun start() {
        AppHarness.startBackend()
        DeviceMedia.install()
    }

    @After fun stop() = AppHarness.stopBackend()

    /**
     * Returns null while the row's image holds anything other than a BitmapDrawable, so callers
     * poll it until the cover has loaded.
     */
    private fun cover(row: View): android.graphics.Bitmap? =
        (row.findViewById<ImageView>(R.id.itemAlbumRoundedImg).drawable as? BitmapDrawable)?.bitmap

    /** Pulls the list down as a finger does. */
    private fun pull(layout: SwipeRefreshLayout) {
        // The gesture runs from y 10 down to y 490 (10 + 8 × 60) at the layout's horizontal
        // centre. It makes eight moves 20 ms apart, then lifts at 200 ms.
        val t = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (step in 1..8) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, 10f + step * 60, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 490f, 0))
        // The spinner's move into place (200 ms) is a view animation: it ends, and tells the listener, as frames draw.
        for (frame in 0..3) DeviceMedia.drawFrame(layout, t + 200 + frame * 100L)
    }

    @Test
    fun albumListShowsTheDevicesAlbumsRefreshesAndHasTheMenu() {
        // Camera gets two photos, dated 100 and 200, and Screenshots one, dated 300. These dates
        // decide the covers checked further down.
        DeviceMedia.add("Camera", 100, Color.RED)
        DeviceMedia.add("Screenshots", 300, Color.GREEN)
        DeviceMedia.add("Camera", 200, Color.BLUE)
        val activity = AppHarness.launchAgain()

        // Storage not granted: the user says no, and the empty screen stays without albums.
        activity.viewModel!!.router.navigateTo(Screens.albumSelectorScreen)
        var screen = AppHarness.settleOn<AlbumSelectorFragment>(activity)
        // The screen must have asked for storage permission alone. The denial is then fed back
        // through onRequestPermissionsResult with the same request code.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHarness.settle(500)
        assertEquals(View.VISIBLE, screen.binding.fragmentAlbumSelectorEmptyContainer.root.visibility)
        assertEquals(View.GONE, screen.binding.fragmentAlbumSelectorFilledContainer.root.visibility)
        // With no albums read, the list never gets an adapter.
        assertEquals(null, albumList(screen).adapter)

        // Granted: the albums from MediaStore, "All photos" first, each with its latest photo as cover.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // After granting, the screen is left for the feed and opened again, so the albums are read
        // with permission in place.
        activity.viewModel!!.router.exit()
        AppHarness.settleOn<BriveLinFragment>(activity)
        screen = DeviceMedia.openAlbums(activity)
        val list = albumList(screen)
        assertEquals(View.VISIBLE, screen.binding.fragmentAlbumSelectorFilledContainer.root.visibility)
        assertEquals(View.GONE, screen.binding.fragmentAlbumSelectorEmptyContainer.root.visibility)
        assertEquals(listOf("All photos", "Camera", "Screenshots"), AppHarness.texts(list))
        // Waits until each of the three rows shows a bitmap cover.
        assertTrue("covers load", AppHarness.settle { (0 until 3).all { cover(list.getChildAt(it)) != null } })
        // Picasso's 693x693 centre crop, then FixedSizeTransformation(800, 600): a square gets the fixed height.
        val covers = (0 until 3).map { cover(list.getChildAt(it))!! }
        covers.forEach { assertEquals(600, it.width); assertEquals(600, it.height) }
        // Each cover is the newest photo in its album. All photos gets the green Screenshots photo
        // (300), Camera the blue one (200) rather than the red (100), and Screenshots its only
        // photo, the green one.
        assertEquals(listOf(Color.GREEN, Color.BLUE, Color.GREEN), covers.map { middle(it) })

        // A photo taken meanwhile shows after a pull to refresh, and the spinner stops.
        DeviceMedia.add("Downloads", 400, Color.YELLOW)
        val swipe = screen.binding.fragmentAlbumSelectorFilledContainer.includableFilledAlbumSelectorSwipeRefreshLayout
        pull(swipe)
        assertTrue("refreshed", AppHarness.settle { AppHarness.texts(list) == listOf("All photos", "Camera", "Screenshots", "Downloads") })
        assertTrue("spinner stops", AppHarness.settle(2_000) { !swipe.isRefreshing })

        // The bottom menu: its own tab is highlighted; home goes to the feed.
        val menuAdd = screen.requireView().findViewById<android.widget.TextView>(R.id.includableBottomMenuAddTextView)
        // The add tab's text must have the selected menu colour.
        assertEquals(activity.getColor(R.color.colorMenuSelected), menuAdd.currentTextColor)
        AppHarness.click(screen.requireView().findViewById(R.id.includableBottomMenuHomeImageView)) { AppHarness.screen(activity) is BriveLinFragment }
        assertTrue(AppHarness.screen(activity) is BriveLinFragment)
    }

    @Test
    fun albumPhotosShowNewestFirstAndPickingOneOpensTheEditor() {
        // Four photos are added. The last one added, yellow and dated 50, has its file deleted, so
        // it cannot be read.
        val old = DeviceMedia.add("Camera", 100, Color.RED)
        val newest = DeviceMedia.add("Camera", 300, Color.BLUE)
        val middleAged = DeviceMedia.add("Screenshots", 200, Color.GREEN)
        val gone = DeviceMedia.add("Screenshots", 50, Color.YELLOW)
        DeviceMedia.images.last().file.delete()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = AppHarness.launchAgain()

        val albums = DeviceMedia.openAlbums(activity)
        AppHarness.click(albumList(albums).getChildAt(0)) { AppHarness.screen(activity) is AlbumPhotosFragment }
        val grid = photoGrid(AppHarness.settleOn<AlbumPhotosFragment>(activity))
        fun shown(cell: Int) = (grid.getChildAt(cell)?.findViewById<ImageView>(R.id.itemPhotoImg)?.drawable as? BitmapDrawable)?.bitmap
        // Four cells must appear, but only the first three need a loaded bitmap, since the fourth
        // photo's file is gone. The wait allows up to 30 s.
        assertTrue("photos load", AppHarness.settle(30_000) { grid.childCount == 4 && (0 until 3).all { shown(it) != null } })
        // Newest first by date: blue (300), green (200), red (100); the photo whose file is gone comes last.
        assertEquals(listOf(Color.BLUE, Color.GREEN, Color.RED), (0 until 3).map { middle(shown(it)!!) })

        // A photo that can't be read takes no tap.
        val goneCell = grid.getChildAt(3).findViewById<ImageView>(R.id.itemPhotoImg)
        // The unreadable cell has no click listener, so performClick returns false, and 300 ms
        // later the photo screen is still shown.
        assertFalse(goneCell.hasOnClickListeners())
        assertFalse(goneCell.performClick())
        AppHarness.settle(300)
        assertTrue(AppHarness.screen(activity) is AlbumPhotosFragment)

        // Picking the newest photo stores it and opens the editor on it.
        AppHarness.click(grid.getChildAt(0).findViewById(R.id.itemPhotoImg)) { AppHarness.screen(activity) is EditorSwitchFragment }
        val editor = AppHarness.settleOn<EditorSwitchFragment>(activity)
        // Both the interactor's stored uri and the photo live data must equal the value add
        // returned for the newest photo.
        assertEquals(newest, editor.viewModel.photoProcessingInteractor.photoUri)
        assertEquals(newest, editor.viewModel.photoLiveData.value)
        // The values add returned differ from one another, so the equality checks above can only
        // hold for the newest photo.
        assertTrue(old != newest && middleAged != gone)
    }
}
