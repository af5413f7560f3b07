package com.quavavex.analytics

import android.net.Uri

/**
 * DeepLinkResult contains the data of a deep link.
 * @param deeplink The deeplink.
 * @param urlParameters The url parameters.
 * @param isDeferred Did it come from a deferred deep link.
 * @param uri The deeplink as a URI, or null if there is none and only the deeplink string is available.
 */
data class DeepLinkResult(
    val deeplink: String,
    val urlParameters: Map<String, String>,
    val isDeferred: Boolean,
    val uri: Uri?
)
