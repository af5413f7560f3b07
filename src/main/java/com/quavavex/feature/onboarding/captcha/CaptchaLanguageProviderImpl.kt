/*
 * Maps the JVM default locale's language code to a NetEase captcha language, with English for
 * anything unlisted. Chinese is further split by region, using the full locale string.
 */
package com.quavavex.feature.onboarding.captcha

import com.netease.nis.captcha.CaptchaConfiguration

import java.util.Locale

import javax.inject.Inject

/**
 * Defines the languages that can be supported by netease
 */
class CaptchaLanguageProviderImpl @Inject constructor(): CaptchaLanguageProvider {
    /**
     * The default locale is read on every call, so a runtime language change takes effect the next
     * time the captcha configuration is built.
     */
    override fun langType(): CaptchaConfiguration.LangType {
        // Hebrew and Indonesian match both the legacy codes (iw, in), which older JVMs report, and
        // the current codes. Lao also matches its three-letter code.
        when (Locale.getDefault().language) {
            "ar" -> return CaptchaConfiguration.LangType.LANG_AR
            "de" -> return CaptchaConfiguration.LangType.LANG_DE
            "es" -> return CaptchaConfiguration.LangType.LANG_ES
            "fr" -> return CaptchaConfiguration.LangType.LANG_FR
            "he", "iw" -> return CaptchaConfiguration.LangType.LANG_HE
            "hi" -> return CaptchaConfiguration.LangType.LANG_HI
            "id", "in" -> return CaptchaConfiguration.LangType.LANG_ID
            "it" -> return CaptchaConfiguration.LangType.LANG_IT
            "ja" -> return CaptchaConfiguration.LangType.LANG_JA
            "ko" -> return CaptchaConfiguration.LangType.LANG_KO
            "ms" -> return CaptchaConfiguration.LangType.LANG_MS
            "my" -> return CaptchaConfiguration.LangType.LANG_MY
            "pt" -> return CaptchaConfiguration.LangType.LANG_PT
            "ru" -> return CaptchaConfiguration.LangType.LANG_RU
            "th" -> return CaptchaConfiguration.LangType.LANG_TH
            "tr" -> return CaptchaConfiguration.LangType.LANG_TR
            "vi" -> return CaptchaConfiguration.LangType.LANG_VI
            // Locale.toString() separates language and country with an underscore
            "zh" -> if (Locale.getDefault().toString().contains("zh_TW")) {
                // This also matches script-tagged forms such as zh_TW_#Hant.
                return CaptchaConfiguration.LangType.LANG_ZH_TW
            } else {
                // Any other Chinese locale, for example zh_HK or plain zh, gets Simplified
                // Chinese.
                return CaptchaConfiguration.LangType.LANG_ZH_CN
            }
            "lo", "lao" -> return CaptchaConfiguration.LangType.LANG_LO
            else ->
                // default to english
                return CaptchaConfiguration.LangType.LANG_EN
        }
    }
}
