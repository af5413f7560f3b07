/*
 * Turns one server JSON object of the form {"type": ..., "result": ...} into a ChatResponse for
 * Gson. The type string picks a target from the map, and the result element is parsed against it
 * with a plain Gson that has no adapters registered, so nested parsing never re-enters this
 * deserializer. List-shaped types are parsed as lists and then wrapped, and ping is built without
 * reading result.
 */
package com.quavavex.service.camaichat

import com.quavavex.service.camaichat.models.ChatResponse
import com.quavavex.service.camaichat.models.ChatResponseCallToAction
import com.quavavex.service.camaichat.models.ChatResponseLessonOptions
import com.quavavex.service.camaichat.models.ChatResponseLessonPlanChoices
import com.quavavex.service.camaichat.models.ChatResponseMessage
import com.quavavex.service.camaichat.models.ChatResponseMessages
import com.quavavex.service.camaichat.models.ChatResponseNewLesson
import com.quavavex.service.camaichat.models.ChatResponsePing
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class CamAiResponseDeserializer : JsonDeserializer<ChatResponse> {
    private val gson: Gson = GsonBuilder().create()
    /**
     * Keys are each model's RESPONSE_TYPE. Values are Class objects, or TypeToken types where the
     * result is a JSON array, so Gson keeps the element type of the list.
     */
    private val map =
        mapOf(
            ChatResponseMessage.RESPONSE_TYPE to ChatResponseMessage::class.java,
            ChatResponseMessages.RESPONSE_TYPE to
                object :
                    TypeToken<List<ChatResponseMessage>>() {}.type,
            ChatResponseLessonPlanChoices.RESPONSE_TYPE to
                object :
                    TypeToken<
                        List<ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice>
                    >() {}.type,
            ChatResponseNewLesson.RESPONSE_TYPE to ChatResponseNewLesson::class.java,
            ChatResponseLessonOptions.RESPONSE_TYPE to ChatResponseLessonOptions::class.java,
            ChatResponseCallToAction.RESPONSE_TYPE to ChatResponseCallToAction::class.java,
            ChatResponsePing.RESPONSE_TYPE to ChatResponsePing::class.java,
        )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatResponse? {
        // A JSON array, primitive or JSON null yields null rather than an exception.
        val jsonObject = json as? JsonObject ?: return null
        val type = jsonObject.get(CONST_TYPE)?.asString
        val result = jsonObject.get(CONST_RESULT)

        return when (type) {
            ChatResponsePing.RESPONSE_TYPE -> ChatResponsePing()
            // For example, {"type":"messages","result":[{...},{...}]} parses to a two-item
            // List<ChatResponseMessage>, which is then wrapped.
            ChatResponseMessages.RESPONSE_TYPE ->
                ChatResponseMessages(
                    gson.fromJson(result, map[type]),
                )
            ChatResponseLessonPlanChoices.RESPONSE_TYPE ->
                ChatResponseLessonPlanChoices(
                    gson.fromJson(result, map[type]),
                )
            // Missing or unknown types yield null
            else -> map[type]?.let { gson.fromJson<Any>(result, it) } as? ChatResponse
        }
    }

    /**
     * Names of the envelope fields read from every incoming object.
     */
    private companion object {
        private const val CONST_TYPE = "type"
        private const val CONST_RESULT = "result"
    }
}
