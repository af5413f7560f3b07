package com.quavavex.featuredump

import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.runBlocking

object ImageLoaderCompat {

    /**
     * JvmStatic exposes this to Java as a static; keep it off the main thread.
     */
    @JvmStatic
    fun getBlocking(imageLoader: ImageLoader, request: ImageRequest): Drawable? {
        // Blocks the calling thread until Coil's suspending request completes
        return runBlocking { imageLoader.execute(request).drawable }
    }

}
