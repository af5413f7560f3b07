/*
 * Converts Field objects to and from a JSON object with six keys. identifier, label, type and spec
 * must be present and non-null, whereas question and description may be absent or null and then
 * stay null. Reading fills one nullable local per key, skips unknown keys and checks the required
 * ones after the object closes. Nested type and spec values are handled by their own adapters, so
 * spec is read by whatever adapter Moshi returns for FieldSpec.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FieldJsonAdapter(moshi: Moshi) : JsonAdapter<Field>() {
    /**
     * These positions must line up with the when branches in fromJson, from 0 for identifier
     * through 5 for spec.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "label", "question",
            "description", "type", "spec")

    /**
     * A non-null String adapter shared by identifier and label.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "identifier")

    /**
     * A separate nullable adapter for question and description, which both accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "question")

    private val fieldTypeAdapter: JsonAdapter<FieldType> =
            moshi.adapter<FieldType>(FieldType::class.java, emptySet(), "type")

    private val fieldSpecAdapter: JsonAdapter<FieldSpec> =
            moshi.adapter<FieldSpec>(FieldSpec::class.java, emptySet(), "spec")

    /**
     * 27 = 21 prefix characters + 5 for Field + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Field").append(')') }

    override fun fromJson(reader: JsonReader): Field {
        var identifier: String? = null
        var label: String? = null
        var question: String? = null
        var description: String? = null
        var type: FieldType? = null
        var spec: FieldSpec? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key throws on an explicit null as soon as it is read; a repeated key
                // overwrites the earlier value.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "label", reader)
                // For the optional keys, an explicit null and an absent key both end up as null.
                2 -> question = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> type = fieldTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
                5 -> spec = fieldSpecAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spec",
            "spec", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in the order identifier, label, type, spec, so only
        // the first absent one is reported.
        return Field(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
                    reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                question = question,
                description = description,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                spec = spec ?: throw Util.missingProperty("spec", "spec", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: Field?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, `value_`.identifier)
        writer.name("label")
        stringAdapter.toJson(writer, `value_`.label)
        // The question and description keys are always written, and null is passed to the adapter
        // when they are unset.
        writer.name("question")
        nullableStringAdapter.toJson(writer, `value_`.question)
        writer.name("description")
        nullableStringAdapter.toJson(writer, `value_`.description)
        writer.name("type")
        fieldTypeAdapter.toJson(writer, `value_`.type)
        writer.name("spec")
        fieldSpecAdapter.toJson(writer, `value_`.spec)
        writer.endObject()
    }
}
