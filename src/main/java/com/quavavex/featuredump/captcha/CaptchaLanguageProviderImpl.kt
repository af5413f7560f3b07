/*
 * Maps the device's default locale to a captcha language type and falls back to English for any
 * language not listed. Chinese is split further into traditional or simplified by checking the
 * full locale string, because the language code alone does not carry the region.
 */
package com.quavavex.featuredump.captcha

import com.netease.nis.captcha.CaptchaConfiguration

import java.util.Locale

import javax.inject.Inject

class CaptchaLanguageProviderImpl @Inject constructor() : CaptchaLanguageProvider {

    /**
     * Reads the default locale on every call, so a change of system locale takes effect the next
     * time a captcha configuration is built.
     */
    override fun langType(): CaptchaConfiguration.LangType {
        val language = Locale.getDefault().language

        when (language) {
            "zh" -> {
                // Locale.toString() separates language and country with an underscore
                val country = Locale.getDefault().toString()
                // Only a locale containing zh_TW counts as traditional, for example zh_TW or
                // zh_TW_#Hant. Both zh_HK and zh_CN fall through to simplified.
                return if (country.contains("zh_TW")) {
                    CaptchaConfiguration.LangType.LANG_ZH_TW
                } else {
                    CaptchaConfiguration.LangType.LANG_ZH_CN
                }
            }

            "ms" -> return CaptchaConfiguration.LangType.LANG_MS
            "my" -> return CaptchaConfiguration.LangType.LANG_MY
            "id" -> return CaptchaConfiguration.LangType.LANG_ID
            "ko" -> return CaptchaConfiguration.LangType.LANG_KO
            "ja" -> return CaptchaConfiguration.LangType.LANG_JA
            "th" -> return CaptchaConfiguration.LangType.LANG_TH
            "es" -> return CaptchaConfiguration.LangType.LANG_ES
            "pt" -> return CaptchaConfiguration.LangType.LANG_PT
            "vi" -> return CaptchaConfiguration.LangType.LANG_VI
            "fr" -> return CaptchaConfiguration.LangType.LANG_FR
            "it" -> return CaptchaConfiguration.LangType.LANG_IT
            "de" -> return CaptchaConfiguration.LangType.LANG_DE
            "ru" -> return CaptchaConfiguration.LangType.LANG_RU
            "hi" -> return CaptchaConfiguration.LangType.LANG_HI
            "tr" -> return CaptchaConfiguration.LangType.LANG_TR
            "he" -> return CaptchaConfiguration.LangType.LANG_HE
            "lo", "lao" -> return CaptchaConfiguration.LangType.LANG_LO
            "ar" -> return CaptchaConfiguration.LangType.LANG_AR
            else -> return CaptchaConfiguration.LangType.LANG_EN
        }
    }
}
