package com.quavavex.quavavex

import com.quavavex.utils.LocaleProvider
import java.util.Locale
import javax.inject.Inject

/**
 * The language of the device's current locale, such as "en" or "zh".
 */
class LocaleProviderImpl @Inject constructor() : LocaleProvider {
    override fun getLanguage(): String = Locale.getDefault().language
}
