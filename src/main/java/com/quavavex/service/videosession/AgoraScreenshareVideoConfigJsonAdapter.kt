/*
 * Reads and writes AgoraScreenshareVideoConfig as a JSON object through Moshi. fromJson scans the
 * names once against the options table. It routes height, width and frameRate through a non-null
 * Int delegate and the two bitrate bounds through a nullable one, and it skips any unknown entry.
 * The three required ints fail with unexpectedNull if given as null and with missingProperty if
 * absent, while the bitrate bounds fall back to null. toJson emits the five keys in options order.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgoraScreenshareVideoConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgoraScreenshareVideoConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "height",
        "width",
        "bitrateMin",
        "bitrateMax",
        "frameRate",
    )

    /**
     * Int::class.java is the primitive int type, used for the three required fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "height",
    )

    /**
     * javaObjectType requests the boxed Integer type, so this delegate can return null for
     * bitrateMin and bitrateMax.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "bitrateMin",
    )

    override fun fromJson(reader: JsonReader): AgoraScreenshareVideoConfig? {
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value.
        var height: Int? = null
        var width: Int? = null
        var bitrateMin: Int? = null
        var bitrateMax: Int? = null
        var frameRate: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An input of {"height":null} fails here rather than at the missingProperty check
                // after the loop.
                0 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "height",
                        "height",
                        reader,
                    )

                1 -> width = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "width",
                        "width",
                        reader,
                    )

                // An absent bitrateMin and an explicit null both leave this local null, so the
                // result cannot tell the two cases apart.
                2 -> bitrateMin = nullableIntAdapter.fromJson(reader)
                3 -> bitrateMax = nullableIntAdapter.fromJson(reader)
                4 -> frameRate = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "frameRate",
                        "frameRate",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {"height":720,"width":1280,"frameRate":30} builds a config with both
        // bitrates null; leaving out frameRate throws missingProperty for frameRate.
        return AgoraScreenshareVideoConfig(
            height = height
                ?: throw Util.missingProperty("height", "height", reader),
            width = width
                ?: throw Util.missingProperty("width", "width", reader),
            bitrateMin = bitrateMin,
            bitrateMax = bitrateMax,
            frameRate = frameRate
                ?: throw Util.missingProperty("frameRate", "frameRate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgoraScreenshareVideoConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, each through the delegate used to read it.
        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("bitrateMin")
        nullableIntAdapter.toJson(writer, value_.bitrateMin)
        writer.name("bitrateMax")
        nullableIntAdapter.toJson(writer, value_.bitrateMax)
        writer.name("frameRate")
        intAdapter.toJson(writer, value_.frameRate)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact result length (21 + 27 + 1 characters).
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AgoraScreenshareVideoConfig").append(')')
    }
}
