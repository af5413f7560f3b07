package com.quavavex.utils

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat

interface ImageSaver {

    /**
     * Saves [bitmap] to the device's pictures. Success, a failure when the app may not write
     * there, or null when the image could not be written.
     */
    suspend fun saveImage(
        bitmap: Bitmap,
        format: CompressFormat = CompressFormat.PNG,
        quality: Int = 100,
        recycle: Boolean = true,
    ): Result<Unit>?
}
