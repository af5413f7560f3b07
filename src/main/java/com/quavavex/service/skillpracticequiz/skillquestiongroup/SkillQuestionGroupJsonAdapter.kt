/*
 * Converts SkillQuestionGroup objects to and from JSON objects with Moshi, handing each field to a
 * child adapter that is fetched once from the Moshi instance at construction. Reading matches keys
 * against a prebuilt name table and skips unknown keys. It rejects both a JSON null and an absent
 * key for any of the three fields, so a returned group always has all three set. Writing emits the
 * three keys in a fixed order and refuses a null group.
 */
package com.quavavex.service.skillpracticequiz.skillquestiongroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SkillQuestionGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkillQuestionGroup>() {
  /**
   * selectName in fromJson returns a position in this table, so the order id, skillQuestionIds,
   * category must match the when branches 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "skillQuestionIds",
      "category")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Passing the parameterized List<String> type lets Moshi choose its list adapter, which reads
   * each element as a String.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skillQuestionIds")

  private val categoryAdapter: JsonAdapter<SkillQuestionGroup.Category> =
      moshi.adapter(SkillQuestionGroup.Category::class.java, emptySet(), "category")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SkillQuestionGroup").append(')')
  }

  /**
   * The locals start as null to mean "not yet seen", and a repeated key simply overwrites the
   * earlier value.
   */
  public override fun fromJson(reader: JsonReader): SkillQuestionGroup {
    var id: String? = null
    var skillQuestionIds: List<String>? = null
    var category: SkillQuestionGroup.Category? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here at once, while a missing key
        // fails only after the whole object has been read.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> skillQuestionIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("skillQuestionIds", "skillQuestionIds", reader)
        2 -> category = categoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("category", "category", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to come first because the unmatched name is still pending, and skipValue
          // then discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is absent, for example an object with id and category but no
    // skillQuestionIds, missingProperty is thrown here.
    return SkillQuestionGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        skillQuestionIds = skillQuestionIds ?: throw Util.missingProperty("skillQuestionIds",
            "skillQuestionIds", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  /**
   * Only non-null groups are written, and wrapping the adapter with nullSafe writes a JSON null
   * instead.
   */
  public override fun toJson(writer: JsonWriter, value_: SkillQuestionGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("skillQuestionIds")
    listOfStringAdapter.toJson(writer, value_.skillQuestionIds)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
