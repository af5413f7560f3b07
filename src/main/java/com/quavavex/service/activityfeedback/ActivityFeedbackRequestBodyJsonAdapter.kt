/*
 * Reads and writes ActivityFeedbackRequestBody as a JSON object of six members. userId,
 * feedbackCategory, feedbackType and moduleId are required: an explicit null fails during the loop
 * via unexpectedNull, and an absent one fails after endObject via missingProperty.
 * feedbackReasonOptions, a list of strings, and feedbackReasonAdditionalDetails are optional.
 * Options order, when branches and written names must stay in step with each other.
 */
package com.quavavex.service.activityfeedback

import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityFeedbackRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedbackRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userId",
            "feedbackCategory",
            "feedbackType",
            "moduleId",
            "feedbackReasonOptions",
            "feedbackReasonAdditionalDetails",
        )

    /**
     * Serves both userId and moduleId, though its lookup is labelled userId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Typed non-null, so the ?: throw in fromJson is what turns a null read into an error.
     */
    private val feedbackCategoryAdapter: JsonAdapter<FeedbackCategory> =
        moshi.adapter(FeedbackCategory::class.java, emptySet(), "feedbackCategory")

    private val feedbackTypeAdapter: JsonAdapter<FeedbackType> =
        moshi.adapter(FeedbackType::class.java, emptySet(), "feedbackType")

    /**
     * Built from the parameterized type List<String>, so Moshi supplies its collection adapter
     * with a String element adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "feedbackReasonOptions",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "feedbackReasonAdditionalDetails")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityFeedbackRequestBody)"

    override fun fromJson(reader: JsonReader): ActivityFeedbackRequestBody {
        var userId: String? = null
        var feedbackCategory: FeedbackCategory? = null
        var feedbackType: FeedbackType? = null
        var moduleId: String? = null
        var feedbackReasonOptions: List<String>? = null
        var feedbackReasonAdditionalDetails: String? = null

        // A top-level null or a non-object makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped together with their values, so clients may send extra
            // fields.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                // For example, "feedbackCategory": null throws unexpectedNull here immediately,
                // before later members are read.
                1 -> feedbackCategory = feedbackCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "feedbackCategory",
                    "feedbackCategory",
                    reader,
                )
                2 -> feedbackType = feedbackTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "feedbackType",
                    "feedbackType",
                    reader,
                )
                3 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId", "moduleId", reader)
                // Absent or null leaves the list null; it is not replaced with an empty list.
                4 -> feedbackReasonOptions = nullableListOfStringAdapter.fromJson(reader)
                5 -> feedbackReasonAdditionalDetails = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // Required checks run in argument order, so if both feedbackType and moduleId are absent
        // the error names feedbackType.
        return ActivityFeedbackRequestBody(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            feedbackCategory = feedbackCategory ?: throw Util.missingProperty(
                "feedbackCategory",
                "feedbackCategory",
                reader,
            ),
            feedbackType = feedbackType ?: throw Util.missingProperty("feedbackType", "feedbackType", reader),
            moduleId = moduleId ?: throw Util.missingProperty("moduleId", "moduleId", reader),
            feedbackReasonOptions = feedbackReasonOptions,
            feedbackReasonAdditionalDetails = feedbackReasonAdditionalDetails,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedbackRequestBody?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // When null, the two optional members go through Moshi's null-safe String and collection
        // adapters as nullValue, so serializeNulls decides whether they appear.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("feedbackCategory")
        feedbackCategoryAdapter.toJson(writer, value_.feedbackCategory)

        writer.name("feedbackType")
        feedbackTypeAdapter.toJson(writer, value_.feedbackType)

        writer.name("moduleId")
        stringAdapter.toJson(writer, value_.moduleId)

        writer.name("feedbackReasonOptions")
        nullableListOfStringAdapter.toJson(writer, value_.feedbackReasonOptions)

        writer.name("feedbackReasonAdditionalDetails")
        nullableStringAdapter.toJson(writer, value_.feedbackReasonAdditionalDetails)

        writer.endObject()
    }
}
