package com.quavavex.featuredump.viewmodel

/**
 * A language the app can be shown in: its BCP 47 [tag] and its name in that language.
 */
data class LocaleLanguage(
    val tag: String,
    val display: String,
)
