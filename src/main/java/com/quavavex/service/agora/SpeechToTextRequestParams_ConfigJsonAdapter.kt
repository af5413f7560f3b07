/*
 * Converts Config to and from a JSON object with two required keys, handing each value to a child
 * adapter that the Moshi instance supplies at construction. fromJson reads the keys in any order
 * into locals and builds the Config only after the object is closed. toJson writes both keys
 * through the same adapters in a fixed order.
 */
package com.quavavex.service.agora

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [SpeechToTextRequestParams.Config].
 *
 * Wire format (JSON keys): `features` (List<String>), `recognizeConfig`
 * (RecognizeConfig). All non-nullable; missing fields fail parsing.
 */
class SpeechToTextRequestParams_ConfigJsonAdapter(moshi: Moshi)
    : JsonAdapter<SpeechToTextRequestParams.Config>() {

    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches in fromJson: features is 0 and recognizeConfig is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("features", "recognizeConfig")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "features",
    )

    private val recognizeConfigAdapter: JsonAdapter<SpeechToTextRequestParams.RecognizeConfig> =
        moshi.adapter(
            SpeechToTextRequestParams.RecognizeConfig::class.java,
            emptySet(),
            "recognizeConfig",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SpeechToTextRequestParams.Config)"

    override fun fromJson(reader: JsonReader): SpeechToTextRequestParams.Config {
        reader.beginObject()

        var features: List<String>? = null
        var recognizeConfig: SpeechToTextRequestParams.RecognizeConfig? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key is present with a JSON null value, parsing fails as an unexpected
                // null. A key that is absent is caught separately, after the loop.
                0 -> features = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("features", "features", reader)
                1 -> recognizeConfig = recognizeConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "recognizeConfig",
                        "recognizeConfig",
                        reader,
                    )
                -1 -> {
                    // selectName returns -1 for an unknown key and does not consume that name, so
                    // skipName must run before skipValue discards the value and everything nested
                    // under it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key leaves its local null and fails as a missing property. If a key appears
        // twice, the later value wins because each branch overwrites the local.
        return SpeechToTextRequestParams.Config(
            features = features
                ?: throw Util.missingProperty("features", "features", reader),
            recognizeConfig = recognizeConfig
                ?: throw Util.missingProperty(
                    "recognizeConfig",
                    "recognizeConfig",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpeechToTextRequestParams.Config?,
    ) {
        // This adapter cannot write null as an object, so callers that need JSON null must wrap it
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("features"); listOfStringAdapter.toJson(writer, value_.features)
        writer.name("recognizeConfig"); recognizeConfigAdapter.toJson(
            writer,
            value_.recognizeConfig,
        )
        writer.endObject()
    }
}
