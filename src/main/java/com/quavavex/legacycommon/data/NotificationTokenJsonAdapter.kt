/*
 * Reads and writes a NotificationToken as a JSON object with the keys type, token and app. The
 * type value goes through the adapter Moshi supplies for NotificationToken.Type, and both string
 * values share one String adapter. Reading collects each key into a local nullable, ignores
 * unknown keys and builds the token only after the object closes. A key that is absent fails
 * there, while an explicit JSON null fails at once.
 */
package com.quavavex.legacycommon.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationToken>() {
    /**
     * Option indexes 0, 1 and 2 map to type, token and app, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "token", "app")

    private val typeAdapter: JsonAdapter<NotificationToken.Type> =
        moshi.adapter(NotificationToken.Type::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): NotificationToken {
        var type: NotificationToken.Type? = null
        var token: String? = null
        var app: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                2 -> app = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("app", "app", reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its whole value must be skipped
                    // so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationToken(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            app = app ?: throw Util.missingProperty("app", "app", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("app")
        stringAdapter.toJson(writer, value.app)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "NotificationToken" + ")"
    }
}
