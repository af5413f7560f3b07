/*
 * Converts student answers between JSON and the StudentAnswer subtypes, and is registered with
 * Moshi as an annotated adapter. On read, Moshi first decodes the JSON into a
 * StudentAnswerIntermediary, whose details field is a loose map. fromJson then picks the concrete
 * answer class from answerType and takes one string key out of that map. On write, toJson emits an
 * object holding answerType and a nested details object, serializing each part with adapters from
 * this class's own Moshi instance.
 */
package com.quavavex.service.skillpracticequiz

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.skillpracticequiz.skillquestionanswer.FreeResponseAnswerDetails
import com.quavavex.service.skillpracticequiz.skillquestionanswer.FreeResponseStudentAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.MultipleChoiceAnswerDetails
import com.quavavex.service.skillpracticequiz.skillquestionanswer.MultipleChoiceStudentAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationAnswerDetails
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationStudentAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.StudentAnswer
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import javax.inject.Inject

class StudentAnswerJsonAdapter @Inject constructor() : AnnotatedJsonAdapter {
    /**
     * A bare Moshi with no added adapters or factories. The AnswerType and details adapters used
     * in toJson come from here, not from the Moshi that invoked this adapter.
     */
    private val moshi = Moshi.Builder().build()

    @FromJson
    internal fun fromJson(intermediary: StudentAnswerIntermediary): StudentAnswer? {
        return when (intermediary.answerType) {
            AnswerType.MULTIPLE_CHOICE -> {
                // If the "answer" key is missing, the let is skipped and the answer decodes to
                // null. A non-string value fails the cast with a ClassCastException. For example,
                // details {"answer":"B"} gives MultipleChoiceAnswerDetails(answer = "B").
                intermediary.details["answer"]?.let { answer ->
                    MultipleChoiceStudentAnswer(
                        answerType = intermediary.answerType,
                        details = MultipleChoiceAnswerDetails(answer = answer as String),
                    )
                }
            }
            AnswerType.FREE_RESPONSE -> {
                intermediary.details["answer"]?.let { answer ->
                    FreeResponseStudentAnswer(
                        answerType = intermediary.answerType,
                        details = FreeResponseAnswerDetails(answer = answer as String),
                    )
                }
            }
            AnswerType.SPEAK_ALOUD_EVALUATION -> {
                // Speak-aloud answers read "uniqueId" instead of "answer". The same rules apply: a
                // missing key gives null and a non-string value fails the cast.
                intermediary.details["uniqueId"]?.let { uniqueId ->
                    SpeakAloudEvaluationStudentAnswer(
                        answerType = intermediary.answerType,
                        details = SpeakAloudEvaluationAnswerDetails(uniqueId = uniqueId as String),
                    )
                }
            }
            // Unrecognized answer types decode to null rather than throwing.
            AnswerType.UNKNOWN -> null
        }
    }

    @ToJson
    internal fun toJson(writer: JsonWriter, studentAnswer: StudentAnswer) {
        writer.beginObject()
        // Each name is written before its value, which keeps the writer's state valid. The output
        // has the shape {"answerType": ..., "details": {...}}.
        writer.name("answerType")
        moshi.adapter(AnswerType::class.java).toJson(
            writer,
            studentAnswer.answerType
        )
        writer.name("details")
        when (studentAnswer) {
            is MultipleChoiceStudentAnswer -> {
                moshi.adapter(
                    MultipleChoiceAnswerDetails::class.java
                ).toJson(writer, studentAnswer.details)
            }
            is FreeResponseStudentAnswer -> {
                moshi.adapter(
                    FreeResponseAnswerDetails::class.java
                ).toJson(writer, studentAnswer.details)
            }
            is SpeakAloudEvaluationStudentAnswer -> {
                moshi.adapter(
                    SpeakAloudEvaluationAnswerDetails::class.java
                ).toJson(writer, studentAnswer.details)
            }
        }
        writer.endObject()
    }

}
