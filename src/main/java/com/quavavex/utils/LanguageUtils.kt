/*
 * Maps a language code to that language's own name for display, so "de" gives "Deutsch".
 */
package com.quavavex.utils

fun getLanguageName(languageCode: String): String {
    val languages: Map<String, String> = mapOf(
        "en" to "English",
        "ar" to "العربية",
        "az" to "Azərbaycan",
        "de" to "Deutsch",
        "es" to "español",
        "fr" to "français",
        "it" to "italiano",
        "ja" to "日本語",
        "ko" to "한국어",
        "pl" to "Polski",
        "pt" to "português",
        "ru" to "русский",
        "th" to "ไทย",
        "tr" to "Türkçe",
        "vi" to "Tiếng Việt",
        "zh_CN" to "中文(简体)",
        "zh_TW" to "中文(繁體)"
    )

    // The lookup is exact and case-sensitive, so "zh-CN" or "EN" returns "Unknown".
    return languages[languageCode] ?: "Unknown"
}
