/*
 * Converts CancellationRefundEligibilityResponse to and from a JSON object with three required
 * members. fromJson matches each name through the options table and reads each value into a
 * nullable local, so absent members can be detected after the loop. It skips unknown names. toJson
 * writes the three members in a fixed order. One Boolean adapter serves both flag fields, and an
 * Int adapter serves minutesToRefund.
 */
package com.quavavex.service.lessonparticipant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancellationRefundEligibilityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancellationRefundEligibilityResponse>() {
    /**
     * Index order fixes the when branches: 0 is isFullRefund, 1 is minutesToRefund and 2 is
     * lessonHasSubstituteTutor. Reordering these names without the branches would assign values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isFullRefund", "minutesToRefund", "lessonHasSubstituteTutor")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFullRefund")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minutesToRefund")


    override fun toString(): String = "GeneratedJsonAdapter(CancellationRefundEligibilityResponse)"

    override fun fromJson(reader: JsonReader): CancellationRefundEligibilityResponse {
        reader.beginObject()
        // Null marks a member not yet seen, and a repeated member overwrites the earlier value.
        var isFullRefund: Boolean? = null
        var minutesToRefund: Int? = null
        var lessonHasSubstituteTutor: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than counting as absent.
                    isFullRefund = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullRefund",
                        "isFullRefund", reader)
                }

                1 -> {
                    minutesToRefund = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutesToRefund",
                        "minutesToRefund", reader)
                }

                2 -> {
                    lessonHasSubstituteTutor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonHasSubstituteTutor",
                        "lessonHasSubstituteTutor", reader)
                }

                -1 -> {
                    // An unknown name is consumed together with its value so the loop can go on to
                    // the next member.
                    reader.skipName()
                    reader.skipValue() 
                }
            }
        }
        reader.endObject()
        // For
        // {"minutesToRefund":30,"isFullRefund":false,"lessonHasSubstituteTutor":true,"extra":1},
        // extra is skipped and the result is (false, 30, true). Leaving out any of the three
        // members throws here.
        return CancellationRefundEligibilityResponse(
			isFullRefund = isFullRefund ?: throw Util.missingProperty("isFullRefund", "isFullRefund", reader),
			minutesToRefund = minutesToRefund ?: throw Util.missingProperty("minutesToRefund", "minutesToRefund", reader),
			lessonHasSubstituteTutor = lessonHasSubstituteTutor ?: throw Util.missingProperty("lessonHasSubstituteTutor", "lessonHasSubstituteTutor",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancellationRefundEligibilityResponse?) {
        // Null is rejected, and wrapping the adapter in nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFullRefund")
        booleanAdapter.toJson(writer, value_.isFullRefund)
        writer.name("minutesToRefund")
        intAdapter.toJson(writer, value_.minutesToRefund)
        writer.name("lessonHasSubstituteTutor")
        booleanAdapter.toJson(writer, value_.lessonHasSubstituteTutor)
        writer.endObject()
    }
}
