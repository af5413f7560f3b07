/*
 * Converts SkillPracticeQuiz objects to and from JSON objects through a Moshi instance. The
 * constructor looks up one delegate adapter per value type once, and both directions reuse them.
 * Reading matches each key against a fixed name table and parks values in nullable locals. It
 * rejects explicit nulls at once and reports absent required keys only after the object closes.
 * Writing emits all ten keys in a fixed order. completionDetails is the only property allowed to
 * be null or missing.
 */
package com.quavavex.service.skillpracticequiz.skillpracticequiz

import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

public class SkillPracticeQuizJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SkillPracticeQuiz>() {
    /**
     * Key table for selectName: a key's position here is the branch number in fromJson, so
     * "studentId" yields 1 and "generatedAt" 9. Reordering or inserting a name without renumbering
     * the when branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "studentId",
        "completionDetails",
        "skillQuestionGroupIds",
        "skillSourceInfos",
        "numQuestionGroups",
        "totalAvailablePoints",
        "totalCorrectPoints",
        "isComplete",
        "generatedAt"
    )

    /**
     * One String adapter serves both id and studentId; the trailing name is only the property
     * passed to the lookup, not a binding to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Declared nullable because completionDetails is the one property whose read result is stored
     * without a null check.
     */
    private val nullableCompletionDetailsAdapter: JsonAdapter<CompletionDetails?> = moshi.adapter(
        CompletionDetails::class.java, emptySet(), "completionDetails"
    )

    /**
     * List<String> is built with Types.newParameterizedType because a class literal cannot carry
     * the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "skillQuestionGroupIds"
    )

    /**
     * Same construction for List<SkillSourceInfo>; the element adapter for SkillSourceInfo is
     * resolved through the same Moshi instance.
     */
    private val listOfSkillSourceInfoAdapter: JsonAdapter<List<SkillSourceInfo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SkillSourceInfo::class.java), emptySet(),
        "skillSourceInfos"
    )

    /**
     * Shared by numQuestionGroups, totalAvailablePoints and totalCorrectPoints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "numQuestionGroups")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isComplete")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
        "generatedAt")

    override fun toString(): String = "GeneratedJsonAdapter(SkillPracticeQuiz)"

    /**
     * Returns a fully built quiz or throws; nothing partial is ever returned.
     */
    override fun fromJson(reader: JsonReader): SkillPracticeQuiz {
        // Each local stays null until its key is read, so null here means absent; the checks after
        // endObject rely on this.
        var id: String? = null
        var studentId: String? = null
        var completionDetails: CompletionDetails? = null
        var skillQuestionGroupIds: List<String>? = null
        var skillSourceInfos: List<SkillSourceInfo>? = null
        var numQuestionGroups: Int? = null
        var totalAvailablePoints: Int? = null
        var totalCorrectPoints: Int? = null
        var isComplete: Boolean? = null
        var generatedAt: Instant? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key outside it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // unknown keys are tolerated rather than failing the read.
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key present with JSON null fails here with unexpectedNull, separately from
                    // the absent-key failure below. A repeated key simply overwrites the earlier
                    // value.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id",
                            reader
                        )
                    }
                }

                1 -> {
                    studentId = stringAdapter.fromJson(reader)
                    if (studentId == null) {
                        throw Util.unexpectedNull(
                            "studentId", "studentId",
                            reader
                        )
                    }
                }

                2 -> {
                    // No null check: an explicit null and an absent key both leave
                    // completionDetails null.
                    completionDetails = nullableCompletionDetailsAdapter.fromJson(reader)
                }

                3 -> {
                    skillQuestionGroupIds = listOfStringAdapter.fromJson(reader)
                    if (skillQuestionGroupIds == null) {
                        throw Util.unexpectedNull(
                            "skillQuestionGroupIds", "skillQuestionGroupIds",
                            reader
                        )
                    }
                }

                4 -> {
                    skillSourceInfos = listOfSkillSourceInfoAdapter.fromJson(reader)
                    if (skillSourceInfos == null) {
                        throw Util.unexpectedNull(
                            "skillSourceInfos", "skillSourceInfos",
                            reader
                        )
                    }
                }

                5 -> {
                    // Ints follow the same reject-null rule as the strings; a failure inside
                    // intAdapter, such as a non-numeric value, propagates from here.
                    numQuestionGroups = intAdapter.fromJson(reader)
                    if (numQuestionGroups == null) {
                        throw Util.unexpectedNull(
                            "numQuestionGroups", "numQuestionGroups",
                            reader
                        )
                    }
                }

                6 -> {
                    totalAvailablePoints = intAdapter.fromJson(reader)
                    if (totalAvailablePoints == null) {
                        throw Util.unexpectedNull(
                            "totalAvailablePoints", "totalAvailablePoints",
                            reader
                        )
                    }
                }

                7 -> {
                    totalCorrectPoints = intAdapter.fromJson(reader)
                    if (totalCorrectPoints == null) {
                        throw Util.unexpectedNull(
                            "totalCorrectPoints", "totalCorrectPoints",
                            reader
                        )
                    }
                }

                8 -> {
                    isComplete = booleanAdapter.fromJson(reader)
                    if (isComplete == null) {
                        throw Util.unexpectedNull(
                            "isComplete", "isComplete",
                            reader
                        )
                    }
                }

                9 -> {
                    generatedAt = instantAdapter.fromJson(reader)
                    if (generatedAt == null) {
                        throw Util.unexpectedNull(
                            "generatedAt", "generatedAt",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()

        // Required keys are checked only once the object is closed, in this order, so the first
        // absent one is reported; for {"id":"a"} the error names studentId.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (studentId == null) {
            throw Util.missingProperty("studentId", "studentId", reader)
        }
        if (skillQuestionGroupIds == null) {
            throw Util.missingProperty(
                "skillQuestionGroupIds", "skillQuestionGroupIds",
                reader
            )
        }
        if (skillSourceInfos == null) {
            throw Util.missingProperty("skillSourceInfos", "skillSourceInfos", reader)
        }
        if (numQuestionGroups == null) {
            throw Util.missingProperty("numQuestionGroups", "numQuestionGroups", reader)
        }
        if (totalAvailablePoints == null) {
            throw Util.missingProperty(
                "totalAvailablePoints", "totalAvailablePoints",
                reader
            )
        }
        if (totalCorrectPoints == null) {
            throw Util.missingProperty("totalCorrectPoints", "totalCorrectPoints", reader)
        }
        if (isComplete == null) {
            throw Util.missingProperty("isComplete", "isComplete", reader)
        }
        if (generatedAt == null) {
            throw Util.missingProperty("generatedAt", "generatedAt", reader)
        }

        // Every required local is non-null past the checks above, so each passes straight into the
        // constructor; completionDetails keeps whatever was read, or null.
        return SkillPracticeQuiz(
            id = id,
            studentId = studentId,
            completionDetails = completionDetails,
            skillQuestionGroupIds = skillQuestionGroupIds,
            skillSourceInfos = skillSourceInfos,
            numQuestionGroups = numQuestionGroups,
            totalAvailablePoints = totalAvailablePoints,
            totalCorrectPoints = totalCorrectPoints,
            isComplete = isComplete,
            generatedAt = generatedAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SkillPracticeQuiz?,
    ) {
        // This adapter cannot write a null quiz directly; the message points to nullSafe(), which
        // handles null before delegating here.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All ten keys are written every time in options order; completionDetails goes through its
        // nullable adapter even when it holds null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("studentId")
        stringAdapter.toJson(writer, value_.studentId)
        writer.name("completionDetails")
        nullableCompletionDetailsAdapter.toJson(writer, value_.completionDetails)
        writer.name("skillQuestionGroupIds")
        listOfStringAdapter.toJson(writer, value_.skillQuestionGroupIds)
        writer.name("skillSourceInfos")
        listOfSkillSourceInfoAdapter.toJson(writer, value_.skillSourceInfos)
        writer.name("numQuestionGroups")
        intAdapter.toJson(writer, value_.numQuestionGroups)
        writer.name("totalAvailablePoints")
        intAdapter.toJson(writer, value_.totalAvailablePoints)
        writer.name("totalCorrectPoints")
        intAdapter.toJson(writer, value_.totalCorrectPoints)
        writer.name("isComplete")
        booleanAdapter.toJson(writer, value_.isComplete)
        writer.name("generatedAt")
        instantAdapter.toJson(writer, value_.generatedAt)
        writer.endObject()
    }
}
