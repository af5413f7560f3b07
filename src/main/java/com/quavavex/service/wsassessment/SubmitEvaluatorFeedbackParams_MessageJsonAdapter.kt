/*
 * Reads and writes SubmitEvaluatorFeedbackParams.Message as a JSON object with four keys. Both
 * string ids and the rating are required and non-null, while comments may be absent or null. The
 * rating's JSON shape is left to the Rating adapter obtained from Moshi. fromJson collects the
 * fields in any order and checks the required ones after the object closes. toJson always writes
 * all four keys in the order of the options list.
 */
package com.quavavex.service.wsassessment

import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitEvaluatorFeedbackParams_MessageJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitEvaluatorFeedbackParams.Message>()
        {
private val options: JsonReader.Options = JsonReader.Options.of("userAssessmentQuestionId",
        "evaluatorId", "rating", "comments")

/**
 * This one adapter serves both userAssessmentQuestionId and evaluatorId, despite the name passed
 * here.
 */
private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "userAssessmentQuestionId")

private val ratingAdapter: JsonAdapter<AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating>
        =
        moshi.adapter<AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating>(
        AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating::class.java, emptySet(),
        "rating")

private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "comments")

/**
 * 59 is the exact length: 21 for the prefix, 37 for the qualified class name and one for the
 * parenthesis.
 */
override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SubmitEvaluatorFeedbackParams.Message")
        append(')')
        }

        override fun fromJson(reader: JsonReader): SubmitEvaluatorFeedbackParams.Message {
        var userAssessmentQuestionId: String? = null
        var evaluatorId: String? = null
        var rating:
        AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating? = null
        var comments: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
        // An explicit null for a required field throws here, while an absent field is only
        // reported after endObject.
        0 -> userAssessmentQuestionId = stringAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("userAssessmentQuestionId", "userAssessmentQuestionId",
        reader)
        1 -> evaluatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "evaluatorId", "evaluatorId", reader)
        2 -> rating = ratingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
        "rating", reader)
        // Unlike the other fields, an explicit null is accepted here and leaves comments null,
        // which is the same result as omitting the key.
        3 -> comments = nullableStringAdapter.fromJson(reader)
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        }
        }
        }
        reader.endObject()
        return SubmitEvaluatorFeedbackParams.Message(
        userAssessmentQuestionId = userAssessmentQuestionId ?: throw
        Util.missingProperty("userAssessmentQuestionId", "userAssessmentQuestionId",
        reader),
        evaluatorId = evaluatorId ?: throw Util.missingProperty("evaluatorId", "evaluatorId",
        reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        comments = comments
        )
        }

        override fun toJson(writer: JsonWriter, value_: SubmitEvaluatorFeedbackParams.Message?) {
        if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userAssessmentQuestionId")
        stringAdapter.toJson(writer, value_.userAssessmentQuestionId)
        writer.name("evaluatorId")
        stringAdapter.toJson(writer, value_.evaluatorId)
        writer.name("rating")
        ratingAdapter.toJson(writer, value_.rating)
        writer.name("comments")
        // A null comments value is passed to the writer as null, so whether the key appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.endObject()
        }
        }
