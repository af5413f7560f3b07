package com.quavavex.network

import android.net.Uri

/**
 * Asks the web page at [url] (a path on the app's server) to show in [language], the app's
 * interface language.
 */
fun addInterfaceLanguageToUrl(url: String, language: String): String =
    Uri.parse(url).buildUpon().appendQueryParameter(PARAM_INTERFACE_LANGUAGE, language).build().toString()

private const val PARAM_INTERFACE_LANGUAGE = "lang"
