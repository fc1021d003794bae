/*
 * Helpers for files and photos: preparing target files, copying content URIs into files, turning
 * EXIF orientation into real pixel rotation, and building JPEG multipart upload parts. The
 * orientation fix reads the EXIF rotation, decodes and rotates the bitmap, then writes it back
 * over the same path through saveBitmap. saveBitmap recycles the bitmap it writes, so callers must
 * not use that bitmap again.
 */
package ru.meltenex.sunlight.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.meltenex.sunlight.Logger

/**
 * Makes sure the directory exists and removes any file of that name, so the caller writes into a
 * fresh file. The returned File is not created on disk.
 */
fun prepareFile(directoryPath: String, name: String): File {
    val directory = File(directoryPath)
    if (!directory.exists()) {
        directory.mkdirs()
    }
    val resultFile = File(directory, name)
    if (resultFile.exists()) {
        resultFile.delete()
    }
    return resultFile
}

fun createPhotoPart(photoFilePath: String, multipartName: String): MultipartBody.Part {
    val file = File(photoFilePath)
    val fileName = file.name
    // The image is always re-encoded as JPEG at quality 100, whatever its source format, and the
    // whole result is held in memory.
    val bitmap = BitmapFactory.decodeFile(photoFilePath)
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val bytes = byteArrayOutputStream.toByteArray()
    val mediaType = "image/jpeg".toMediaTypeOrNull()
    val requestBody = bytes.toRequestBody(mediaType)
    return MultipartBody.Part.createFormData(multipartName, fileName, requestBody)
}

fun clearVideos(path: String) {
    File("$path/videos/").let { oldFilesDir ->
        if (oldFilesDir.isDirectory) {
            // Only direct children are deleted; a non-empty subdirectory would stay and keep the
            // videos directory from being removed.
            oldFilesDir.listFiles()?.forEach { video ->
                video.delete()
            }
        }
        oldFilesDir.delete()
    }
}

/**
 * Mirrored or transposed orientations, a missing tag, and read failures all give 0, meaning no
 * rotation.
 */
private fun getExifRotation(imagePath: String): Int {
    var degree = 0
    try {
        val exif = ExifInterface(imagePath)
        degree = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        Logger.logException("FileExtensions", e)
    }
    return degree
}

/**
 * Unlike prepareFile, any existing file is kept.
 */
fun getFile(directoryPath: String, name: String): File {
    val directory = File(directoryPath)
    if (!directory.exists()) {
        directory.mkdirs()
    }
    return File(directory, name)
}

fun getFileUri(context: Context, file: File): Uri {
    // The authority is the package name plus ".provider" and must match a FileProvider declared
    // with that authority, or getUriForFile throws IllegalArgumentException.
    return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
}

fun rotateBitmap(img: Bitmap, degree: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree.toFloat())
    // For 90 or 270 degrees the width and height swap, so a 4000x3000 image comes back as
    // 3000x4000.
    return Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
}

fun fixImageOrientation(imagePath: String) {
    val degree = getExifRotation(imagePath)
    if (degree != 0) {
        try {
            var bitmap = BitmapFactory.decodeFile(imagePath)
            val rotatedBitmap = rotateBitmap(bitmap, degree)
            // The decoded bitmap is freed once the rotated copy exists, and saveBitmap then
            // recycles the rotated one after writing it.
            bitmap.recycle()
            bitmap = rotatedBitmap
            saveBitmap(bitmap, imagePath)
        } catch (e: Exception) {
            Logger.logException("FileExtensions", e)
        }
    }
}

fun copyUriToFile(
    context: Context,
    sourceUri: Uri,
    resultFile: File,
    onError: (String) -> Unit
) {
    try {
        // A null stream from the resolver is reported through onError.
        context.applicationContext.contentResolver.openInputStream(sourceUri)?.use { input ->
            resultFile.outputStream().use { out ->
                val buffer = ByteArray(1024)
                var read: Int
                while (true) {
                    read = input.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                }
            }
        } ?: onError("")
    } catch (e: Exception) {
        Logger.logException("FileExtensions", e)
        onError("")
    }
}

fun saveBitmap(
    bitmap: Bitmap,
    imagePath: String,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 100
) {
    try {
        val resultFile = File(imagePath)
        if (resultFile.exists())
            resultFile.delete()
        resultFile.outputStream().use {
            bitmap.compress(compressFormat, quality, it)
            it.flush()
            it.close()
        }
        // The caller's bitmap is recycled here, after it has been written.
        bitmap.recycle()
    } catch (e: FileNotFoundException) {
        Logger.logException("FileExtensions", e)
    } catch (e: IOException) {
        Logger.logException("FileExtensions", e)
    }
}
