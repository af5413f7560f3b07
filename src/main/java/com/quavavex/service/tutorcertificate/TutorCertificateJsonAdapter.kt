/*
 * Converts TutorCertificate to and from a JSON object with keys id, userId, fileName,
 * certificateType and localizedCertificateType. Reading matches each key against a fixed option
 * list and keeps the latest value per key in local variables. It builds the model only after the
 * object closes, so required keys may appear in any order. id, userId and certificateType must be
 * present and non-null, while fileName and localizedCertificateType may be absent or null. Writing
 * emits all five keys in one fixed order through the same two String adapters.
 */
package com.quavavex.service.tutorcertificate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TutorCertificateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TutorCertificate>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "userId", "fileName", "certificateType", "localizedCertificateType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fileName")

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(TutorCertificate): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("TutorCertificate").append(')') }

    override fun fromJson(reader: JsonReader): TutorCertificate {
        var id: String? = null
        var userId: String? = null
        var fileName: String? = null
        var certificateType: String? = null
        var localizedCertificateType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once, naming the key and the reader's
                // path, instead of waiting for the missing-key check after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id",
                        reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userId", "userId",
                        reader)
                2 -> fileName = nullableStringAdapter.fromJson(reader)
                3 -> certificateType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("certificateType", "certificateType", reader)
                4 -> localizedCertificateType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and fails; a key repeated in the
        // input keeps only its last value.
        return TutorCertificate(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                fileName = fileName,
                certificateType = certificateType ?: throw
                        Util.missingProperty("certificateType", "certificateType", reader),
                localizedCertificateType = localizedCertificateType
        )
    }

    override fun toJson(writer: JsonWriter, value_: TutorCertificate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("certificateType")
        stringAdapter.toJson(writer, value_.certificateType)
        writer.name("localizedCertificateType")
        nullableStringAdapter.toJson(writer, value_.localizedCertificateType)
        writer.endObject()
    }
}
