/*
 * Converts ZendeskJwt to and from a JSON object holding one required string, "jwtToken". Reading
 * ignores unknown names, keeps the last jwtToken value it sees, and throws if that value is null
 * or never appears. Writing emits only that field. The token is passed through as an opaque string
 * and never parsed.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class ZendeskJwtJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZendeskJwt>() {
    /**
     * This is the only recognized name. Every other key maps to -1 and is skipped along with its
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jwtToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "jwtToken")

    /**
     * The capacity of 32 is the 21-character prefix plus 10 for ZendeskJwt plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ZendeskJwt").append(')') }

    override fun fromJson(reader: JsonReader): ZendeskJwt {
        var jwtToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for jwtToken fails immediately with unexpectedNull rather than
                    // leaving the variable null.
                    jwtToken = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("jwtToken", "jwtToken", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // An object without jwtToken, such as {"token":"x"}, fails here with missingProperty.
        return ZendeskJwt(
                jwtToken = jwtToken ?: throw Util.missingProperty("jwtToken", "jwtToken", reader)
        )
    }

    /**
     * A null value_ is rejected, so callers that may pass null need the nullSafe wrapper named in
     * the message.
     */
    override fun toJson(writer: JsonWriter, value_: ZendeskJwt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("jwtToken")
        stringAdapter.toJson(writer, value_.jwtToken)

        writer.endObject()
    }
}
