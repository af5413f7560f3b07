/*
 * Converts StudentSkillGroupingInfo to and from a JSON object, one key per constructor property.
 * Reading matches each key against a fixed name table and hands its value to a per-type adapter
 * fetched once from the Moshi instance at construction. Each parsed value is held in a nullable
 * local, and unknown keys are skipped. Once the object closes, every property except lastPracticed
 * must have arrived non-null, or Util raises an error. Writing emits all nine keys in declaration
 * order through the same adapters.
 */
package com.quavavex.service.studentskillgroupinginfo

import com.quavavex.service.skillpracticequiz.SkillType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

/**
 * ```
 * data class StudentSkillGroupingInfo(
 *   val studentId: String,
 *   val skillGroupingId: String,
 *   val skillType: SkillType,
 *   val title: String,
 *   val description: String,
 *   val lastPracticed: Instant?,
 *   val skillDocumentInfos: List<SkillDocumentInfo>,
 *   val isComplete: Boolean,
 *   val starColor: StarColor,
 * )
 * ```
 */
@Suppress("unused")
class StudentSkillGroupingInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StudentSkillGroupingInfo>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering or inserting a
     * name means renumbering those branches. A name not listed makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("studentId",
            "skillGroupingId", "skillType", "title", "description", "lastPracticed",
            "skillDocumentInfos", "isComplete", "starColor")

    /**
     * Shared by all four String properties: studentId, skillGroupingId, title and description.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "studentId")

    private val skillTypeAdapter: JsonAdapter<SkillType> =
            moshi.adapter(SkillType::class.java, emptySet(), "skillType")

    /**
     * This is the only adapter whose null result fromJson accepts, since lastPracticed is the one
     * optional property.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> =
            moshi.adapter(Instant::class.java, emptySet(), "lastPracticed")

    /**
     * Types.newParameterizedType keeps the element type SkillDocumentInfo, which a bare List class
     * token would lose, so Moshi can choose the adapter for the list's items.
     */
    private val listOfSkillDocumentInfoAdapter: JsonAdapter<List<SkillDocumentInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SkillDocumentInfo::class.java),
            emptySet(), "skillDocumentInfos")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isComplete")

    private val starColorAdapter: JsonAdapter<StarColor> =
            moshi.adapter(StarColor::class.java, emptySet(), "starColor")

    override fun fromJson(reader: JsonReader): StudentSkillGroupingInfo {
        // Null here means the key has not been seen yet. Keys may arrive in any order, and a
        // repeated key overwrites the earlier value.
        var studentId: String? = null
        var skillGroupingId: String? = null
        var skillType: SkillType? = null
        var title: String? = null
        var description: String? = null
        var lastPracticed: Instant? = null
        var skillDocumentInfos: List<SkillDocumentInfo>? = null
        var isComplete: Boolean? = null
        var starColor: StarColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index; for example,
            // studentId gives 0 and starColor gives 8.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once, naming that key, rather
                // than waiting for the missing-property check. For example, {"studentId": null}
                // throws from this branch.
                0 -> {
                    // studentId
                    studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId", "studentId", reader)
                }
                1 -> {
                    // skillGroupingId
                    skillGroupingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skillGroupingId", "skillGroupingId", reader)
                }
                2 -> {
                    // skillType
                    skillType = skillTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skillType", "skillType", reader)
                }
                3 -> {
                    // title
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    // description
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                // There is no null check here, so a null from the adapter is kept and
                // lastPracticed ends up null, just as when the key is absent.
                5 -> {
                    // lastPracticed
                    lastPracticed = nullableInstantAdapter.fromJson(reader)
                }
                6 -> {
                    // skillDocumentInfos
                    skillDocumentInfos = listOfSkillDocumentInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skillDocumentInfos", "skillDocumentInfos", reader)
                }
                7 -> {
                    // isComplete
                    isComplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isComplete", "isComplete", reader)
                }
                8 -> {
                    // starColor
                    starColor = starColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("starColor", "starColor", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Called after skipName because selectName leaves an unmatched name unread.
                    // Dropping either call leaves the reader out of step with the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Named arguments are evaluated in the order written, so for {} the first error reported
        // is the missing studentId.
        var result = StudentSkillGroupingInfo(
            studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
            skillGroupingId = skillGroupingId ?: throw Util.missingProperty("skillGroupingId", "skillGroupingId", reader),
            skillType = skillType ?: throw Util.missingProperty("skillType", "skillType", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            lastPracticed = lastPracticed,
            skillDocumentInfos = skillDocumentInfos ?: throw Util.missingProperty("skillDocumentInfos", "skillDocumentInfos", reader),
            isComplete = isComplete ?: throw Util.missingProperty("isComplete", "isComplete", reader),
            starColor = starColor ?: throw Util.missingProperty("starColor", "starColor", reader),
        )
        return result
    }

    /**
     * Uses the same key names and adapters that fromJson reads from.
     */
    override fun toJson(writer: JsonWriter, value_: StudentSkillGroupingInfo?) {
        if (value_ == null) {
            // A null value is refused rather than written as JSON null; the message points to
            // nullSafe() for that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("studentId")
        stringAdapter.toJson(writer, value_.studentId)
        writer.name("skillGroupingId")
        stringAdapter.toJson(writer, value_.skillGroupingId)
        writer.name("skillType")
        skillTypeAdapter.toJson(writer, value_.skillType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        // The lastPracticed key is written even when its value is null. What follows the key is
        // then left to the Instant adapter and the writer.
        writer.name("lastPracticed")
        nullableInstantAdapter.toJson(writer, value_.lastPracticed)
        writer.name("skillDocumentInfos")
        listOfSkillDocumentInfoAdapter.toJson(writer, value_.skillDocumentInfos)
        writer.name("isComplete")
        booleanAdapter.toJson(writer, value_.isComplete)
        writer.name("starColor")
        starColorAdapter.toJson(writer, value_.starColor)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StudentSkillGroupingInfo").append(')')
    }
}
