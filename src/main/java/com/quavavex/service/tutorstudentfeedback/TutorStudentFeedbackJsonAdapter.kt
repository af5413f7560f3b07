/*
 * Converts a tutor's feedback record for a lesson to and from JSON using Moshi's streaming API. As
 * the reader walks the object, eleven known keys map by index to local variables. Seven string
 * properties are required and non-null, while the three reaction properties and the improvement
 * category accept null or absence. The object is built only after endObject, which is when missing
 * required keys are reported. Writing emits all eleven names in one fixed order, using three
 * adapters that are each shared across properties of the same type.
 */
package com.quavavex.service.tutorstudentfeedback

import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TutorStudentFeedbackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TutorStudentFeedback>() {
    /**
     * Positions 0 through 10 are the selectName results handled in fromJson. Reordering this list
     * without renumbering those branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "tutorId",
            "studentId",
            "lessonId",
            "feedbackDidWell",
            "feedbackDidWellStudentReaction",
            "feedbackCouldImprove",
            "feedbackCouldImproveStudentReaction",
            "feedbackNextSteps",
            "feedbackNextStepsStudentReaction",
            "feedbackCouldImproveOn",
        )

    /**
     * Shared by all seven required string properties, from id through feedbackNextSteps.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by the three student-reaction properties, whose declared type permits null.
     */
    private val nullableFeedbackReactionAdapter: JsonAdapter<FeedbackReaction?> =
        moshi.adapter(
            FeedbackReaction::class.java,
            emptySet(),
            "feedbackDidWellStudentReaction",
        )

    private val nullableFeedbackCategoryAdapter: JsonAdapter<FeedbackCategory?> =
        moshi.adapter(
            FeedbackCategory::class.java,
            emptySet(),
            "feedbackCouldImproveOn",
        )

    /**
     * Returns a fixed label naming the target type, useful when inspecting which adapter Moshi
     * picked.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TutorStudentFeedback)"
    }

    override fun fromJson(reader: JsonReader): TutorStudentFeedback {
        // Every local starts as null so that the code after the loop can tell an absent key from a
        // present one. A duplicate key overwrites the earlier value.
        var id: String? = null
        var tutorId: String? = null
        var studentId: String? = null
        var lessonId: String? = null
        var feedbackDidWell: String? = null
        var feedbackDidWellStudentReaction: FeedbackReaction? = null
        var feedbackCouldImprove: String? = null
        var feedbackCouldImproveStudentReaction: FeedbackReaction? = null
        var feedbackNextSteps: String? = null
        var feedbackNextStepsStudentReaction: FeedbackReaction? = null
        var feedbackCouldImproveOn: FeedbackCategory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example:
            // {"id":"f1","tutorId":"t","studentId":"s","lessonId":"l","feedbackDidWell":"a","feedbackCouldImprove":"b","feedbackNextSteps":"c"}
            // selects 0, 1, 2, 3, 4, 6, 8 and succeeds with all four optional properties left
            // null.
            when (reader.selectName(options)) {
                // For a required string, an explicit JSON null throws at once, and the error names
                // the property and the reader's path.
                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )

                1 ->
                    tutorId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tutorId",
                            "tutorId",
                            reader
                        )

                2 ->
                    studentId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "studentId",
                            "studentId",
                            reader
                        )

                3 ->
                    lessonId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lessonId",
                            "lessonId",
                            reader
                        )

                4 ->
                    feedbackDidWell =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "feedbackDidWell",
                            "feedbackDidWell",
                            reader
                        )

                // Reaction values are kept exactly as the adapter returns them, so a null is
                // stored rather than rejected.
                5 ->
                    feedbackDidWellStudentReaction = nullableFeedbackReactionAdapter.fromJson(reader)

                6 ->
                    feedbackCouldImprove =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "feedbackCouldImprove",
                            "feedbackCouldImprove",
                            reader
                        )

                7 ->
                    feedbackCouldImproveStudentReaction = nullableFeedbackReactionAdapter.fromJson(reader)

                8 ->
                    feedbackNextSteps =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "feedbackNextSteps",
                            "feedbackNextSteps",
                            reader
                        )

                9 ->
                    feedbackNextStepsStudentReaction = nullableFeedbackReactionAdapter.fromJson(reader)

                // The category is optional in the same way as the reactions, and its adapter comes
                // from the Moshi instance passed to the constructor.
                10 ->
                    feedbackCouldImproveOn = nullableFeedbackCategoryAdapter.fromJson(reader)

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in declaration order, so only the first absent one is reported
        // even when several are missing.
        return TutorStudentFeedback(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            tutorId = tutorId
                ?: throw Util.missingProperty("tutorId", "tutorId", reader),
            studentId = studentId
                ?: throw Util.missingProperty("studentId", "studentId", reader),
            lessonId = lessonId
                ?: throw Util.missingProperty("lessonId", "lessonId", reader),
            feedbackDidWell = feedbackDidWell
                ?: throw Util.missingProperty("feedbackDidWell", "feedbackDidWell", reader),
            feedbackDidWellStudentReaction = feedbackDidWellStudentReaction,
            feedbackCouldImprove = feedbackCouldImprove
                ?: throw Util.missingProperty("feedbackCouldImprove", "feedbackCouldImprove", reader),
            feedbackCouldImproveStudentReaction = feedbackCouldImproveStudentReaction,
            feedbackNextSteps = feedbackNextSteps
                ?: throw Util.missingProperty("feedbackNextSteps", "feedbackNextSteps", reader),
            feedbackNextStepsStudentReaction = feedbackNextStepsStudentReaction,
            feedbackCouldImproveOn = feedbackCouldImproveOn,
        )
    }

    /**
     * A null input throws rather than being written as JSON null. Wrapping the adapter with
     * nullSafe handles that case before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: TutorStudentFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tutorId")
        stringAdapter.toJson(writer, value_.tutorId)
        writer.name("studentId")
        stringAdapter.toJson(writer, value_.studentId)
        writer.name("lessonId")
        stringAdapter.toJson(writer, value_.lessonId)
        writer.name("feedbackDidWell")
        stringAdapter.toJson(writer, value_.feedbackDidWell)
        // A null reaction is handed to the shared adapter unchanged rather than being skipped
        // here.
        writer.name("feedbackDidWellStudentReaction")
        nullableFeedbackReactionAdapter.toJson(writer, value_.feedbackDidWellStudentReaction)
        writer.name("feedbackCouldImprove")
        stringAdapter.toJson(writer, value_.feedbackCouldImprove)
        writer.name("feedbackCouldImproveStudentReaction")
        nullableFeedbackReactionAdapter.toJson(writer, value_.feedbackCouldImproveStudentReaction)
        writer.name("feedbackNextSteps")
        stringAdapter.toJson(writer, value_.feedbackNextSteps)
        writer.name("feedbackNextStepsStudentReaction")
        nullableFeedbackReactionAdapter.toJson(writer, value_.feedbackNextStepsStudentReaction)
        writer.name("feedbackCouldImproveOn")
        // The category follows the same rule, passing a null value straight to its adapter.
        nullableFeedbackCategoryAdapter.toJson(writer, value_.feedbackCouldImproveOn)
        writer.endObject()
    }
}
