package com.quavavex.utils

import java.util.Locale

/**
 * Texts written in English are offered in translation to users who read the app in another
 * language.
 */
fun showTranslation(): Boolean = Locale.getDefault().language != Locale.ENGLISH.language
