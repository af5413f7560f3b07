/*
 * Converts GrammarRule to and from a JSON object with string "id", "title" and "description" keys
 * and an "examples" array of GrammarExample objects. Reading accepts the keys in any order, skips
 * unknown ones and then requires all four. Writing always emits them as id, title, description,
 * examples. A decoding failure inside any nested example or span propagates out of this adapter's
 * fromJson.
 */
package com.quavavex.service.grammarrules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GrammarRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GrammarRule>() {
  /**
   * Positions 0 to 3 must stay aligned with the branches in fromJson; reordering the names alone
   * would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "examples")

  /**
   * This one String adapter is reused for title and description as well as id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfGrammarExampleAdapter: JsonAdapter<List<GrammarExample>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GrammarExample::class.java),
      emptySet(), "examples")

  public override fun toString(): String = "GeneratedJsonAdapter(GrammarRule)"

  public override fun fromJson(reader: JsonReader): GrammarRule {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var examples: List<GrammarExample>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        // An empty "examples" array is valid and gives a rule with no examples.
        3 -> examples = listOfGrammarExampleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("examples", "examples", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so an object missing both "title" and "examples" reports
    // "title".
    return GrammarRule(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        examples = examples ?: throw Util.missingProperty("examples", "examples", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GrammarRule?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("examples")
    listOfGrammarExampleAdapter.toJson(writer, value.examples)
    writer.endObject()
  }
}
