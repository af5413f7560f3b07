package com.quavavex.domain.algolia

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

/**
 * The string in the app's current language.
 */
fun @receiver:StringRes Int.toDisplayString(context: Context): String = context.getString(this)

/**
 * The string in English, whatever the app's language; searches and logs use it.
 */
fun @receiver:StringRes Int.toEnglishString(context: Context): String {
    val configuration = Configuration(context.resources.configuration).apply { setLocale(Locale.ENGLISH) }
    return context.createConfigurationContext(configuration).getString(this)
}
