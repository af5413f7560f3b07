/*
 * Adapts the Unicorn SDK's UnicornImageLoader interface to Coil. Each SDK request becomes a Coil
 * ImageRequest on the app-wide Coil loader, and the result reaches the SDK's listener as a bitmap.
 * Only asynchronous loading is served.
 */
package com.quavavex.settings.china.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class QuavavexUnicornImageLoader @Inject constructor(@ApplicationContext val context: Context) :
    UnicornImageLoader {
    /**
     * Synchronous loading is unsupported, so callers always get null here.
     */
    override fun loadImageSync(uri: String?, width: Int, height: Int): Bitmap? {
        //Do not support
        return null
    }

    override fun loadImage(uri: String?, width: Int, height: Int, listener: ImageLoaderListener?) {
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .apply {
                // Non-positive dimensions skip sizing and leave Coil to pick the size.
                if (width > 0 && height > 0) {
                    size(width, height)
                }
            }
            .data(uri)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .allowHardware(false)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                    //ignore
                }

                override fun onSuccess(result: Drawable) {
                    // Other drawable types are dropped, so the listener is never called for them.
                    if (result is BitmapDrawable) {
                        listener?.onLoadComplete(result.toBitmap())
                    }
                }

                // Failures are not reported, so the listener hears nothing.
                override fun onError(error: Drawable?) {
                    //ignore
                }
            })
            .build()
        imageLoader.enqueue(request)
    }
}
