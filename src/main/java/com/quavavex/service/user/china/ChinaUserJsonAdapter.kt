/*
 * Converts ChinaUser to and from a JSON object with the keys userId and avatarDynamicUrl. fromJson
 * walks the object's fields, matches each name against the options table by index, and skips names
 * it does not know. userId must be present and non-null, while avatarDynamicUrl may be null or
 * missing. toJson always writes both keys, in the same order.
 */
package com.quavavex.service.user.china

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChinaUserJsonAdapter(moshi: Moshi) : JsonAdapter<ChinaUser>() {
    /**
     * Each name's index here is the case number in fromJson, so 0 is userId and 1 is
     * avatarDynamicUrl; reordering one without the other swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
        "avatarDynamicUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatarDynamicUrl")

    /**
     * A capacity of 31 is the exact length of "GeneratedJsonAdapter(ChinaUser)".
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ChinaUser").append(')')
    }

    public override fun fromJson(reader: JsonReader): ChinaUser {
        var userId: String? = null
        var avatarDynamicUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "userId": null fails here with unexpectedNull, while a missing key
                // fails later with missingProperty.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                1 -> avatarDynamicUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChinaUser(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            avatarDynamicUrl = avatarDynamicUrl)
    }

    public override fun toJson(writer: JsonWriter, value_: ChinaUser?) {
        if (value_ == null) {
            // Null input is refused, so callers that may pass null must use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("avatarDynamicUrl")
        nullableStringAdapter.toJson(writer, value_.avatarDynamicUrl)
        writer.endObject()
    }
}
