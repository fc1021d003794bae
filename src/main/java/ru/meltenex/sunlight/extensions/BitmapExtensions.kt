package ru.meltenex.sunlight.extensions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

/**
 * Writes the bitmap as a JPEG into the app's cache (TEMP) or pictures folder (GALLERY) and returns
 * a content Uri that other apps may read through the app's file provider.
 */
fun Bitmap.saveBitmap(context: Context, directory: SaveDirectory): Uri {
    val folder = when (directory) {
        SaveDirectory.TEMP -> context.cacheDir
        SaveDirectory.GALLERY -> context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    }
    val file = File(folder, "image_${System.currentTimeMillis()}.jpg")
    saveBitmap(bitmap = this, imagePath = file.path)
    return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
}
