/*
 * Turns a JSON object into a LessonModule by reading each key by hand. String keys go through
 * safeToString, uiType falls back to UNKNOWN, and the nested data object is handed to a separate
 * Gson. Each parsed value is first written into this instance's mutable properties, so one
 * instance keeps the last object's values.
 */
package com.quavavex.legacycommon.deserializer

import com.quavavex.legacycommon.model.LessonModule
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
    var data: LessonModule.LessonModuleData? = null,
) : JsonDeserializer<LessonModule>, SafeDeseriable {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LessonModule {

        // A null or non-object element fails this cast and throws.
        val jsonObject = json as JsonObject

        uiType =
            jsonObject["uiType"]?.let { LessonModule.UIType.getByName(it) } ?: LessonModule.UIType.UNKNOWN
        slideType = jsonObject["slideType"]?.safeToString()
        title = jsonObject["title"]?.safeToString()
        // Missing keys give false and 0, but an explicit JSON null here is not caught and throws.
        whiteboardEnabled = jsonObject["whiteboardEnabled"]?.asBoolean ?: false
        suggestedMinutes = jsonObject["suggestedMinutes"]?.asInt ?: 0
        theme = jsonObject["theme"]?.safeToString()
        creatorId = jsonObject["creatorId"]?.safeToString()
        id = jsonObject["id"]?.safeToString()

        /**
         * data is using default Deserializer
         */
        data = jsonObject["data"]?.let {
            // A new Gson has no adapters registered, so data is read by reflection only.
            Gson().fromJson(it, LessonModule.LessonModuleData::class.java)
        }

        return LessonModule(
            id = id,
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
