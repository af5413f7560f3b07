/*
 * Holds a student's practice settings. The two nested enums fix the JSON strings that Moshi
 * accepts for the language and the accent. The accent may be null, but the translation language
 * may not.
 */
package com.quavavex.service.studentskillpracticesetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A student's practice settings: the language words are translated into, and the accent heard.
 */
@JsonClass(generateAdapter = true)
data class StudentSkillPracticeSetting(
    val id: String,
    val studentId: String,
    val translationLanguage: TranslationLanguage,
    val pronunciationAccent: PronunciationAccent?,
) {
    /**
     * Each constant is read and written as its language code. For example, SPANISH travels as "es"
     * and CHINESE_TRADITIONAL as "zh-TW"; a code missing from this list makes reading fail.
     */
    enum class TranslationLanguage {
        @Json(name = "ar") ARABIC,
        @Json(name = "zh-CN") CHINESE_SIMPLIFIED,
        @Json(name = "zh-TW") CHINESE_TRADITIONAL,
        @Json(name = "fr") FRENCH,
        @Json(name = "it") ITALIAN,
        @Json(name = "ja") JAPANESE,
        @Json(name = "ko") KOREAN,
        @Json(name = "pl") POLISH,
        @Json(name = "pt") PORTUGUESE,
        @Json(name = "es") SPANISH,
        @Json(name = "tr") TURKISH,
    }

    /**
     * UNKNOWN is read only from the string "unknown", like the other constants.
     */
    enum class PronunciationAccent {
        @Json(name = "american") AMERICAN,
        @Json(name = "british") BRITISH,
        @Json(name = "unknown") UNKNOWN,
    }
}
