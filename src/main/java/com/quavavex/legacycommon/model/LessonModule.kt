/*
 * Describes one lesson module whose fields are all nullable except the Boolean whiteboardEnabled,
 * with id and slideType the only ones that have defaults. The companion string constants serve as
 * the wire names of the UIType values: the Gson and Moshi annotations use them, and so does
 * getByName, so each name is declared once.
 */
package com.quavavex.legacycommon.model

import com.quavavex.service.core.GettableModel
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonModule(
    val id: String? = null,
    val uiType: UIType?,
    val slideType: String? = null,
    val title: String?,
    val whiteboardEnabled: Boolean,
    val data: LessonModuleData?,
    val suggestedMinutes: Int?,
    val theme: String?,
    val creatorId: String?,
) : GettableModel {
    companion object {
        val collection: String = "lesson_modules"
        const val kidsIntroModule = "KidsIntroModule"
        const val adultIntroModule = "AdultIntroModule"
        const val imageModule = "ImageModule"
        const val premiumIntroModule = "PremiumIntroModule"
        const val learningTargetsIntroModule = "LearningTargetsIntroModule"
    }

    /**
     * The three fields are all nullable but have no defaults, so each must be passed explicitly.
     */
    @JsonClass(generateAdapter = true)
    data class LessonModuleData(
        val imgUrl: String?,
        val title: String?,
        val finalSuggestedNextLesson: String?
    )

    /**
     * Each value except UNKNOWN carries a Gson and a Moshi name set to the same constant, so both
     * libraries read and write the same strings.
     */
    enum class UIType {
        @SerializedName(kidsIntroModule)
        @Json(name = kidsIntroModule)
        KIDS_INTRO_MODULE,

        @SerializedName(adultIntroModule)
        @Json(name = adultIntroModule)
        ADULT_INTRO_MODULE,

        @SerializedName(imageModule)
        @Json(name = imageModule)
        IMAGE_MODULE,

        @SerializedName(premiumIntroModule)
        @Json(name = premiumIntroModule)
        PREMIUM_INTRO_MODULE,

        @SerializedName(learningTargetsIntroModule)
        @Json(name = learningTargetsIntroModule)
        LEARNING_TARGETS_INTRO_MODULE,

        UNKNOWN,
        ;

        companion object {
            /**
             * Compares the element's string form with each constant in turn, and the comparison is
             * case-sensitive. Any other string yields UNKNOWN instead of failing; for example,
             * "imageModule" or "UNKNOWN" both give UNKNOWN.
             */
            fun getByName(name: JsonElement): UIType {
                return when {
                    (name.asString == kidsIntroModule) -> KIDS_INTRO_MODULE
                    (name.asString == adultIntroModule) -> ADULT_INTRO_MODULE
                    (name.asString == imageModule) -> IMAGE_MODULE
                    (name.asString == premiumIntroModule) -> PREMIUM_INTRO_MODULE
                    (name.asString == learningTargetsIntroModule) -> {
                        LEARNING_TARGETS_INTRO_MODULE
                    }
                    else -> UNKNOWN
                }
            }
        }
    }
}
