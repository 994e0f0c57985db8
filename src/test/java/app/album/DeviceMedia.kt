package app.album

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.selector.AlbumSelectorFragment
import app.editor.switcher.EditorSwitchFragment
import app.navigation.Screens
import app.photos.view.AlbumPhotosFragment
import com.zenvano.clean.presentation.mainActivity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHarness
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files

/**
 * The device's photos for the tests: the "media" provider (MediaStore) that Android gives the app, holding the
 * images that a test makes. Rows keep a bucket (album) name and a modification date; each image is a PNG file.
 */
class DeviceMedia : ContentProvider() {

    class Image(val id: Long, val bucket: String?, val dateModified: Long, val file: File)

    companion object {
        val images = mutableListOf<Image>()
        private var dir: File? = null
        private var nextId = 1L

        /** An empty MediaStore, registered for the "media" authority. */
        fun install() {
            images.clear()
            nextId = 1
            dir = Files.createTempDirectory("media").toFile()
            Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        }

        /**
         * A [width]x[height] picture of one [color] (with a 4-pixel column of [edge] on the right, if given) in album
         * [bucket], modified at [date] (seconds).
         */
        fun add(bucket: String?, date: Long, color: Int, width: Int = 64, height: Int = 48, edge: Int? = null): Uri {
            val image = newImage(bucket, date)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            if (edge != null) for (x in width - 4 until width) for (y in 0 until height) bitmap.setPixel(x, y, edge)
            image.file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return uriOf(image.id)
        }

        fun uriOf(id: Long): Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

        fun bitmapOf(uri: Uri): Bitmap? =
            images.find { uriOf(it.id) == uri }?.file?.takeIf { it.length() > 0 }?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

        /**
         * A new row whose file the app reads and writes through the content resolver (Robolectric's streams for
         * the uri: its file descriptors need java.io opened to it); a file that is gone can't be opened.
         */
        private fun newImage(bucket: String?, date: Long): Image {
            val image = Image(nextId++, bucket, date, File(dir, "$nextId.png")).also { images += it }
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            resolver.registerInputStreamSupplier(uriOf(image.id)) {
                if (!image.file.exists()) throw FileNotFoundException("${uriOf(image.id)}")
                image.file.inputStream()
            }
            resolver.registerOutputStreamSupplier(uriOf(image.id)) { image.file.outputStream() }
            return image
        }

        // ---- the app's screens as a user gets to them

        /** The album list, reached from the feed, once its albums show. */
        fun openAlbums(activity: MainActivity): AlbumSelectorFragment {
            activity.viewModel!!.router.navigateTo(Screens.albumSelectorScreen)
            val screen = AppHarness.settleOn<AlbumSelectorFragment>(activity)
            AppHarness.settle { albumList(screen).childCount > 0 }
            return screen
        }

        fun albumList(screen: AlbumSelectorFragment): RecyclerView =
            screen.binding.fragmentAlbumSelectorFilledContainer.includableFilledAlbumSelectorRecyclerView

        fun photoGrid(screen: AlbumPhotosFragment): RecyclerView =
            screen.requireView().findViewById(com.zenvano.R.id.fragmentAlbumPhotosRecyclerView)

        /** Albums, "All photos", then the photo in cell [cell] of the grid: the editor opens on it. */
        fun openEditor(activity: MainActivity, cell: Int = 0): EditorSwitchFragment {
            val albums = openAlbums(activity)
            AppHarness.click(albumList(albums).getChildAt(0)) { AppHarness.screen(activity) is AlbumPhotosFragment }
            val grid = photoGrid(AppHarness.settleOn<AlbumPhotosFragment>(activity))
            AppHarness.settle { grid.childCount > cell && grid.getChildAt(cell).findViewById<View>(com.zenvano.R.id.itemPhotoImg).hasOnClickListeners() }
            AppHarness.click(grid.getChildAt(cell).findViewById(com.zenvano.R.id.itemPhotoImg)) { AppHarness.screen(activity) is EditorSwitchFragment }
            return AppHarness.settleOn(activity)
        }

        /**
         * AppHarness.settle that also draws the window of [view] between steps, as the screen does: view animations
         * and MotionLayout transitions move on when drawn.
         */
        fun settleDrawn(view: View, maxMs: Long = 5_000, done: () -> Boolean = { false }): Boolean {
            val end = System.currentTimeMillis() + maxMs
            while (System.currentTimeMillis() < end) {
                AppHarness.settle(60)
                drawFrame(view, android.os.SystemClock.uptimeMillis())
                if (done()) return true
            }
            return done()
        }

        /** Draws the window of [view] as a frame at [time]: the drawing time the window sets before it draws. */
        fun drawFrame(view: View, time: Long) {
            val root = view.rootView
            val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root)
            attachInfo?.javaClass?.getDeclaredField("mDrawingTime")?.apply { isAccessible = true }?.setLong(attachInfo, time)
            root.draw(android.graphics.Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        }

        /** The colour in the middle of [bitmap]. */
        fun middle(bitmap: Bitmap): Int = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val id = uri.lastPathSegment?.toLongOrNull()
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val cursor = MatrixCursor(columns)
        images.filter { id == null || it.id == id }.forEach { image ->
            cursor.addRow(columns.map { column ->
                when (column) {
                    MediaStore.Images.Media._ID -> image.id
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> image.bucket
                    MediaStore.Images.Media.BUCKET_ID -> image.bucket?.hashCode()
                    MediaStore.Images.Media.DATE_MODIFIED -> image.dateModified
                    MediaStore.Images.Media.ORIENTATION -> 0
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri) = "image/png"

    /** A saved image: a new row in the Pictures album, its file written through openOutputStream. */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        uriOf(newImage("Pictures", System.currentTimeMillis() / 1000).id)

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
