/*
 * Converts ExpResult.TutorCard to and from a JSON object with three Boolean flags: "control",
 * "cards" and "onlineTutors". A single Boolean adapter from the supplied Moshi serves all three
 * flags in both directions.
 */
package com.quavavex.legacycommon.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpResult_TutorCardJsonAdapter(moshi: Moshi) : JsonAdapter<ExpResult.TutorCard>() {
  /**
   * The order of this list matters, because selectName returns positions 0, 1 and 2 here and
   * fromJson's branches depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("control", "cards",
      "onlineTutors")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "control")

  override fun toString(): String {
    // 21 + 19 + 1 = 41 characters exactly.
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("ExpResult.TutorCard").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ExpResult.TutorCard {
    // Each flag stays null if its key is absent. Keys may arrive in any order, and a repeated key
    // keeps its last value.
    var control: Boolean? = null
    var cards: Boolean? = null
    var onlineTutors: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> control = nullableBooleanAdapter.fromJson(reader)
        1 -> cards = nullableBooleanAdapter.fromJson(reader)
        2 -> onlineTutors = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpResult.TutorCard(
        control = control,
        cards = cards,
        onlineTutors = onlineTutors,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpResult.TutorCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order no matter what order they were read in.
    writer.name("control")
    nullableBooleanAdapter.toJson(writer, value_.control)
    writer.name("cards")
    nullableBooleanAdapter.toJson(writer, value_.cards)
    writer.name("onlineTutors")
    nullableBooleanAdapter.toJson(writer, value_.onlineTutors)
    writer.endObject()
  }
}
