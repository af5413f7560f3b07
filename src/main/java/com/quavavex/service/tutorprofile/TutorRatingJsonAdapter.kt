/*
 * Converts TutorRating to and from a JSON object with three optional properties: rating,
 * numReviews and numPositiveReviews. Reading starts every field as null and fills each one whose
 * name matches. A repeated name overwrites the earlier value, and unknown names are skipped, so an
 * empty object yields a TutorRating of three nulls. Writing names the three properties in that
 * order and leaves the handling of nulls to the writer's serializeNulls setting.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TutorRatingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TutorRating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "numReviews",
      "numPositiveReviews")

  /**
   * Uses the boxed Double, so a JSON null and a missing rating both end up as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "rating")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which can carry null. That one
   * instance serves both count fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "numReviews")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TutorRating").append(')') }

  public override fun fromJson(reader: JsonReader): TutorRating {
    var rating: Double? = null
    var numReviews: Int? = null
    var numPositiveReviews: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = nullableDoubleAdapter.fromJson(reader)
        1 -> numReviews = nullableIntAdapter.fromJson(reader)
        2 -> numPositiveReviews = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TutorRating(
        rating = rating,
        numReviews = numReviews,
        numPositiveReviews = numPositiveReviews
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TutorRating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableDoubleAdapter.toJson(writer, value_.rating)
    writer.name("numReviews")
    nullableIntAdapter.toJson(writer, value_.numReviews)
    writer.name("numPositiveReviews")
    nullableIntAdapter.toJson(writer, value_.numPositiveReviews)
    writer.endObject()
  }
}
