package com.quavavex.utils

/**
 * The language the user reads the app in, such as "en".
 */
interface LocaleProvider {
    fun getLanguage(): String
}
