/*
 * Saves a bitmap as an image in the device's shared Pictures folder, running on the IO dispatcher.
 * saveImage calls saveInternal, which chooses a path by API level. Below Android Q it checks the
 * write-storage permission, writes a file through writeToFile (helped by createFile and createDir)
 * and broadcasts a media-scan intent. From Q on it inserts a pending MediaStore row, streams the
 * compressed bitmap into it and then clears the pending flag. A null Uri from saveInternal means
 * nothing was saved.
 */
package com.quavavex.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.ContextCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveImageImpl @Inject constructor(
    @ApplicationContext val context: Context
) : ImageSaver {

    /**
     * Returns success whenever a Uri came back, and null when saving failed without an exception.
     * A missing pre-Q storage permission becomes a failure with a new PermissionException, and any
     * other exception propagates to the caller.
     */
    override suspend fun saveImage(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int,
        recycle: Boolean
    ): Result<Unit>? = withContext(Dispatchers.IO) {
        try {
            val uri = saveInternal(context, bitmap, format, quality, recycle)
            if (uri != null) Result.success(Unit) else null
        } catch (e: PermissionException) {
            Result.failure(PermissionException())
        }
    }

    private fun saveInternal(
        context: Context,
        src: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int,
        recycle: Boolean
    ): Uri? {
        // JPEG maps to the extension JPG and every other format uses its enum name, so PNG at
        // quality 90 gives a name like <millis>_90.PNG.
        val extension = if (Bitmap.CompressFormat.JPEG == format) "JPG" else format.name
        val fileName =
            "${Instant.now().toEpochMilli()}_${quality}.${extension}"

        var result: Uri? = null

        // Below Q the write goes straight to the public directory, which needs
        // WRITE_EXTERNAL_STORAGE. The check throws so that saveImage can report a permission
        // failure.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!isGranted(context)) {
                throw PermissionException()
            }
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(path, fileName)
            if (writeToFile(src, file, format, quality, recycle)) {
                // Uri.EMPTY marks a write that succeeded but whose file can't be found afterwards.
                // It is still non-null, so saveImage reports success.
                result = Uri.EMPTY
                if (file.exists()) {
                    result = Uri.parse("file://" + file.absolutePath)
                    // The scan broadcast lets the media store index the new file so that gallery
                    // apps can see it.
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = result
                    context.sendBroadcast(intent)
                }
            }
        } else {
            // Falls back to the internal images collection when external storage isn't mounted.
            val collection = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else
                MediaStore.Images.Media.INTERNAL_CONTENT_URI

            val values = ContentValues().also { values ->
                with(values) {
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*")
                    put(
                        MediaStore.Images.ImageColumns.RELATIVE_PATH,
                        "${Environment.DIRECTORY_PICTURES}/"
                    )
                    // IS_PENDING set to 1 hides the row from other apps until its bytes are
                    // written. The update made after compressing resets it to 0.
                    put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
                }
            }

            collection.let { contentUri ->
                context.contentResolver.insert(contentUri, values)?.let { uri ->
                    var outputStream: OutputStream? = null
                    try {
                        outputStream = context.contentResolver.openOutputStream(uri)
                        if (outputStream != null) {
                            // A false return from compress is turned into an exception so that the
                            // catch below deletes the half-written row.
                            if (!src.compress(format, quality, outputStream)) {
                                throw IOException()
                            }
                            // Clearing values makes the update change only IS_PENDING rather than
                            // rewriting the name, type and path.
                            values.clear()
                            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
                            context.contentResolver.update(uri, values, null, null)
                            result = uri
                        }
                    } catch (e: Exception) {
                        // Any failure after the insert removes the row so that no pending entry is
                        // left behind, and result stays null.
                        context.contentResolver.delete(uri, null, null)
                    } finally {
                        try {
                            outputStream?.close()
                        } catch (e: IOException) {
                            // ignored
                        }
                    }
                }
            }
        }
        return result
    }

    private fun writeToFile(
        image: Bitmap,
        file: File,
        format: Bitmap.CompressFormat,
        quality: Int,
        recycle: Boolean
    ): Boolean {
        // Empty bitmaps with zero width or height, as well as recycled ones, are rejected before
        // any file is created.
        if (isEmptyBitmap(image)) {
            return false
        }
        if (image.isRecycled) {
            return false
        }
        if (!createFile(file)) {
            return false
        }
        var out: OutputStream? = null
        var result = false
        try {
            out = BufferedOutputStream(FileOutputStream(file))
            result = image.compress(format, quality, out)
            // Recycles only after compress has run, and only when the caller asked for it. The
            // pixels are freed, so the caller must not draw or reuse the bitmap afterwards.
            if (recycle && !image.isRecycled) {
                image.recycle()
            }
        } catch (e: IOException) {
            // Opening the stream can fail with FileNotFoundException, a subclass of IOException,
            // and the write is then reported as false.
            result = false
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                // ignored
            }
        }
        return result
    }

    private fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.isRecycled || src.width == 0 || src.height == 0
    }

    private fun isGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Replaces any existing file by deleting it, making sure the parent directory exists and then
     * creating an empty file. It returns false as soon as any step fails.
     */
    private fun createFile(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.exists() && !file.delete()) {
            return false
        }
        if (!createDir(file.parentFile)) {
            return false
        }
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            false
        }
    }

    /**
     * An existing path counts only if it is a directory. Otherwise mkdirs creates it along with
     * any missing parents.
     */
    private fun createDir(dirPath: File?): Boolean {
        if (dirPath == null) {
            return false
        }
        return if (dirPath.exists()) {
            dirPath.isDirectory
        } else dirPath.mkdirs()
    }
}
