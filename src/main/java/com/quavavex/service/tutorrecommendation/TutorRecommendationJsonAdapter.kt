/*
 * Converts TutorRecommendation to and from JSON. Reading walks the object once and stores each
 * recognised property in a local variable. A repeated name overwrites the earlier value, and
 * unknown names are skipped with their values. After the object closes, id, studentId and tutorIds
 * are required, while heading and tutors pass through and may be null. Tutor entries are converted
 * by whichever adapter Moshi holds for TutorRecommendation.Tutor. Writing names all five
 * properties in declaration order.
 */
package com.quavavex.service.tutorrecommendation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TutorRecommendationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TutorRecommendation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "studentId", "tutorIds", "heading", "tutors")

  /**
   * Shared by id and studentId, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "tutorIds")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "heading")

  /**
   * Element conversion goes to Moshi's adapter for TutorRecommendation.Tutor, which is found once
   * here, at construction.
   */
  private val nullableListOfTutorAdapter: JsonAdapter<List<TutorRecommendation.Tutor>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TutorRecommendation.Tutor::class.java),
          emptySet(), "tutors")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TutorRecommendation").append(')') }

  public override fun fromJson(reader: JsonReader): TutorRecommendation {
    var id: String? = null
    var studentId: String? = null
    var tutorIds: List<String>? = null
    var heading: String? = null
    var tutors: List<TutorRecommendation.Tutor>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required field has two failure paths. A JSON null fails here through
        // unexpectedNull, while an absent key fails later through missingProperty. For example,
        // {"studentId":"s","tutorIds":[]} is missing id, so it fails when the object is built
        // below; the empty list itself is accepted.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId",
            "studentId", reader)
        2 -> tutorIds = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tutorIds", "tutorIds", reader)
        3 -> heading = nullableStringAdapter.fromJson(reader)
        4 -> tutors = nullableListOfTutorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so when several required fields are missing, the error
    // names id first.
    return TutorRecommendation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
        tutorIds = tutorIds ?: throw Util.missingProperty("tutorIds", "tutorIds", reader),
        heading = heading,
        tutors = tutors
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TutorRecommendation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("studentId")
    stringAdapter.toJson(writer, value_.studentId)
    writer.name("tutorIds")
    listOfStringAdapter.toJson(writer, value_.tutorIds)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("tutors")
    nullableListOfTutorAdapter.toJson(writer, value_.tutors)
    writer.endObject()
  }
}
