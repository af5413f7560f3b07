/*
 * Converts RecognizeConfig to and from a JSON object with four required keys. Two of them are
 * strings, one is a number read as Long, and one is a nested Output object. fromJson collects each
 * value into a local, skips unknown keys, and builds the result once the object has been read.
 * Every key is checked both for an explicit null and for being absent. toJson writes the four keys
 * in options order.
 */
package com.quavavex.service.agora

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SpeechToTextRequestParams.RecognizeConfig].
 *
 * Wire format: `language` (String), `model` (String), `connectionTimeout`
 * (numeric, mapped to Kotlin Long), `output` (Output object).
 */
class SpeechToTextRequestParams_RecognizeConfigJsonAdapter(moshi: Moshi)
    : JsonAdapter<SpeechToTextRequestParams.RecognizeConfig>() {

    /**
     * selectName returns 0 to 3 in this order, which must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("language", "model", "connectionTimeout", "output")

    /**
     * One String adapter is shared by language and model, because both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "language",
    )

    /**
     * connectionTimeout is read through Moshi's Long adapter, which rejects a number that cannot
     * be held exactly as a Long, such as 1.5.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "connectionTimeout",
    )

    /**
     * Nested output objects go to the Output adapter supplied by Moshi, so its own rules for
     * required keys apply inside this object.
     */
    private val outputAdapter: JsonAdapter<SpeechToTextRequestParams.Output> =
        moshi.adapter(
            SpeechToTextRequestParams.Output::class.java, emptySet(), "output",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(SpeechToTextRequestParams.RecognizeConfig)"

    override fun fromJson(reader: JsonReader): SpeechToTextRequestParams.RecognizeConfig {
        reader.beginObject()

        var language: String? = null
        var model: String? = null
        var connectionTimeout: Long? = null
        var output: SpeechToTextRequestParams.Output? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("language", "language", reader)
                1 -> model = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("model", "model", reader)
                2 -> connectionTimeout = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "connectionTimeout", "connectionTimeout", reader,
                    )
                3 -> output = outputAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("output", "output", reader)
                -1 -> {
                    // An unknown name is not consumed by selectName, so it is skipped first and
                    // then its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four keys are required. For example, an object with language, model and output but
        // no connectionTimeout fails here as a missing property, after the whole object has
        // already been read.
        return SpeechToTextRequestParams.RecognizeConfig(
            language = language
                ?: throw Util.missingProperty("language", "language", reader),
            model = model
                ?: throw Util.missingProperty("model", "model", reader),
            connectionTimeout = connectionTimeout
                ?: throw Util.missingProperty(
                    "connectionTimeout", "connectionTimeout", reader,
                ),
            output = output
                ?: throw Util.missingProperty("output", "output", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpeechToTextRequestParams.RecognizeConfig?,
    ) {
        // Null cannot be written directly, so a caller that may hold a null RecognizeConfig must
        // use nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("language"); stringAdapter.toJson(writer, value_.language)
        writer.name("model"); stringAdapter.toJson(writer, value_.model)
        writer.name("connectionTimeout")
        longAdapter.toJson(writer, value_.connectionTimeout)
        writer.name("output"); outputAdapter.toJson(writer, value_.output)
        writer.endObject()
    }
}
