/*
 * Converts WorkExperience to and from a JSON object with three optional properties: title, tags
 * and description. Reading fills whichever names match, keeps the last value if a name repeats,
 * and skips unknown names with their values. Absent properties stay null, so {} gives a
 * WorkExperience of three nulls. Writing names all three in a fixed order and leaves the handling
 * of nulls to the writer.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WorkExperienceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WorkExperience>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tags", "description")

  /**
   * Serves both title and description, even though the lookup is labelled with title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The element type carries no nullability, which matches List<String?>: for example, "tags":
   * ["a", null] reads as a two-element list whose second entry is null.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "tags")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WorkExperience").append(')') }

  public override fun fromJson(reader: JsonReader): WorkExperience {
    var title: String? = null
    var tags: List<String?>? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> tags = nullableListOfNullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WorkExperience(
        title = title,
        tags = tags,
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WorkExperience?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("tags")
    nullableListOfNullableStringAdapter.toJson(writer, value_.tags)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
