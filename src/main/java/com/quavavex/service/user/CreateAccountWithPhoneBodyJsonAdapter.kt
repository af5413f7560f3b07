/*
 * Converts CreateAccountWithPhoneBody to and from a JSON object with Moshi, using adapters fetched
 * once in the constructor and reused for every call. fromJson matches each key against a fixed
 * name table and stores its value in a local nullable variable, then builds the object only after
 * the whole object is read. phoneNumber, verificationCode and accountTypes must be present and
 * non-null, while captchaToken may be null or absent. toJson writes the same four keys back in a
 * fixed order.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```public class com.quavavex.service.user.CreateAccountWithPhoneBodyJsonAdapter : JsonAdapter<CreateAccountWithPhoneBody>```
 */
public class CreateAccountWithPhoneBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateAccountWithPhoneBody>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list without changing the when branches there would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber",
            "verificationCode", "captchaToken", "accountTypes")

    /**
     * Shared by phoneNumber and verificationCode, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phoneNumber")

    /**
     * Typed as nullable so a JSON null for captchaToken passes through as null instead of being
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "captchaToken")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "accountTypes")

    public override fun toString(): String = "GeneratedJsonAdapter(CreateAccountWithPhoneBody)"

    public override fun fromJson(reader: JsonReader): CreateAccountWithPhoneBody {
        var phoneNumber: String? = null
        var verificationCode: String? = null
        var captchaToken: String? = null
        var accountTypes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds an explicit null is rejected here, separately
                // from a key that is missing. If a key repeats, the later value overwrites the
                // earlier one.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
                1 -> verificationCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("verificationCode", "verificationCode", reader)
                // No null check here: {"captchaToken":null} simply leaves the field null.
                2 -> captchaToken = nullableStringAdapter.fromJson(reader)
                3 -> accountTypes = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accountTypes", "accountTypes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops both the unknown key and its entire value, including nested objects or
                    // arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared are still null here and throw. For example, a body
        // with phoneNumber, verificationCode and captchaToken but no accountTypes fails on
        // accountTypes. An absent captchaToken becomes null.
        return CreateAccountWithPhoneBody(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                    reader),
            verificationCode = verificationCode ?: throw Util.missingProperty("verificationCode",
                    "verificationCode", reader),
            captchaToken = captchaToken,
            accountTypes = accountTypes ?: throw Util.missingProperty("accountTypes", "accountTypes",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateAccountWithPhoneBody?) {
        if (value_ == null) {
            // This adapter only writes non-null bodies, so null handling has to come from a
            // wrapping adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("verificationCode")
        stringAdapter.toJson(writer, value_.verificationCode)
        writer.name("captchaToken")
        nullableStringAdapter.toJson(writer, value_.captchaToken)
        writer.name("accountTypes")
        listOfStringAdapter.toJson(writer, value_.accountTypes)
        writer.endObject()
    }
}
