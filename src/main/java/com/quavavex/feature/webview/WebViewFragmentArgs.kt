/*
 * Moves the web view screen's arguments between a Bundle, written by toBundle, and a
 * SavedStateHandle, read by fromSavedStateHandle. Both directions use the same key constants, so
 * renaming a key means changing its constant only.
 */
package com.quavavex.feature.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The web view's arguments: the page, its title, whether to clear the cache first and whether the
 * app handles links to its own pages.
 */
data class WebViewFragmentArgs(
    val url: String,
    val title: String? = null,
    val clearCache: Boolean = false,
    val handleOverride: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(URL, url)
        // A null title is stored as a null entry and reads back as null.
        result.putString(TITLE, title)
        result.putBoolean(CLEAR_CACHE, clearCache)
        result.putBoolean(HANDLE_OVERRIDE, handleOverride)
        return result
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"
        private const val CLEAR_CACHE = "clearCache"
        private const val HANDLE_OVERRIDE = "handleOverride"

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
            // Only url is required: if it is absent or null, an IllegalArgumentException is thrown
            // and no args are built.
            val url = savedStateHandle.get<String>(URL)
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            // Missing optional values fall back to the constructor's defaults: title null,
            // clearCache false, handleOverride true.
            return WebViewFragmentArgs(
                url = url,
                title = savedStateHandle.get<String>(TITLE),
                clearCache = savedStateHandle.get<Boolean>(CLEAR_CACHE) ?: false,
                handleOverride = savedStateHandle.get<Boolean>(HANDLE_OVERRIDE) ?: true,
            )
        }
    }
}
