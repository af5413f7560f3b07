/*
 * Declares the experiment results read by Moshi's generated adapters, each exposing a nullable
 * isEnabled flag. Most variants map one differently named JSON boolean onto isEnabled;
 * BooleanResult reads the key isEnabled itself.
 */
package com.quavavex.legacycommon.experiment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

interface ExpResult {
    val isEnabled: Boolean?

    @JsonClass(generateAdapter = true)
    data class BooleanResult(override val isEnabled: Boolean?) : ExpResult

    @JsonClass(generateAdapter = true)
    data class TutorCard(
        val control: Boolean?,
        val cards: Boolean?,
        val onlineTutors: Boolean?,
    ) : ExpResult {
        /**
         * Derived rather than read: enabled only when control is exactly false, so control null or
         * true gives false, and this getter never returns null.
         */
        override val isEnabled: Boolean?
            get() = control == false
    }

    @JsonClass(generateAdapter = true)
    data class StudyBuddies(@Json(name = "enableStudyBuddies") override val isEnabled: Boolean?) : ExpResult

    @JsonClass(generateAdapter = true)
    data class GstSurvey(@Json(name = "showSurvey") override val isEnabled: Boolean?) : ExpResult

    @JsonClass(generateAdapter = true)
    data class TranscriptionCaption(
        @Json(name = "showTranscriptionCaption") override val isEnabled: Boolean?
    ) : ExpResult

    @JsonClass(generateAdapter = true)
    data class NewExperience(@Json(name = "showNewExperience") override val isEnabled: Boolean?) : ExpResult

    @JsonClass(generateAdapter = true)
    data class EnableWechatAuth(
        @Json(name = "showWechatOAuth") override val isEnabled: Boolean?
    ) : ExpResult
}
