/*
 * Deserializes and serializes PhoneConfiguration through Moshi, delegating each field to a
 * type-specific adapter obtained once from the Moshi instance. fromJson walks the object key by
 * key, records values in local nullable variables, and only after endObject builds the result.
 * enablePhoneSignup, regionCodeInformation and resendWindow are required and non-null, and
 * defaultCountry is optional. toJson writes the four keys in the same order as the name table.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```public class com.quavavex.service.user.PhoneConfigurationJsonAdapter : JsonAdapter<PhoneConfiguration>```
 */
public class PhoneConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneConfiguration>() {
    /**
     * Each name's position here is the branch number used in fromJson's when, so the two must be
     * kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enablePhoneSignup",
            "regionCodeInformation", "resendWindow", "defaultCountry")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "enablePhoneSignup")

    /**
     * Each map value is read and written by whatever adapter Moshi supplies for RegionInformation,
     * so this adapter depends on that one being available.
     */
    private val mapOfStringRegionInformationAdapter: JsonAdapter<Map<String, RegionInformation>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            RegionInformation::class.java), emptySet(), "regionCodeInformation")

    /**
     * Moshi's Int adapter rejects numbers that are not whole or that exceed Int range, so a value
     * like 1.5 fails here rather than being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "resendWindow")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "defaultCountry")

    public override fun toString(): String = "GeneratedJsonAdapter(PhoneConfiguration)"

    public override fun fromJson(reader: JsonReader): PhoneConfiguration {
        var enablePhoneSignup: Boolean? = null
        var regionCodeInformation: Map<String, RegionInformation>? = null
        var resendWindow: Int? = null
        var defaultCountry: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit nulls are rejected for all three required fields, for example
                // {"enablePhoneSignup":null}.
                0 -> enablePhoneSignup = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enablePhoneSignup", "enablePhoneSignup", reader)
                1 -> regionCodeInformation = mapOfStringRegionInformationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("regionCodeInformation", "regionCodeInformation",
                        reader)
                2 -> resendWindow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendWindow",
                        "resendWindow", reader)
                // defaultCountry accepts null, so {"defaultCountry":null} leaves it null.
                3 -> defaultCountry = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped with their whole value, so extra fields sent
                    // alongside do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws here. For example, an object with
        // enablePhoneSignup and resendWindow but no regionCodeInformation fails on
        // regionCodeInformation. A missing defaultCountry yields null.
        return PhoneConfiguration(
            enablePhoneSignup = enablePhoneSignup ?: throw
                    Util.missingProperty("enablePhoneSignup", "enablePhoneSignup", reader),
            regionCodeInformation = regionCodeInformation ?: throw
                    Util.missingProperty("regionCodeInformation", "regionCodeInformation", reader),
            resendWindow = resendWindow ?: throw Util.missingProperty("resendWindow", "resendWindow",
                    reader),
            defaultCountry = defaultCountry
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PhoneConfiguration?) {
        if (value_ == null) {
            // Only non-null values can be written directly.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enablePhoneSignup")
        booleanAdapter.toJson(writer, value_.enablePhoneSignup)
        writer.name("regionCodeInformation")
        // The map is written as a nested JSON object whose keys are the map's string keys.
        mapOfStringRegionInformationAdapter.toJson(writer, value_.regionCodeInformation)
        writer.name("resendWindow")
        intAdapter.toJson(writer, value_.resendWindow)
        writer.name("defaultCountry")
        nullableStringAdapter.toJson(writer, value_.defaultCountry)
        writer.endObject()
    }
}
