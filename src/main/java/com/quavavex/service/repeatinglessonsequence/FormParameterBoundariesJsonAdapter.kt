/*
 * Converts FormParameterBoundaries to and from a seven-field JSON object using Moshi. fromJson
 * reads keys in any order, matches each against options by index, stores the value from a delegate
 * adapter in a nullable local and skips unknown keys. It then builds the object. suggestedEndAt
 * and maxMinutes are required: an explicit null or a missing key throws. The other five fields
 * simply stay null when absent. toJson writes all seven names in a fixed order and passes each
 * value, null or not, to its delegate adapter.
 */
package com.quavavex.service.repeatinglessonsequence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

@Suppress("ArrayInDataClass")
internal class FormParameterBoundariesJsonAdapter(moshi: Moshi) : JsonAdapter<FormParameterBoundaries>() {
  /**
   * The position of each name is the index matched by the branches in fromJson, so reordering this
   * list means renumbering those branches.
   */
  private val options = JsonReader.Options.of("minStartAt", "minStartAtMessage", "suggestedEndAt", "maxEndAt",
      "maxEndAtMessage", "maxMinutes", "maxMinutesMessage")

  /**
   * Shared by minStartAt and maxEndAt. Neither read checks for null, which is what lets these
   * fields be null.
   */
  private val nullableInstantAdapter = moshi.adapter<Instant>(Instant::class.java, emptySet(), "minStartAt")

  /**
   * Shared by all three message fields.
   */
  private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "minStartAtMessage")

  /**
   * Same type as nullableInstantAdapter, but its reads are followed by a null check because
   * suggestedEndAt is required.
   */
  private val instantAdapter = moshi.adapter<Instant>(Instant::class.java, emptySet(), "suggestedEndAt")

  /**
   * Uses the primitive int type. A null result is rejected at the read site.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "maxMinutes")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FormParameterBoundaries").append(')') }

  override fun fromJson(reader: JsonReader): FormParameterBoundaries {
    // Every local starts as null, so after the loop null means "absent", or, for optional fields,
    // "explicitly null".
    var minStartAt: Instant? = null
    var minStartAtMessage: String? = null
    var suggestedEndAt: Instant? = null
    var maxEndAt: Instant? = null
    var maxEndAtMessage: String? = null
    var maxMinutes: Int? = null
    var maxMinutesMessage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          minStartAt = nullableInstantAdapter.fromJson(reader)
        }
        1 -> {
          minStartAtMessage = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // A JSON null for this required field fails immediately and names the field in the
          // error.
          suggestedEndAt = instantAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("suggestedEndAt", "suggestedEndAt", reader)
        }
        3 -> {
          maxEndAt = nullableInstantAdapter.fromJson(reader)
        }
        4 -> {
          maxEndAtMessage = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // Same rule as suggestedEndAt, for example "maxMinutes": null throws rather than
          // defaulting to 0.
          maxMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMinutes", "maxMinutes",
              reader)
        }
        6 -> {
          maxMinutesMessage = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // The name and its value are both consumed so that the reader stays positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty here. When a key is repeated, the
    // last value read wins.
    return FormParameterBoundaries(
        minStartAt = minStartAt,
        minStartAtMessage = minStartAtMessage,
        suggestedEndAt = suggestedEndAt ?: throw Util.missingProperty("suggestedEndAt", "suggestedEndAt",
            reader),
        maxEndAt = maxEndAt,
        maxEndAtMessage = maxEndAtMessage,
        maxMinutes = maxMinutes ?: throw Util.missingProperty("maxMinutes", "maxMinutes", reader),
        maxMinutesMessage = maxMinutesMessage
    )
  }

  override fun toJson(writer: JsonWriter, value_: FormParameterBoundaries?) {
    // Null is rejected; the nullSafe wrapper is needed to write a null object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minStartAt")
    nullableInstantAdapter.toJson(writer, value_.minStartAt)
    writer.name("minStartAtMessage")
    nullableStringAdapter.toJson(writer, value_.minStartAtMessage)
    writer.name("suggestedEndAt")
    instantAdapter.toJson(writer, value_.suggestedEndAt)
    writer.name("maxEndAt")
    nullableInstantAdapter.toJson(writer, value_.maxEndAt)
    writer.name("maxEndAtMessage")
    nullableStringAdapter.toJson(writer, value_.maxEndAtMessage)
    writer.name("maxMinutes")
    intAdapter.toJson(writer, value_.maxMinutes)
    writer.name("maxMinutesMessage")
    nullableStringAdapter.toJson(writer, value_.maxMinutesMessage)
    writer.endObject()
  }
}
