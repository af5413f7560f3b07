/*
 * Converts En to and from a JSON object whose keys are the property names. fromJson reads each
 * known key through a shared nullable Double or Int adapter and notes in a bitmask which keys it
 * saw. It then builds En either directly or through Kotlin's synthetic defaults constructor, which
 * is looked up by reflection once and cached. toJson always writes all six keys in a fixed order.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EnJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<En>() {
  /**
   * selectName returns a key's index in this list, so the when branches in fromJson must follow
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("likableRating",
      "numPositiveReviews", "numReviews", "numStudents", "percentPositiveReviews", "rating")

  /**
   * One adapter serves likableRating, percentPositiveReviews and rating, and it yields null for a
   * JSON null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "likableRating")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numPositiveReviews")

  /**
   * This is set by the first fromJson call that lacks a key. If two threads race, both look up the
   * same constructor, so either write works.
   */
  @Volatile
  private var constructorRef: Constructor<En>? = null

  /**
   * Capacity 24 fits "GeneratedJsonAdapter(En)", which is 21 + 2 + 1 characters.
   */
  public override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("En").append(')') }

  public override fun fromJson(reader: JsonReader): En {
    var likableRating: Double? = null
    var numPositiveReviews: Int? = null
    var numReviews: Int? = null
    var numStudents: Int? = null
    var percentPositiveReviews: Double? = null
    var rating: Double? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and clearing its bit again changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          likableRating = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          numPositiveReviews = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          numReviews = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          numStudents = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          percentPositiveReviews = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          rating = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the six low bits leaves ~0x3F, which is -64. For example, if only rating is absent,
    // bit 0x20 stays set, mask0 is -32, and the else branch runs.
    if (mask0 == -64) {
      // All properties were present, so no defaults are needed.
      return En(
          likableRating = likableRating,
          numPositiveReviews = numPositiveReviews,
          numReviews = numReviews,
          numStudents = numStudents,
          percentPositiveReviews = percentPositiveReviews,
          rating = rating,
      )
    } else {
      // Use the synthetic defaults constructor so missing properties get their defaults.
      val localConstructor: Constructor<En> = this.constructorRef
          ?: En::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor which arguments to replace with defaults. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          likableRating,
          numPositiveReviews,
          numReviews,
          numStudents,
          percentPositiveReviews,
          rating,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: En?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and the writer's serializeNulls setting
    // decides whether a null pair is emitted or dropped.
    writer.beginObject()
    writer.name("likableRating")
    nullableDoubleAdapter.toJson(writer, value_.likableRating)
    writer.name("numPositiveReviews")
    nullableIntAdapter.toJson(writer, value_.numPositiveReviews)
    writer.name("numReviews")
    nullableIntAdapter.toJson(writer, value_.numReviews)
    writer.name("numStudents")
    nullableIntAdapter.toJson(writer, value_.numStudents)
    writer.name("percentPositiveReviews")
    nullableDoubleAdapter.toJson(writer, value_.percentPositiveReviews)
    writer.name("rating")
    nullableDoubleAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
