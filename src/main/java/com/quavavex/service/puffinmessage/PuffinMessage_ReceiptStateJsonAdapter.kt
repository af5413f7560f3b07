/*
 * Converts PuffinMessage.ReceiptState to and from a JSON object with Moshi. One nullable Instant
 * adapter serves sent, delivered and read, so every field is optional and {} reads as three nulls.
 * Unknown keys are skipped, key order is free, and toJson writes the three fields in a fixed
 * order.
 */
package com.quavavex.service.puffinmessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.Instant

public class PuffinMessage_ReceiptStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PuffinMessage.ReceiptState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sent", "delivered", "read")

  /**
   * The Moshi instance must be able to supply an Instant adapter, or constructing this adapter
   * fails. That Instant adapter decides the timestamp format.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "sent")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PuffinMessage.ReceiptState").append(')') }

  public override fun fromJson(reader: JsonReader): PuffinMessage.ReceiptState {
    var sent: Instant? = null
    var delivered: Instant? = null
    var read: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sent = nullableInstantAdapter.fromJson(reader)
        1 -> delivered = nullableInstantAdapter.fromJson(reader)
        2 -> read = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PuffinMessage.ReceiptState(
        sent = sent,
        delivered = delivered,
        read = read
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PuffinMessage.ReceiptState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sent")
    nullableInstantAdapter.toJson(writer, value_.sent)
    writer.name("delivered")
    nullableInstantAdapter.toJson(writer, value_.delivered)
    writer.name("read")
    nullableInstantAdapter.toJson(writer, value_.read)
    writer.endObject()
  }
}
