/*
 * Builds a StudentProfilePrompt from a JSON object and parses the options array only for the one
 * prompt type that has an option model. Each parsed value is first stored in this instance's
 * properties, then passed to the constructor.
 */
package com.quavavex.legacycommon.deserializer

import com.quavavex.legacycommon.model.CorrectionPreferenceOption
import com.quavavex.legacycommon.model.StudentProfilePrompt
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
    var options: List<Any>? = null,
) : JsonDeserializer<StudentProfilePrompt>, SafeDeseriable {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StudentProfilePrompt {

        val jsonObject = json as JsonObject
        id = jsonObject["id"]?.safeToString()
        // The type is looked up from the "id" element, not a separate key; a missing id throws
        // here.
        type = StudentProfilePrompt.PromptType.getByName(jsonObject["id"]!!)
        prompt = jsonObject["prompt"]?.safeToString()

        // A value that cannot be read as an int, such as a non-numeric string or JSON null,
        // becomes null instead of failing.
        value = try {
            jsonObject["value"]?.asInt
        } catch (_: RuntimeException) {
            null
        }

        editable = jsonObject["editable"]?.asBoolean

        // Reset because the property persists across calls, so an object without options must not
        // reuse the last list.
        options = null
        jsonObject["options"]?.let {
            // Only CORRECTION_PREFERENCE has an option model; the other types drop any options
            // given.
            options = when (type) {
                StudentProfilePrompt.PromptType.CORRECTION_PREFERENCE -> {
                    Gson().fromJson(it, Array<CorrectionPreferenceOption>::class.java).toList() as List<Any>
                }
                StudentProfilePrompt.PromptType.UNKNOWN -> null
                StudentProfilePrompt.PromptType.UNSUPPORTED -> null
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
