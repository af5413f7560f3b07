/*
 * Converts VerifyPhoneBody to and from a JSON object whose only field is the string "code".
 * Reading skips any unknown names and throws if code is null or absent, so an object is built only
 * with a non-null code. For example, {"code":"123","x":1} yields VerifyPhoneBody(code = "123").
 * Writing always emits exactly the one code field.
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
public class VerifyPhoneBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyPhoneBody>() {
    /**
     * Because there is a single entry, selectName can only return 0 for "code" or -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    /**
     * The capacity of 37 covers the 21-character prefix, the 15 characters of VerifyPhoneBody and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("VerifyPhoneBody").append(')') }

    override fun fromJson(reader: JsonReader): VerifyPhoneBody {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If code appears more than once, the last value wins. An explicit null throws
                    // here instead of falling through to missingProperty.
                    code = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("code", "code", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Reaching this point with code still null means the key never appeared, for example in
        // {}, and this throws missingProperty.
        return VerifyPhoneBody(
                code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyPhoneBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.endObject()
    }
}
