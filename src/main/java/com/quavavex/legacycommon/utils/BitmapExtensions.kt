package com.quavavex.legacycommon.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

fun Bitmap.scale(
    maxWidth: Int,
    maxHeight: Int
): Bitmap {

    // Non-positive bounds return this same instance unscaled.
    if (maxHeight <= 0 || maxWidth <= 0) return this

    // Determine how much to scale: the dimension requiring less scaling is
    // closer to the its side. This way the image always stays inside your
    // bounding box AND either x/y axis touches it.
    val ratio = width.toFloat() / height
    // Example: 800x600 into 400x400 gives box ratio 1.0, not above 1.33, so 400 wide and 300 high.
    val width = if ((maxWidth.toFloat() / maxHeight) > ratio) {
        (maxHeight * ratio).toInt()
    } else {
        maxWidth
    }
    val height = if ((maxWidth.toFloat() / maxHeight) > ratio) {
        maxHeight
    } else {
        (maxWidth / ratio).toInt()
    }

    return Bitmap.createScaledBitmap(this, width, height, true)
}

fun Bitmap.toByteArray(): ByteArray {

    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, stream)
    val image = stream.toByteArray()

    // Recycles the receiver, so the bitmap must not be used after this call.
    recycle()

    return image
}
