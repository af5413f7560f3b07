/*
 * Builds the redirect URL anew on each call, reading the language string resource and server URL
 * every time, so nothing is cached.
 */
package com.quavavex.legacycommon

import android.content.Context
import android.net.Uri
import com.quavavex.common.R
import com.quavavex.environment.ServerEnvironment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The web wrapper's redirect URL: the server's URL, then the app's language code, then "redir".
 */
class WebViewUrlProviderImpl @Inject constructor(
  @param:ApplicationContext private val context: Context,
  private val serverEnvironment: ServerEnvironment,
) : WebViewUrlProvider {
  override fun redirectUri(): String {
    val languageCode = context.getString(R.string.language_code)
    // appendPath percent-encodes each segment and keeps any path already on the server URL ahead
    // of the two new segments.
    return Uri.parse(serverEnvironment.serverUrl).buildUpon()
      .appendPath(languageCode)
      .appendPath(REDIRECT_PATH_SEGMENT)
      .build()
      .toString()
  }

  private companion object {
    const val REDIRECT_PATH_SEGMENT = "redir"
  }
}
