/*
 * Turns a lesson-module JSON object into a LessonModule for Gson. Scalar fields are read by key
 * with defaults, the ui type is resolved first, and that type then decides which model class the
 * nested data object is parsed into. Parsed values are staged in the deserializer's own mutable
 * properties before the result is built, so one instance keeps the state of its last call.
 */
package com.quavavex.common.deserializer

import com.quavavex.common.model.LessonModule
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class LessonModuleDeserializer(
    var uiType: LessonModule.UIType = LessonModule.UIType.UNKNOWN,
    var slideType: String? = null,
    var title: String? = null,
    var whiteboardEnabled: Boolean = false,
    var suggestedMinutes: Int = 0,
    var theme: String? = null,
    var creatorId: String? = null,
    var id: String? = null,
    var data: Any? = null
) : JsonDeserializer<LessonModule>, SafeDeseriable {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LessonModule? {
        // Any element that is not a JsonObject, including null, makes this cast throw.
        val rawObject = json as JsonObject

        uiType =
            rawObject["uiType"]?.let { LessonModule.UIType.getByName(it) }
                ?: LessonModule.UIType.UNKNOWN
        slideType = rawObject["slideType"].safeToString()
        title = rawObject["title"].safeToString()
        // These defaults only cover missing keys. An explicit JSON null comes back as JsonNull,
        // whose asBoolean and asInt throw.
        whiteboardEnabled = rawObject["whiteboardEnabled"]?.asBoolean ?: false
        suggestedMinutes = rawObject["suggestedMinutes"]?.asInt ?: 0
        theme = rawObject["theme"].safeToString()
        creatorId = rawObject["creatorId"].safeToString()
        id = rawObject["id"].safeToString()
        // Cleared on each call so data from an earlier parse on this instance never carries over.
        data = null
        rawObject["data"]?.let {
            // Data is parsed with a fresh default Gson, so adapters registered on the caller's
            // Gson are not applied here.
            data = when (uiType) {
                LessonModule.UIType.IMAGE_MODULE -> Gson().fromJson(it, LessonModule.ImageModuleData::class.java)
                LessonModule.UIType.ADULT_INTRO_MODULE,
                LessonModule.UIType.KIDS_INTRO_MODULE -> Gson().fromJson(it, LessonModule.TitleData::class.java)
                else -> null
            }
        }

        return LessonModule(
            moduleId = id,
            uiType = uiType,
            slideType = slideType,
            title = title,
            whiteboardEnabled = whiteboardEnabled,
            data = data,
            suggestedMinutes = suggestedMinutes,
            theme = theme,
            creatorId = creatorId
        )
    }
}
