/*
 * Converts Output to and from JSON, with two required keys and one optional list. While parsing,
 * fromJson records whether cloudStorage appeared at all. If it did, Output's constructor is called
 * directly. If it did not, a reflectively found defaults constructor is called, so Output's own
 * default for cloudStorage applies. That constructor is looked up once and cached for later calls.
 * toJson always writes all three keys.
 */
package com.quavavex.service.agora

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SpeechToTextRequestParams.Output].
 *
 * Wire format: `destinations` (List<String>, required),
 * `agoraRTCDataStream` (AgoraRTCDataStream, required),
 * `cloudStorage` (List<CloudStorage>, optional).
 */
class SpeechToTextRequestParams_OutputJsonAdapter(moshi: Moshi)
    : JsonAdapter<SpeechToTextRequestParams.Output>() {

    /**
     * The indices 0, 1 and 2 from selectName map to the when branches in fromJson, so this order
     * must match those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("destinations", "agoraRTCDataStream", "cloudStorage")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "destinations",
    )

    private val agoraRTCDataStreamAdapter:
        JsonAdapter<SpeechToTextRequestParams.AgoraRTCDataStream> = moshi.adapter(
        SpeechToTextRequestParams.AgoraRTCDataStream::class.java,
        emptySet(),
        "agoraRTCDataStream",
    )

    /**
     * The value from this adapter is stored without a null check, unlike the two required fields,
     * so an explicit JSON null for cloudStorage is kept as null.
     */
    private val nullableListOfCloudStorageAdapter:
        JsonAdapter<List<SpeechToTextRequestParams.CloudStorage>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SpeechToTextRequestParams.CloudStorage::class.java,
        ),
        emptySet(),
        "cloudStorage",
    )

    override fun toString(): String = "GeneratedJsonAdapter(SpeechToTextRequestParams.Output)"

    @Volatile
    private var constructorRef:
        Constructor<SpeechToTextRequestParams.Output>? = null

    override fun fromJson(reader: JsonReader): SpeechToTextRequestParams.Output {
        reader.beginObject()
        var destinations: List<String>? = null
        var agoraRTCDataStream: SpeechToTextRequestParams.AgoraRTCDataStream? = null
        var cloudStorage: List<SpeechToTextRequestParams.CloudStorage>? = null
        // Set bits mark parameters the defaults constructor must fill in; bit 2 is cleared once cloudStorage is read.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    destinations = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "destinations", "destinations", reader,
                        )
                }
                1 -> {
                    agoraRTCDataStream = agoraRTCDataStreamAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "agoraRTCDataStream", "agoraRTCDataStream", reader,
                        )
                }
                2 -> {
                    cloudStorage = nullableListOfCloudStorageAdapter.fromJson(reader)
                    // For example, a body containing "cloudStorage": null still sets mask0 to -5.
                    // The explicit null then reaches the constructor instead of being replaced by
                    // the class default.
                    mask0 = -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only when cloudStorage was seen are all three values known, so the ordinary constructor
        // can be used. The pair just carries the two required locals into that branch.
        val currentFields = if (mask0 == -5) {
            destinations to agoraRTCDataStream
        } else null

        return if (currentFields != null) {
            SpeechToTextRequestParams.Output(
                destinations = currentFields.first
                    ?: throw Util.missingProperty("destinations", "destinations", reader),
                agoraRTCDataStream = currentFields.second
                    ?: throw Util.missingProperty(
                        "agoraRTCDataStream", "agoraRTCDataStream", reader,
                    ),
                cloudStorage = cloudStorage,
            )
        } else {
            // When cloudStorage was absent, mask0 is still -1. The defaults constructor is found
            // by its exact parameter list: the three fields, an Int mask, then the marker. This
            // list must stay in step with Output's declared parameters.
            val ctor = constructorRef ?: SpeechToTextRequestParams.Output::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    SpeechToTextRequestParams.AgoraRTCDataStream::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The required values are checked before the reflective call, and the trailing null
            // fills the marker parameter.
            ctor.newInstance(
                destinations
                    ?: throw Util.missingProperty("destinations", "destinations", reader),
                agoraRTCDataStream
                    ?: throw Util.missingProperty(
                        "agoraRTCDataStream", "agoraRTCDataStream", reader,
                    ),
                cloudStorage,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SpeechToTextRequestParams.Output?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Every call writes the keys in the same order as options, and cloudStorage goes to its
        // adapter even when it is null.
        writer.name("destinations"); listOfStringAdapter.toJson(writer, value_.destinations)
        writer.name("agoraRTCDataStream")
        agoraRTCDataStreamAdapter.toJson(writer, value_.agoraRTCDataStream)
        writer.name("cloudStorage")
        nullableListOfCloudStorageAdapter.toJson(writer, value_.cloudStorage)
        writer.endObject()
    }
}
