package app.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.api.model.CategoryResponse
import app.api.model.UserResponse
import app.auth.model2.UserModel
import app.editor.model.CategoryModel
import app.views.BitmapToBase64Task
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileOutputStream

object RxUtils {

    /**
     * Saves the bitmap as a PNG into the gallery (Pictures), over [target] when one is given, and
     * returns its content Uri, or null when the gallery gives none.
     */
    @JvmStatic
    fun saveImage(context: Context, bitmap: Bitmap, target: Uri?, fileName: String): Uri? {
        val relativePath = Environment.DIRECTORY_PICTURES
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            }
        }
        val uri = target ?: context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return null
        context.contentResolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return uri
    }

    /**
     * Writes the bitmap as a PNG file into the app's cache and returns the file.
     */
    @JvmStatic
    fun saveToFile(bitmap: Bitmap, context: Context): File {
        val file = File(context.cacheDir, "example_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @JvmStatic
    fun toBase64(bitmap: Bitmap): Single<String> = Single.fromCallable(BitmapToBase64Task(bitmap))

    @JvmStatic
    fun mapUserResponse(response: UserResponse): UserModel = UserModel(
        coinsCount = response.coins,
        email = response.email ?: response.profile?.email,
        name = response.profile?.name,
        surname = response.profile?.lastName,
        nickname = response.profile?.nickname,
        isPublishingPhoto = response.profile?.isPublishPhoto == 1,
        isSubscription = response.isSubscription
    )

    /**
     * Server categories carry no icon, so icon is 0 (none).
     */
    @JvmStatic
    fun mapCategoryResponse(response: CategoryResponse): CategoryModel =
        CategoryModel(response.id, response.name ?: "", 0)
}
