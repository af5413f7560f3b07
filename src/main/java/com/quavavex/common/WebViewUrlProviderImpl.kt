/*
 * Builds the web wrapper's redirect URL by appending the localized language code and a fixed
 * redirect segment to the configured server URL.
 */
package com.quavavex.common

import android.content.Context
import android.net.Uri
import com.quavavex.network.NetworkConfigs
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class WebViewUrlProviderImpl @Inject constructor(
  @param:ApplicationContext private val context: Context,
  private val networkConfigs: NetworkConfigs
) : WebViewUrlProvider {

  @Suppress("MemberVisibilityCanBePrivate", "NonConstantResourceId")
  override fun redirectUrl(): String {
    val languageCode = context.getString(R.string.language_code)
    // For example, server URL S with language code en gives S/en/redir, and appendPath encodes
    // each segment separately.
    return Uri.parse(networkConfigs.serverUrl).buildUpon()
      .appendPath(languageCode)
      .appendPath(REDIRECT_PATH_SEGMENT)
      .build()
      .toString()
  }

  private companion object {
    const val REDIRECT_PATH_SEGMENT = "redir"
  }
}
