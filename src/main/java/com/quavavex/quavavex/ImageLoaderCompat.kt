package com.quavavex.quavavex

import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.request.GetRequest
import kotlinx.coroutines.runBlocking

object ImageLoaderCompat {
    /**
     * Blocking wrapper around [ImageLoader.get] for callers that cannot suspend.
     */
    @JvmStatic
    fun getBlocking(imageLoader: ImageLoader, request: GetRequest): Drawable {
        // Blocks the calling thread until the request finishes, so a main-thread call freezes the
        // UI.
        return runBlocking {
            imageLoader.get(request)
        }
    }
}
