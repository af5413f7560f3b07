/*
 * Reads and writes UpcomingPayment as a JSON object with nextPaymentAt and displayAmount. Both are
 * nullable, so fromJson never rejects a missing or null key; either case leaves the field null.
 * Instant parsing goes to whatever Instant adapter the injected Moshi supplies, so the accepted
 * time format depends on that setup.
 */
package com.quavavex.service.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.Instant

public class UpcomingPaymentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpcomingPayment>() {
  /**
   * selectName returns 0 for nextPaymentAt and 1 for displayAmount, which matches the when
   * branches, so this order must not change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextPaymentAt", "displayAmount")

  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "nextPaymentAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayAmount")

  /**
   * 37 is 21 + 15 + 1, the exact length of the result.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpcomingPayment").append(')') }

  public override fun fromJson(reader: JsonReader): UpcomingPayment {
    var nextPaymentAt: Instant? = null
    var displayAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins; unknown keys are
      // skipped.
      when (reader.selectName(options)) {
        0 -> nextPaymentAt = nullableInstantAdapter.fromJson(reader)
        1 -> displayAmount = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpcomingPayment(
        nextPaymentAt = nextPaymentAt,
        displayAmount = displayAmount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpcomingPayment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextPaymentAt")
    nullableInstantAdapter.toJson(writer, value_.nextPaymentAt)
    writer.name("displayAmount")
    nullableStringAdapter.toJson(writer, value_.displayAmount)
    writer.endObject()
  }
}
