/*
 * Reads and writes ActivityFeedback as a JSON object of seven members, delegating each value to an
 * adapter fetched once from the given Moshi at construction. fromJson gathers members in any order
 * into locals and builds the data class only after endObject, so a missing id is reported at the
 * end. The options list, the when branches and the written names must stay aligned with each other
 * and with ActivityFeedback's constructor.
 */
package com.quavavex.service.activityfeedback

import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class ActivityFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedback>() {
    /**
     * Positions here are the indices selectName returns, so inserting or reordering a name must be
     * mirrored in the when branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "userId",
            "timestamp",
            "feedbackCategory",
            "feedbackType",
            "feedbackReasons",
            "metadata",
        )

    /**
     * Adapters are resolved in the constructor; if Moshi has none for a type, construction throws,
     * and the last argument names the field in that error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Whichever Instant adapter the supplied Moshi holds decides how timestamp is read and
     * written.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> =
        moshi.adapter(Instant::class.java, emptySet(), "timestamp")

    private val nullableFeedbackCategoryAdapter: JsonAdapter<FeedbackCategory?> =
        moshi.adapter(FeedbackCategory::class.java, emptySet(), "feedbackCategory")

    private val nullableFeedbackTypeAdapter: JsonAdapter<FeedbackType?> =
        moshi.adapter(FeedbackType::class.java, emptySet(), "feedbackType")

    private val nullableFeedbackReasonsAdapter: JsonAdapter<FeedbackReasons?> =
        moshi.adapter(FeedbackReasons::class.java, emptySet(), "feedbackReasons")

    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> =
        moshi.adapter(MetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityFeedback)"

    /**
     * beginObject throws JsonDataException when the top-level value is JSON null or not an object,
     * so this never returns null.
     */
    override fun fromJson(reader: JsonReader): ActivityFeedback {
        var id: String? = null
        var userId: String? = null
        var timestamp: Instant? = null
        var feedbackCategory: FeedbackCategory? = null
        var feedbackType: FeedbackType? = null
        var feedbackReasons: FeedbackReasons? = null
        var metadata: MetaData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown name; skipName and skipValue then drop that
            // member, so extra fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "id": null fails here at once, while an absent id fails only after
                // the loop through missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Nullable members accept JSON null, and a repeated member overwrites the earlier
                // value.
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> timestamp = nullableInstantAdapter.fromJson(reader)
                3 -> feedbackCategory = nullableFeedbackCategoryAdapter.fromJson(reader)
                4 -> feedbackType = nullableFeedbackTypeAdapter.fromJson(reader)
                5 -> feedbackReasons = nullableFeedbackReasonsAdapter.fromJson(reader)
                6 -> metadata = nullableMetaDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"userId":"u"} the loop ends with id still null, so this throws before any
        // ActivityFeedback is built.
        return ActivityFeedback(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId,
            timestamp = timestamp,
            feedbackCategory = feedbackCategory,
            feedbackType = feedbackType,
            feedbackReasons = feedbackReasons,
            metadata = metadata,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedback?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // All seven names are written each time; for fields whose adapters write null through
        // nullValue, the writer's serializeNulls setting decides whether the member appears.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)

        writer.name("timestamp")
        nullableInstantAdapter.toJson(writer, value_.timestamp)

        writer.name("feedbackCategory")
        nullableFeedbackCategoryAdapter.toJson(writer, value_.feedbackCategory)

        writer.name("feedbackType")
        nullableFeedbackTypeAdapter.toJson(writer, value_.feedbackType)

        writer.name("feedbackReasons")
        nullableFeedbackReasonsAdapter.toJson(writer, value_.feedbackReasons)

        writer.name("metadata")
        nullableMetaDataAdapter.toJson(writer, value_.metadata)

        writer.endObject()
    }
}
