/*
 * Converts QuestionGroup to and from a JSON object using Moshi. fromJson walks the object's keys
 * once, matches each one against options by index, and decodes its value into a nullable local
 * with the shared string, int or boolean adapter. After the object closes, every one of the eight
 * fields must have been seen, or it throws. toJson writes the same eight keys in a fixed order
 * with the same adapters, so reading that output back gives an equal QuestionGroup.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuestionGroup>() {
  /**
   * This key order fixes the indices 0 to 7 that selectName returns and the when branches in
   * fromJson match; reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "frequency", "isNew", "category", "part", "questionNum", "prepNum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One int adapter is shared by frequency, part, questionNum and prepNum; one string adapter
   * likewise serves id, name and category.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "frequency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNew")

  /**
   * The capacity of 35 is exactly the length of the built text (21 + 13 + 1), so the builder never
   * has to grow.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("QuestionGroup").append(')') }

  override fun fromJson(reader: JsonReader): QuestionGroup {
    // Each local stays null until its key is read, so a null after the loop means that key never
    // appeared in the object.
    var id: String? = null
    var name: String? = null
    var frequency: Int? = null
    var isNew: Boolean? = null
    var category: String? = null
    var part: Int? = null
    var questionNum: Int? = null
    var prepNum: Int? = null
    reader.beginObject()
    // If a key is repeated, the later value overwrites the earlier one, so the last occurrence
    // wins.
    while (reader.hasNext()) {
      // A result of -1 means an unknown key: both its name and its whole value, even a nested one,
      // are skipped, so extra fields are ignored rather than causing a failure.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field throws at once, while an absent key is only
        // caught after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> frequency = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        3 -> isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "isNew",
            reader)
        4 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        5 -> part = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("part", "part", reader)
        6 -> questionNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionNum",
            "questionNum", reader)
        7 -> prepNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prepNum",
            "prepNum", reader)
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor-argument order, so if several are absent, only the
    // first one from id to prepNum is reported.
    return QuestionGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        isNew = isNew ?: throw Util.missingProperty("isNew", "isNew", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        part = part ?: throw Util.missingProperty("part", "part", reader),
        questionNum = questionNum ?: throw Util.missingProperty("questionNum", "questionNum",
            reader),
        prepNum = prepNum ?: throw Util.missingProperty("prepNum", "prepNum", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionGroup?) {
    // The check runs before beginObject, so a null value leaves the writer untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they had in the input.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("frequency")
    intAdapter.toJson(writer, value_.frequency)
    writer.name("isNew")
    booleanAdapter.toJson(writer, value_.isNew)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("part")
    intAdapter.toJson(writer, value_.part)
    writer.name("questionNum")
    intAdapter.toJson(writer, value_.questionNum)
    writer.name("prepNum")
    intAdapter.toJson(writer, value_.prepNum)
    writer.endObject()
  }
}
