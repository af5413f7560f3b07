/*
 * Holds one lesson module and converts its UI type between text and an enum. The companion's
 * string constants back both the Gson @SerializedName names and getByName, so the two mappings
 * stay in step. data is typed Any? and has no fixed shape.
 */
package com.quavavex.common.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class LessonModule(
    val id: String? = null,
    val uiType: UIType?,
    val slideType: String? = null,
    val title: String?,
    val whiteboardEnabled: Boolean,
    val data: Any?,
    val suggestedMinutes: Int?,
    val theme: String?,
    val creatorId: String?
) {
    companion object {
        val collection = "lesson_modules"

        //Ui types
        const val kidsIntroModule = "KidsIntroModule"
        const val adultIntroModule = "AdultIntroModule"
        const val imageModule = "ImageModule"
    }

    enum class UIType {
        @SerializedName(kidsIntroModule)
        KIDS_INTRO_MODULE,
        @SerializedName(adultIntroModule)
        ADULT_INTRO_MODULE,
        @SerializedName(imageModule)
        IMAGE_MODULE,
        UNKNOWN;

        companion object {
            /**
             * Any string other than the three constants maps to UNKNOWN instead of failing. A JSON
             * object, array or null makes asString throw.
             */
            fun getByName(name: JsonElement) =
                when {
                    name.asString == kidsIntroModule -> KIDS_INTRO_MODULE
                    name.asString == adultIntroModule -> ADULT_INTRO_MODULE
                    name.asString == imageModule -> IMAGE_MODULE
                    else -> UNKNOWN
                }
        }
    }

    data class TitleData(val title: String?)
    data class ImageModuleData(val imgUrl: String?)
}
