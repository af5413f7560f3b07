/*
 * Converts AlgoliaTutor.Rating to and from a JSON object with numReviews and displayRating. Both
 * fields are nullable with no default, so fromJson accepts an empty object and returns a Rating
 * with both fields null. Unknown keys are skipped, and a repeated key keeps the last value.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AlgoliaTutor_RatingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AlgoliaTutor.Rating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("numReviews", "displayRating")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which can yield null;
   * Int::class.java would name primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "numReviews")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayRating")

  /**
   * 41 = 21 + 19 + 1, the exact result length.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AlgoliaTutor.Rating").append(')') }

  public override fun fromJson(reader: JsonReader): AlgoliaTutor.Rating {
    var numReviews: Int? = null
    var displayRating: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A non-integral number such as 4.5 fails in the Int adapter rather than being rounded.
        0 -> numReviews = nullableIntAdapter.fromJson(reader)
        1 -> displayRating = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlgoliaTutor.Rating(
        numReviews = numReviews,
        displayRating = displayRating
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AlgoliaTutor.Rating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numReviews")
    nullableIntAdapter.toJson(writer, value_.numReviews)
    writer.name("displayRating")
    nullableStringAdapter.toJson(writer, value_.displayRating)
    writer.endObject()
  }
}
