/*
 * Reads and writes Exhaustive as a JSON object with "nbHits" and "typo" fields. fromJson walks the
 * object once, uses the options table to route each name by index to one shared Boolean adapter,
 * and skips unknown fields. toJson writes both names in fixed order, and a null Exhaustive is
 * rejected rather than written.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ExhaustiveJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Exhaustive>() {
  /**
   * selectName returns 0 for nbHits and 1 for typo, matching the when branches below; changing
   * this order would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nbHits", "typo")

  /**
   * One adapter serves both fields because they share a type; the "nbHits" argument only names it
   * for Moshi.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "nbHits")

  override fun toString(): String = "GeneratedJsonAdapter(Exhaustive)"

  override fun fromJson(reader: JsonReader): Exhaustive {
    // Fields missing from the object stay null, and a repeated name keeps its last value.
    var nbHits: Boolean? = null
    var typo: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nbHits = nullableBooleanAdapter.fromJson(reader)
        1 -> typo = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Exhaustive(
        nbHits = nbHits,
        typo = typo,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Exhaustive?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nbHits")
    nullableBooleanAdapter.toJson(writer, value_.nbHits)
    writer.name("typo")
    nullableBooleanAdapter.toJson(writer, value_.typo)
    writer.endObject()
  }
}
