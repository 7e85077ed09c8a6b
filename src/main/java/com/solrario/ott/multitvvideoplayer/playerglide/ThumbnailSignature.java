package com.solrario.ott.multitvvideoplayer.playerglide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cuts the preview frame for a position out of a sprite sheet: tiles of one frame per 10 seconds of content,
 * spriteMaxLine rows of spriteMaxLine tiles, top to bottom. For example 95000 ms is frame 9, with 5 a row the 5th tile
 * of the 2nd row.
 */
public class ThumbnailSignature extends BitmapTransformation {
    private static final String ID = "com.solrario.ott.multitvvideoplayer.playerglide.ThumbnailSignature";
    private static final int SECONDS_PER_FRAME = 10;

    private final int frame;
    private final int spriteMaxLine;

    public ThumbnailSignature(long position, int spriteMaxLine) {
        this.frame = (int) (position / 1000 / SECONDS_PER_FRAME);
        this.spriteMaxLine = Math.max(1, spriteMaxLine);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int tileWidth = Math.max(1, toTransform.getWidth() / spriteMaxLine);
        int tileHeight = Math.max(1, toTransform.getHeight() / spriteMaxLine);
        int column = frame % spriteMaxLine;
        int row = frame / spriteMaxLine;
        int x = Math.min(column * tileWidth, toTransform.getWidth() - tileWidth);
        int y = Math.min(row * tileHeight, toTransform.getHeight() - tileHeight);
        return Bitmap.createBitmap(toTransform, x, y, tileWidth, tileHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(8).putInt(frame).putInt(spriteMaxLine).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThumbnailSignature && ((ThumbnailSignature) o).frame == frame
                && ((ThumbnailSignature) o).spriteMaxLine == spriteMaxLine;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 * 31 + frame * 31 + spriteMaxLine;
    }
}
