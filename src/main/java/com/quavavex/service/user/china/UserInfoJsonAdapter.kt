package com.quavavex.service.user.china

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Converts UserInfo to and from a JSON object with five string keys, every one optional. One
 * shared nullable string adapter reads and writes all five fields. A missing key or a JSON null
 * both leave that field null, so fromJson has no missing-property error, and names it does not
 * know are skipped. toJson writes all five keys, in the same order every time.
 */
class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * The position of each name here is its case number in fromJson: globalId 0, name 1, avatar 2,
     * referralCode 3, phoneNumber 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("globalId", "name", "avatar",
        "referralCode", "phoneNumber")

    /**
     * The "globalId" label is given only when the adapter is created; the same adapter then serves
     * every field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "globalId")

    /**
     * A capacity of 30 is the exact length of "GeneratedJsonAdapter(UserInfo)".
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): UserInfo {
        var globalId: String? = null
        var name: String? = null
        var avatar: String? = null
        var referralCode: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"globalId":"g1","extra":1}, only globalId is set; "extra" takes the -1
                // branch and the other four fields stay null.
                0 -> globalId = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> referralCode = nullableStringAdapter.fromJson(reader)
                4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserInfo(
            globalId = globalId,
            name = name,
            avatar = avatar,
            referralCode = referralCode,
            phoneNumber = phoneNumber)
    }

    public override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("globalId")
        nullableStringAdapter.toJson(writer, value_.globalId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("referralCode")
        nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
