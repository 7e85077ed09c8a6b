/*
 * Shrinks an image file by passing it to ImageUtils2.saveBitmap with at most 612 by 816 pixels,
 * JPEG at quality 80, and writes the result into an images folder in the app cache. The public
 * fields can be changed before compressing.
 */
package com.lanvevan.alu.uttils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {

    public int maxWidth = 612;
    public int maxHeight = 816;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int quality = 80;
    public String destinationDirectory;

    public ImageCompressor(Context context) {
        destinationDirectory = context.getCacheDir().getPath() + File.separator + "images";
    }

    public File compress(File imageFile) throws IOException {
       try {
           // A null file or an empty name returns a File with an empty path instead of
           // compressing, and an IOException is rethrown wrapped in an unchecked RuntimeException.
           if(imageFile!= null && !TextUtils.isEmpty(imageFile.getName())){
               return compressTo(imageFile, imageFile.getName());
           }else {
               return new File("");
           }
       }catch (IOException e){
           throw new RuntimeException(e);
       }
    }

    public File compressTo(File imageFile, String compressedFileName) throws IOException {
        return ImageUtils2.saveBitmap(imageFile, maxWidth, maxHeight, compressFormat, quality, destinationDirectory + File.separator + compressedFileName);
    }
}
