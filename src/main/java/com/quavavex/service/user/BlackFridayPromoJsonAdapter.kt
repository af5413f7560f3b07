/*
 * Converts BlackFridayPromo to and from a JSON object. No field is required and none has a
 * default, so fromJson collects whatever values appear and leaves missing ones null. It skips
 * unknown names and calls the constructor directly without any checks. The property
 * planDurationMonths is read and written under the JSON name planDuration.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.Instant

class BlackFridayPromoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlackFridayPromo>() {
  /**
   * Indices follow the when branches below. Index 2 is the JSON name planDuration, not the
   * property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promoCode", "discount",
      "planDuration", "expirationDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promoCode")

  /**
   * javaObjectType selects the boxed Float and Integer types, so a JSON null can be held.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "discount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "planDurationMonths")

  /**
   * Moshi has no built-in adapter for Instant, so the Moshi passed in needs one registered.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "expirationDate")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BlackFridayPromo").append(')') }

  override fun fromJson(reader: JsonReader): BlackFridayPromo {
    var promoCode: String? = null
    var discount: Float? = null
    var planDurationMonths: Int? = null
    var expirationDate: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A name repeated in the input overwrites the earlier value, so the last occurrence
          // wins.
          promoCode = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          discount = nullableFloatAdapter.fromJson(reader)
        }
        2 -> {
          planDurationMonths = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          expirationDate = nullableInstantAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlackFridayPromo(
        promoCode = promoCode,
        discount = discount,
        planDurationMonths = planDurationMonths,
        expirationDate = expirationDate
    )
  }

  /**
   * A null value is refused; wrap this adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: BlackFridayPromo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoCode")
    nullableStringAdapter.toJson(writer, value_.promoCode)
    writer.name("discount")
    nullableFloatAdapter.toJson(writer, value_.discount)
    // Written under planDuration, the same name fromJson reads, so output round-trips through this
    // adapter.
    writer.name("planDuration")
    nullableIntAdapter.toJson(writer, value_.planDurationMonths)
    writer.name("expirationDate")
    nullableInstantAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }
}
