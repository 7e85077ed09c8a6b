/*
 * Turns the result of an image-picking activity into upright, reduced-size bitmaps.
 * getBitmapsFromResult reads either multi-select clip data or a single data URI. It decodes each
 * URI through loadSampledBitmap with a sample size of 5, takes the gallery orientation from
 * getImageRotation, and passes both to rotateBitmap. Exceptions are caught and printed, so callers
 * receive null for the whole array or for single entries rather than an error.
 */
package com.lanvevan.alu.uttils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ImagePicker {

    /**
     * Decodes the URI at reduced size; BitmapFactory rounds inSampleSize down to a power of two,
     * so 5 acts as 4 and a 4000x3000 image decodes to about 1000x750. Returns null when the URI
     * cannot be opened or decoded, and closes the descriptor after decoding.
     */
    public static Bitmap loadSampledBitmap(Context context, Uri theUri, int sampleSize) {

        Bitmap bm;
        BitmapFactory.Options options = new BitmapFactory.Options();
        AssetFileDescriptor fileDescriptor = null;
        options.inSampleSize = sampleSize;
        try {
            fileDescriptor = context.getContentResolver().openAssetFileDescriptor(theUri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileDescriptor == null) return null;
        bm = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
        try {
            fileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bm == null) return null;
        String log = options.inSampleSize + " sample method bitmap ... " + bm.getWidth() + "*" + bm.getHeight();
        return bm;
    }


    /**
     * Returns null when resultCode is not RESULT_OK, when the intent has neither clip data nor a
     * data URI, or when an exception occurs before the array is created. Clip data takes priority
     * over getData.
     */
    public static Bitmap[] getBitmapsFromResult(final Context context, final int resultCode, final Intent imageReturnedIntent) {
        Bitmap[] images = null;
        String log = "getBitmapFromResult, resultCode: " + resultCode;
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (imageReturnedIntent.getClipData() != null
                        && imageReturnedIntent.getClipData().getItemCount() > 0) {
                    images = new Bitmap[imageReturnedIntent.getClipData().getItemCount()];
                    for (int i = 0; i < imageReturnedIntent.getClipData().getItemCount(); i++) {
                        final Uri imageUri = imageReturnedIntent.getClipData().getItemAt(i).getUri();
                        final Bitmap bm = loadSampledBitmap(context, imageUri, 5);
                        final int rotation = getImageRotation(context, imageUri, false);
                        // An exception in one item ends the loop through the catch below, so the
                        // array keeps its length and later entries stay null.
                        images[i] = rotateBitmap(bm, rotation);
                    }
                } else if (imageReturnedIntent.getData() != null) {
                    images = new Bitmap[1];
                    final Uri imageUri = imageReturnedIntent.getData();
                    final Bitmap bm = loadSampledBitmap(context, imageReturnedIntent.getData(), 5);
                    final int rotation = getImageRotation(context, imageUri, false);
                    images[0] = rotateBitmap(bm, rotation);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return images;
    }

    /**
     * fromCamera selects the EXIF reading taken from the URI's file path; otherwise the MediaStore
     * orientation column is queried. Both return 0 on failure.
     */
    public static int getImageRotation(final Context context, final Uri imageFile, final boolean fromCamera) {
        int rotation = 0;
        if (fromCamera) rotation = getCameraImageRotation(context, imageFile);
        else rotation = getGalleryImageRotation(context, imageFile);
        String log = "Image rotation: " + rotation;
        return rotation;
    }

    /**
     * Maps EXIF rotate tags to 90, 180 or 270 degrees; any other tag, including mirrored
     * orientations, gives 0.
     */
    public static int getCameraImageRotation(final Context context, final Uri imageFile) {
        int rotation = 0;
        try {
            context.getContentResolver().notifyChange(imageFile, null);
            final ExifInterface exif = new ExifInterface(imageFile.getPath());
            int ort = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (ort) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }


    /**
     * Reads the orientation column from the first row of the query; it returns 0 when there is no
     * row or the query throws, and the cursor is always closed.
     */
    public static int getGalleryImageRotation(final Context context, final Uri imageUri) {
        Cursor cursor = null;
        final String[] projection = new String[]{MediaStore.Images.Media.ORIENTATION};
        int rotation = 0;
        try {
            cursor = context.getContentResolver().query(imageUri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                rotation = cursor.getInt(cursor.getColumnIndex(projection[0]));

            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rotation;
    }

    /**
     * @param bm       source bitmap, input bitmap
     * @param rotation angle to rotation image
     */
    public static Bitmap rotateBitmap(final Bitmap bm, final int rotation) {

        // Returns the input unchanged for rotation 0; otherwise it builds a new filtered bitmap
        // rotated about the origin, so a 1000x750 bitmap at 90 degrees becomes 750x1000.
        Bitmap bitmap = bm;
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        }
        return bitmap;
    }

}
