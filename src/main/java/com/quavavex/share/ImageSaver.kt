/*
 * Contract for saving a bitmap as an image; by default it writes PNG at quality 100 and recycles
 * the bitmap afterwards.
 */
package com.quavavex.share

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat

interface ImageSaver {

    suspend fun saveImage(
        bitmap: Bitmap,
        format: CompressFormat = CompressFormat.PNG,
        quality: Int = 100,
        recycle: Boolean = true,
    ): Result<Unit>?
}
