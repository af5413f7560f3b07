/*
 * Converts StatInfo to and from a JSON object with the keys title, subtitle, instruction and
 * explanation. Each value is handed to an adapter that Moshi resolves once, when this adapter is
 * built. fromJson collects values into nullable locals while keys arrive in any order, then builds
 * StatInfo after the closing brace. toJson writes the four keys in a fixed order. title, subtitle
 * and explanation must be present and non-null, while instruction may be absent or null.
 */
package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StatInfo>() {
  /**
   * The indices returned by selectName follow this order, and the when branches in fromJson depend
   * on it, so reordering these names without renumbering the branches sends values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "instruction", "explanation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * This adapter reads the same String type as stringAdapter, but its result is stored without a
   * null check, so a JSON null for instruction is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "instruction")

  private val listOfExplanationAdapter: JsonAdapter<List<Explanation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Explanation::class.java),
      emptySet(), "explanation")

  override fun toString(): String = "GeneratedJsonAdapter(StatInfo)"

  override fun fromJson(reader: JsonReader): StatInfo {
    // Each local stays null until its key is seen, and a repeated key overwrites the earlier
    // value. A null left at the end marks a missing required key.
    var title: String? = null
    var subtitle: String? = null
    var instruction: String? = null
    var explanation: List<Explanation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> instruction = nullableStringAdapter.fromJson(reader)
        3 -> explanation = listOfExplanationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("explanation", "explanation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed before required fields are checked, so a missing key is
    // reported only after every key has been read.
    reader.endObject()
    return StatInfo(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        instruction = instruction,
        explanation = explanation ?: throw Util.missingProperty("explanation", "explanation",
            reader)
    )
  }

  /**
   * Example: a StatInfo with instruction set to null still produces all four keys, with null
   * passed to nullableStringAdapter for instruction.
   */
  override fun toJson(writer: JsonWriter, value_: StatInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("instruction")
    nullableStringAdapter.toJson(writer, value_.instruction)
    writer.name("explanation")
    listOfExplanationAdapter.toJson(writer, value_.explanation)
    writer.endObject()
  }
}
