/*
 * Converts SpokenLanguage to and from a JSON object, with one nullable string adapter shared by
 * all four fields. fromJson matches keys by index against an options table, skips unknown keys and
 * builds the object after the closing brace. Every field is nullable, so a missing key or a JSON
 * null leaves that field null instead of throwing. toJson writes the four keys in a fixed order
 * and refuses only a null SpokenLanguage.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpokenLanguageJsonAdapter(moshi: Moshi) : JsonAdapter<SpokenLanguage>() {
    /**
     * This table holds the wire name dialect_specific, not the Kotlin property name, and its index
     * order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dialect",
            "dialect_specific", "fluency", "language")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dialect")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SpokenLanguage").append(')') }

    override fun fromJson(reader: JsonReader): SpokenLanguage {
        var dialect: String? = null
        var dialectSpecific: String? = null
        var fluency: String? = null
        var language: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, and a JSON null overwrites a string
                // that was already read.
                0 -> dialect = nullableStringAdapter.fromJson(reader)
                1 -> dialectSpecific = nullableStringAdapter.fromJson(reader)
                2 -> fluency = nullableStringAdapter.fromJson(reader)
                3 -> language = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpokenLanguage(
                dialect = dialect,
                dialectSpecific = dialectSpecific,
                fluency = fluency,
                language = language
        )
    }

    override fun toJson(writer: JsonWriter, value: SpokenLanguage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dialect")
        nullableStringAdapter.toJson(writer, value.dialect)
        writer.name("dialect_specific")
        nullableStringAdapter.toJson(writer, value.dialectSpecific)
        writer.name("fluency")
        nullableStringAdapter.toJson(writer, value.fluency)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
