/*
 * Converts Curriculum to and from a JSON object with Moshi. fromJson gathers the five known fields
 * into locals, skips unknown names, and then builds Curriculum. id and title are required, while
 * the other three may be absent or null. toJson writes the names in a fixed order.
 */
package com.quavavex.service.curriculum

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CurriculumJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Curriculum>() {
  /**
   * Each name's position here is the selectName result: 0 id, 1 title, 2 difficulty, 3
   * lessonPlanIds, 4 icon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "difficulty", "lessonPlanIds", "icon")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "difficulty")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "icon")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "lessonPlanIds")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Curriculum").append(')') }

  public override fun fromJson(reader: JsonReader): Curriculum {
    var id: String? = null
    var title: String? = null
    var difficulty: Int? = null
    var lessonPlanIds: List<String>? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // There is no null check here, so a null or missing difficulty leaves the local null,
        // which Curriculum accepts.
        2 -> difficulty = nullableIntAdapter.fromJson(reader)
        3 -> lessonPlanIds = nullableListOfStringAdapter.fromJson(reader)
        4 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and title are checked here, and the others pass through as read. An absent
    // lessonPlanIds or icon stays null, the same as Curriculum's own default.
    return Curriculum(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        difficulty = difficulty,
        lessonPlanIds = lessonPlanIds,
        icon = icon
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Curriculum?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("difficulty")
    nullableIntAdapter.toJson(writer, value_.difficulty)
    writer.name("lessonPlanIds")
    nullableListOfStringAdapter.toJson(writer, value_.lessonPlanIds)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
