/*
 * Reads and writes the JSON body for creating a skill practice quiz. The body carries a student
 * id, lists of supported answer types and group categories, skill source infos and an optional
 * count of question groups. The constructor builds one adapter per property type from the given
 * Moshi. fromJson dispatches each incoming key by its index in options, skips unknown keys, and
 * after the object closes checks that the four non-count properties were present. toJson writes
 * all five keys in a fixed order and refuses a null body.
 */
package com.quavavex.service.skillpracticequiz.skillpracticequiz

import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateSkillPracticeQuizBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateSkillPracticeQuizBody>() {

    /**
     * selectName returns each name's position here, 0 through 4, and the when branches in fromJson
     * rely on those numbers. Reordering this list without changing the branches would assign
     * values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("studentId", "supportedAnswerTypes", "supportedGroupCategories",
            "skillSourceInfos", "numQuestionGroups")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "studentId")

    private val listOfAnswerTypeAdapter: JsonAdapter<List<AnswerType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnswerType::class.java),
            emptySet(), "supportedAnswerTypes")

    private val listOfCategoryAdapter: JsonAdapter<List<SkillQuestionGroup.Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SkillQuestionGroup.Category::class.java),
            emptySet(), "supportedGroupCategories")

    private val listOfSkillSourceInfoAdapter: JsonAdapter<List<SkillSourceInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SkillSourceInfo::class.java), emptySet(), "skillSourceInfos")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null
     * instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numQuestionGroups")

    /**
     * The capacity of 49 is 21 characters for "GeneratedJsonAdapter(", 27 for
     * "CreateSkillPracticeQuizBody" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateSkillPracticeQuizBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateSkillPracticeQuizBody {
        var studentId: String? = null
        var supportedAnswerTypes: List<AnswerType>? = null
        var supportedGroupCategories: List<SkillQuestionGroup.Category>? = null
        var skillSourceInfos: List<SkillSourceInfo>? = null
        var numQuestionGroups: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required property throws a JsonDataException on an explicit null. A repeated
                // key keeps its last value.
                0 -> studentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("studentId", "studentId", reader)
                1 -> supportedAnswerTypes = listOfAnswerTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("supportedAnswerTypes", "supportedAnswerTypes", reader)
                2 -> supportedGroupCategories =
                    listOfCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("supportedGroupCategories",
                            "supportedGroupCategories", reader)
                3 -> skillSourceInfos = listOfSkillSourceInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("skillSourceInfos", "skillSourceInfos", reader)
                // Unlike the other properties, a null here is kept. An explicit null and an absent
                // key both leave numQuestionGroups null.
                4 -> numQuestionGroups = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key, so unrecognized fields don't fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object has been consumed.
        // For example, {"studentId":"s1","numQuestionGroups":3} throws missingProperty for
        // supportedAnswerTypes, since that is the first absent property checked in argument order.
        return CreateSkillPracticeQuizBody(
            studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
            supportedAnswerTypes = supportedAnswerTypes ?: throw
            Util.missingProperty("supportedAnswerTypes", "supportedAnswerTypes", reader),
            supportedGroupCategories = supportedGroupCategories ?: throw
            Util.missingProperty("supportedGroupCategories", "supportedGroupCategories", reader),
            skillSourceInfos = skillSourceInfos ?: throw
            Util.missingProperty("skillSourceInfos", "skillSourceInfos", reader),
            numQuestionGroups = numQuestionGroups
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateSkillPracticeQuizBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("studentId")
        stringAdapter.toJson(writer, value_.studentId)
        writer.name("supportedAnswerTypes")
        listOfAnswerTypeAdapter.toJson(writer, value_.supportedAnswerTypes)
        writer.name("supportedGroupCategories")
        listOfCategoryAdapter.toJson(writer, value_.supportedGroupCategories)
        writer.name("skillSourceInfos")
        listOfSkillSourceInfoAdapter.toJson(writer, value_.skillSourceInfos)
        writer.name("numQuestionGroups")
        // A null count passes through the nullable adapter as a JSON null. Whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.numQuestionGroups)
        writer.endObject()
    }
}
