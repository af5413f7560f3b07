/*
 * Reads and writes a LocalizedExpertise as a JSON object with three list-valued keys. A single
 * list adapter, taken once from the Moshi instance, serves all three fields because they share the
 * type List<Highlightable>. fromJson stores each value in a local as its key appears, so key order
 * does not matter and a repeated key keeps its last value. Unrecognised keys are skipped together
 * with their values. toJson always writes the three keys in a fixed order.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocalizedExpertiseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalizedExpertise>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers tested in fromJson, so reordering these names
   * requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("industryFamiliarities",
      "languageSkills", "standardizedTestFamiliarity")

  /**
   * The List<Highlightable> type is built at runtime because a plain class literal cannot carry
   * the list's element type.
   */
  private val nullableListOfHighlightableAdapter: JsonAdapter<List<Highlightable>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Highlightable::class.java),
      emptySet(), "industryFamiliarities")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LocalizedExpertise").append(')') }

  public override fun fromJson(reader: JsonReader): LocalizedExpertise {
    var industryFamiliarities: List<Highlightable>? = null
    var languageSkills: List<Highlightable>? = null
    var standardizedTestFamiliarity: List<Highlightable>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null and a missing key both leave the field null, so the result cannot
        // tell them apart.
        0 -> industryFamiliarities = nullableListOfHighlightableAdapter.fromJson(reader)
        1 -> languageSkills = nullableListOfHighlightableAdapter.fromJson(reader)
        2 -> standardizedTestFamiliarity = nullableListOfHighlightableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalizedExpertise(
        industryFamiliarities = industryFamiliarities,
        languageSkills = languageSkills,
        standardizedTestFamiliarity = standardizedTestFamiliarity
    )
  }

  /**
   * A null LocalizedExpertise is rejected with an exception instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: LocalizedExpertise?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("industryFamiliarities")
    nullableListOfHighlightableAdapter.toJson(writer, value_.industryFamiliarities)
    writer.name("languageSkills")
    nullableListOfHighlightableAdapter.toJson(writer, value_.languageSkills)
    writer.name("standardizedTestFamiliarity")
    nullableListOfHighlightableAdapter.toJson(writer, value_.standardizedTestFamiliarity)
    writer.endObject()
  }
}
