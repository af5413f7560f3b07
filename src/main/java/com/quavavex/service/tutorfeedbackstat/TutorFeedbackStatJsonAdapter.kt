/*
 * Converts TutorFeedbackStat to and from a JSON object whose four keys, id, tutorId,
 * feedbackOptionId and tier, are all required and non-null. Reading walks the object once, storing
 * each recognised value and skipping others. It then checks that every key was seen before
 * constructing the model. The tier value goes through Moshi's enum adapter, so it must be one of
 * the lowercase names declared on Tier. Writing emits the four keys in option order.
 */
package com.quavavex.service.tutorfeedbackstat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TutorFeedbackStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TutorFeedbackStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "tutorId", "feedbackOptionId", "tier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    /**
     * Reads "gold" as GOLD and writes GOLD back as "gold"; a string not among the declared names
     * makes fromJson fail.
     */
    private val tierAdapter: JsonAdapter<TutorFeedbackStat.Tier> =
        moshi.adapter(TutorFeedbackStat.Tier::class.java, emptySet(), "tier")

    /**
     * Capacity 39 is 21 + 17 + 1 characters, the exact length of the text built below.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TutorFeedbackStat").append(')') }

    override fun fromJson(reader: JsonReader): TutorFeedbackStat {
        var id: String? = null
        var tutorId: String? = null
        var feedbackOptionId: String? = null
        var tier: TutorFeedbackStat.Tier? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> tutorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId",
                        "tutorId", reader)
                2 -> feedbackOptionId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("feedbackOptionId", "feedbackOptionId", reader)
                // A null tier fails here, so UNKNOWN is never produced from a missing or null
                // value, only from the string "unknown".
                3 -> tier = tierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier",
                        "tier", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TutorFeedbackStat(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
                feedbackOptionId = feedbackOptionId ?: throw
                        Util.missingProperty("feedbackOptionId", "feedbackOptionId", reader),
                tier = tier ?: throw Util.missingProperty("tier", "tier", reader)
        )
    }

    /**
     * Callers that may pass null must wrap this adapter in nullSafe, which writes a JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: TutorFeedbackStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tutorId")
        stringAdapter.toJson(writer, value_.tutorId)
        writer.name("feedbackOptionId")
        stringAdapter.toJson(writer, value_.feedbackOptionId)
        writer.name("tier")
        tierAdapter.toJson(writer, value_.tier)
        writer.endObject()
    }
}
