/*
 * Turns an image file into a smaller, upright bitmap and writes it to a target path. It also picks
 * thumbnail URLs out of ContentsItem models. saveBitmap calls loadRotatedBitmap, which first reads
 * only the image bounds, then picks a power-of-two sample size with calculateInSampleSize, decodes
 * at that size and rotates the pixels by the EXIF orientation. getVerticalThumbUrl uses group
 * thumbnails for group items and layout thumbnails for all other items.
 */
package com.lanvevan.alu.uttils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.lanvevan.alu.model.model.home3.ContentsItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils2 {
    /**
     * Saves a downsampled and rotated bitmap from [file] to [targetPath] with [compressFormat]
     * at [quality], downsampling towards [toMaxWidth] x [toMaxHeight]
     * and applying the EXIF rotation.
     */
    @JvmStatic
    fun saveBitmap(
        file: File,
        toMaxWidth: Int,
        toMaxHeight: Int,
        compressFormat: Bitmap.CompressFormat,
        quality: Int,
        targetPath: String?
    ): File {
        // Creates any missing parent directories before the stream opens the file.
        targetPath?.let { processedPath ->
            val parent = File(processedPath).parentFile
            if (parent != null && !parent.exists()) {
                parent.mkdirs()
            }
        }

        FileOutputStream(targetPath).use { fos ->
            loadRotatedBitmap(file, toMaxWidth, toMaxHeight)
                .compress(compressFormat, quality, fos)
            fos.flush()
        }
        return File(targetPath)
    }

    /** Load bitmap downsampled towards [reqWidth] x [reqHeight] with rotation applied */
    @JvmStatic
    fun loadRotatedBitmap(imgFile: File, reqWidth: Int, reqHeight: Int): Bitmap {
        // First decode with inJustDecodeBounds to get dimensions
        val options = BitmapFactory.Options().apply {
            // With inJustDecodeBounds set, decoding fills outWidth and outHeight but allocates no
            // pixels.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imgFile.absolutePath, options)

        // Calculate sample size
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // decodeFile returns null when the image cannot be decoded, and this call turns that null
        // into an IOException.
        val bitmap = BitmapFactory.decodeFile(imgFile.absolutePath, options)
            ?: throw IOException("Unable to decode image: ${imgFile.absolutePath}")

        // Apply rotation from EXIF
        val exif = ExifInterface(imgFile.absolutePath)
        // A missing orientation tag gives ORIENTATION_UNDEFINED, which leaves the matrix as
        // identity.
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED
        )
        val matrix = Matrix()
        // Only the three rotation values change the matrix. Mirrored and transposed orientations
        // leave it unrotated.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        // The filter flag smooths the pixels when a rotation is applied.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Calculate inSampleSize for BitmapFactory */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Worked example: for a 4000x3000 image and a 1000x1000 request, the halves are 2000x1500.
        // A sample size of 1 passes the loop test and doubles to 2. At 2, 1500/2 = 750 is below
        // 1000, so the loop stops at 2 and decodes 2000x1500. The decoded size never drops below
        // the request.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Calculate the largest inSampleSize value that is a power of 2
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                // BitmapFactory rounds sample sizes down to a power of two, so doubling keeps the
                // value exact.
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    // ---------------------------
    // Helper functions to extract URLs
    // ---------------------------

    fun getLayoutThumbUrl(item: ContentsItem, layout: String?): String? {
        // Starts empty, so no match returns "". A later matching entry overwrites an earlier one,
        // so the last match wins, and a null url yields null.
        var url: String? = ""
        if (!item.layoutThumbs.isNullOrEmpty()) {
            for (i in item.layoutThumbs.indices) {
                if (item.layoutThumbs[i]?.layout.equals(layout) && item.layoutThumbs[i]?.image_size != null) {
                    if (item.layoutThumbs[i]?.image_size!!.isNotEmpty()) {
                        url = item.layoutThumbs[i]?.image_size?.get(0)?.url
                    }
                }
            }
        }
        return url
    }

    fun getVerticalThumbUrl(item: ContentsItem): String {
        // Only items with isGroup equal to "1" and a non-null groupInfo use group thumbnails.
        return if (!item.isGroup.isNullOrEmpty() && item.isGroup == "1" && item.groupInfo != null) {
            getGroupThumbUrl(item, "vertical_9x16")
        } else {
            getLayoutThumbUrl(item, "vertical_9x16") ?: ""
        }
    }

    fun getGroupThumbUrl(item: ContentsItem, layout: String): String {
        // A non-empty global_thumb is searched first. If no layout matches there, thumbs is
        // searched next.
        if (item.groupInfo != null && !item.groupInfo!!.global_thumb.isNullOrEmpty()) {
            // use group_info.global_thumb when available
            item.groupInfo!!.global_thumb?.forEach { thumb ->
                if (thumb.layout == layout) {
                    thumb.image_size?.let { imageSizes ->
                        if (imageSizes.isNotEmpty()) {
                            // This return leaves getGroupThumbUrl from inside the inline forEach.
                            // The first matching thumb with a non-empty image_size wins.
                            return imageSizes[0].url
                        }
                    }
                }
            }
        }

        if (item.groupInfo != null && !item.groupInfo!!.thumbs.isNullOrEmpty()) {
            // use group_info.thumbs
            item.groupInfo!!.thumbs?.forEach { thumb ->
                if (thumb.layout == layout) {
                    thumb.image_size?.let { imageSizes ->
                        if (imageSizes.isNotEmpty()) {
                            return imageSizes[0].url
                        }
                    }
                }
            }
        }
        // Reached when neither list has a matching thumb with sizes.
        return ""
    }
}
