/*
 * Picasso transformation that scales a bitmap so its longer side matches a requested size, keeping
 * the aspect ratio, then turns or mirrors the scaled copy to match an EXIF orientation tag.
 * transform scales first, then picks one Matrix per orientation value and redraws through
 * Bitmap.createBitmap, recycling each bitmap it replaces and finally the source. key reports the
 * requested size for Picasso's cache.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.squareup.picasso.Transformation;

public class FixedSizeTransformation  implements Transformation {

    /**
     * Only width is used for landscape sources and only height for portrait or square ones; both
     * form the key.
     */
    public final int width;
    public final int height;
    public ExifInterface exif;


    public FixedSizeTransformation(int width, int height, ExifInterface exif){
        this.width = width;
        this.height = height;
        this.exif = exif;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = this.width;
        int height = this.height;
        double scale;
        // Landscape: keep the width and derive the height, so a 4000x3000 source with 800x800
        // gives scale 0.75 and an 800x600 bitmap.
        if (source.getWidth() > source.getHeight()) {
            scale = source.getHeight() / (double) source.getWidth();
            height = (int) (width * scale);
        } else {
            // Portrait or square: 3000x4000 with 800x800 gives 600x800, and a square source gets
            // equal sides.
            scale = source.getWidth() / (double) source.getHeight();
            width = (int) (height * scale);
        }
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, false);

        // Apply the EXIF orientation to the scaled bitmap
        if (exif != null) {
            // A missing tag reads as ORIENTATION_UNDEFINED; that value, NORMAL and any unlisted
            // value leave the scaled bitmap as it is.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_UNDEFINED:
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    Matrix matrix_Flip_Horizontal = new Matrix();
                    matrix_Flip_Horizontal.setScale(-1, 1);
                    try {
                        // Every case follows this pattern: draw into a new bitmap, recycle the
                        // scaled one only once the copy exists, then swap; on OutOfMemoryError
                        // result becomes null, and null is what transform returns.
                        Bitmap flipped = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix_Flip_Horizontal, true);
                        result.recycle();
                        result = flipped;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        result = null;
                    }
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    Matrix matrix_Rotate_180 = new Matrix();
                    matrix_Rotate_180.setRotate(180);
                    try {
                        Bitmap rotated = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix_Rotate_180, true);
                        result.recycle();
                        result = rotated;

                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        result = null;
                    }
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    Matrix matrix_Flip_Vertical = new Matrix();
                    // A 180 degree turn then a horizontal mirror leaves a vertical flip: (x, y)
                    // becomes (-x, -y), then (x, -y).
                    matrix_Flip_Vertical.setRotate(180);
                    matrix_Flip_Vertical.postScale(-1, 1);
                    try {
                        Bitmap flippedVertical = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix_Flip_Vertical, true);
                        result.recycle();
                        result = flippedVertical;

                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        result = null;
                    }
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    Matrix matrixTranspose = new Matrix();
                    // Rotate 90 maps (x, y) to (-y, x) and the mirror gives (y, x), a reflection
                    // across the main diagonal.
                    matrixTranspose.setRotate(90);
                    matrixTranspose.postScale(-1, 1);
                    try {
                        Bitmap transposed = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrixTranspose, true);
                        result.recycle();
                        result = transposed;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        result = null;
                    }
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    Matrix matrixRotate90 = new Matrix();
                    // Quarter turns swap the sides, so an 800x600 scaled bitmap comes out 600x800.
                    matrixRotate90.setRotate(90);
                    try {
                        Bitmap rotated90 = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrixRotate90, true);
                        result.recycle();
                        result = rotated90;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        result = null;
                    }
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    Matrix matrixTransverse = new Matrix();
                    // Rotate -90 maps (x, y) to (y, -x); the mirror then gives (-y, -x).
                    matrixTransverse.setRotate(-90);
                    matrixTransverse.postScale(-1, 1);
                    try {
                        Bitmap transverted = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrixTransverse, true);
                        result.recycle();
                        result = transverted;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        result = null;
                    }
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    Matrix matrixRotate270 = new Matrix();
                    matrixRotate270.setRotate(-90);
                    try {
                        Bitmap rotated270 = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrixRotate270, true);
                        result.recycle();
                        result = rotated270;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        result = null;
                    }
                    break;
            }
        }
        // Picasso expects the input recycled when a different bitmap is returned; the check skips
        // recycling when the scaled bitmap is the source object itself, as createScaledBitmap may
        // return it unchanged.
        if (result != source) {
            source.recycle();
        }
        return result;
    }


    @Override
   public String key() {
        // Uses the requested size, not the adjusted locals; the orientation does not enter the
        // key.
        return width + "x" + height;
    }
}
