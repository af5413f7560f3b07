/*
 * Saves a bitmap into the shared Pictures collection on the IO dispatcher. Below Android 10 it
 * checks the write-external-storage permission, writes a file directly into the public Pictures
 * directory and broadcasts a media scan for it. From Android 10 on it inserts a pending MediaStore
 * row, streams the compressed bitmap into it and then clears the pending flag, deleting the row if
 * anything fails. saveImage maps the outcome: success when a Uri comes back, null when saving
 * failed quietly, and a failure Result only for a missing permission.
 */
package com.quavavex.share

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class SaveImageImpl @Inject constructor(
    @ApplicationContext
    val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : ImageSaver {

    override suspend fun saveImage(
        bitmap: Bitmap,
        format: CompressFormat,
        quality: Int,
        recycle: Boolean
    ): Result<Unit>? = withContext(dispatcherProvider.io()) {
        // Only PermissionException becomes a failure Result; any other exception that saveInternal
        // lets through reaches the caller.
        try {
            // A null Uri from saveInternal makes saveImage return null rather than a failure.
            return@withContext saveInternal(context, bitmap, format, quality, recycle)
                ?.let { Result.success(Unit) }
        } catch (e: PermissionException) {
            Result.failure(PermissionException())
        }
    }

    private fun saveInternal(
        context: Context,
        image: Bitmap,
        format: CompressFormat,
        quality: Int,
        recycle: Boolean
    ): Uri? {
        var uri: Uri? = null
        // JPEG is renamed to JPG; other formats use their enum name, such as PNG or WEBP.
        val extension = if (CompressFormat.JPEG == format) "JPG" else format.name
        // Millisecond time plus quality, e.g. JPEG at quality 90 gives a name ending in _90.JPG,
        // and PNG at 100 one ending in _100.PNG.
        val fileName = "${Instant.now().toEpochMilli()}_$quality.$extension"
        // Q is API 29; only the older branch needs the runtime permission and direct file access.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!isGranted(context)) {
                throw PermissionException()
            }
            val imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(imagePath, fileName)
            val success = writeToFile(image, imageFile, format, quality, recycle)
            if (!success) {
                return null
            }
            // Uri.EMPTY keeps the result non-null, so a successful write still counts as success
            // even if the file is not found afterwards.
            uri = Uri.EMPTY
            if (imageFile.exists()) {
                uri = Uri.parse("file://" + imageFile.absolutePath)
                @Suppress("DEPRECATION")
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(uri))
            }
        } else {
            // Build.VERSION.SDK_INT >= 29
            val contentUri =
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI
                }
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/*")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/")
                // IS_PENDING set to 1 keeps the entry hidden from other apps until the write
                // finishes and the flag is reset to 0 below.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            uri = context.contentResolver.insert(contentUri, contentValues)
            if (uri == null) {
                return null
            }
            var os: OutputStream? = null
            try {
                os = context.contentResolver.openOutputStream(uri)
                val written = image.compress(format, quality, os)
                // The bitmap is recycled before the compress result is checked, so with recycle
                // true the caller cannot reuse it even when saving fails.
                if (recycle && !image.isRecycled) {
                    image.recycle()
                }
                if (!written) {
                    throw IOException("Bitmap compression failed")
                }
                // Only IS_PENDING is sent in the update, so the name, type and path stored at
                // insert stay as they are.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                context.contentResolver.update(uri, contentValues, null, null)
            } catch (e: Exception) {
                Timber.i(e.message)
                // Removes the half-written pending row; the null Uri then makes saveImage return
                // null.
                context.contentResolver.delete(uri, null, null)
                uri = null
            } finally {
                try {
                    os?.close()
                } catch (e: IOException) {
                    Timber.i(e.message)
                }
            }
        }
        return uri
    }

    /**
     * Returns false for a null, zero-sized or recycled bitmap, for a file that cannot be created,
     * or when compression fails or throws an IOException.
     */
    private fun writeToFile(
        image: Bitmap?, file: File?, format: CompressFormat?, quality: Int, recycle: Boolean
    ): Boolean {
        if (isEmptyBitmap(image)) {
            return false
        }
        if (image?.isRecycled == true) {
            return false
        }
        var ret = false
        if (!createFile(file)) {
            return false
        }
        var os: OutputStream? = null
        try {
            os = BufferedOutputStream(FileOutputStream(file))
            ret = image?.compress(format, quality, os) == true
            // Recycling happens whether or not compression succeeded.
            if (recycle && image?.isRecycled == false) {
                image.recycle()
            }
        } catch (e: IOException) {
            Timber.i(e.message)
            ret = false
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                Timber.i(e.message)
            }
        }
        return ret
    }

    private fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.isRecycled || src.width == 0 || src.height == 0
    }

    /**
     * Any existing file with the same name is deleted first; fails if that delete fails, the
     * parent directory cannot be made, or creation throws.
     */
    private fun createFile(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.exists() && !file.delete()) {
            return false
        }
        return if (!createDir(file.parentFile)) {
            false
        } else try {
            file.createNewFile()
        } catch (e: IOException) {
            false
        }
    }

    private fun createDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        // An existing path counts only if it is a directory; otherwise mkdirs also creates any
        // missing parent directories.
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /**
     * Checked only on the pre-Android 10 branch, where writing to the public directory needs this
     * permission.
     */
    private fun isGranted(context: Context): Boolean = ContextCompat.checkSelfPermission(
        context, Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}
