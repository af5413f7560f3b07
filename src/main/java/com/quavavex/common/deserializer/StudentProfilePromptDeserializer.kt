/*
 * Builds a StudentProfilePrompt from a JSON object. Id, type and prompt text are read as strings,
 * value and editable as primitives, and an options array is decoded only when the resolved type
 * calls for it. Each parsed value is stored on the instance's mutable properties before the result
 * is constructed.
 */
package com.quavavex.common.deserializer

import com.quavavex.common.model.CorrectionPreferenceOption
import com.quavavex.common.model.StudentProfilePrompt
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class StudentProfilePromptDeserializer(
    var id: String? = null,
    var type: StudentProfilePrompt.PromptType = StudentProfilePrompt.PromptType.UNKNOWN,
    var prompt: String? = null,
    var value: Int? = null,
    var editable: Boolean? = null,
    var options: List<Any>? = null
) : JsonDeserializer<StudentProfilePrompt>,
    SafeDeseriable {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StudentProfilePrompt? {
        val rawObject = json as JsonObject
        id = rawObject["id"].safeToString()
        type = rawObject["id"].let { StudentProfilePrompt.PromptType.getByName(it) }
        prompt = rawObject["prompt"].safeToString()
        // A value Gson cannot read as an int, such as "abc" or a JSON null, becomes null here
        // instead of failing the whole prompt.
        value = try {
            rawObject["value"]?.asInt
        } catch (e: RuntimeException) {
            null
        }
        editable = (rawObject["editable"]?.asBoolean)

        // Reset first so options from a previous call on this instance are dropped.
        options = null
        rawObject["options"]?.let {
            // Only CORRECTION_PREFERENCE decodes the array, into CorrectionPreferenceOption items;
            // every other type leaves options null.
            when (type) {
                StudentProfilePrompt.PromptType.CORRECTION_PREFERENCE -> {
                    val optionsArray =
                        Gson().fromJson(it, Array<CorrectionPreferenceOption>::class.java)
                    options = optionsArray.toList()
                }
                StudentProfilePrompt.PromptType.UNKNOWN -> {
                    options = null
                }
                StudentProfilePrompt.PromptType.UNSUPPORTED -> {
                    options = null
                }
                else -> {}
            }
        }

        return StudentProfilePrompt(
            id = id,
            type = type,
            prompt = prompt,
            value = value,
            editable = editable,
            options = options
        )
    }
}
