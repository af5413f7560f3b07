/*
 * Converts ServerTime to and from a JSON object with the names now and skew, handing each value to
 * an adapter taken from the Moshi instance at construction. Reading matches names through a
 * prebuilt options table, and any field whose name is absent keeps null. Writing emits now, then
 * skew, passing nulls straight to the delegate adapters.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.Instant

public class ServerTimeJsonAdapter(moshi: Moshi) : JsonAdapter<ServerTime>() {
  /**
   * selectName returns 0 for now and 1 for skew from this table, so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("now", "skew")

  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "now")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "skew")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ServerTime").append(')') }

  override fun fromJson(reader: JsonReader): ServerTime {
    var ref0: Instant? = null
    var ref1: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ref0 = nullableInstantAdapter.fromJson(reader)
        1 -> ref1 = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be consumed, or the next hasNext and selectName calls would start
          // on it instead of the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServerTime(
        now = ref0,
        skew = ref1
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServerTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("now")
    nullableInstantAdapter.toJson(writer, value_.now)
    writer.name("skew")
    nullableLongAdapter.toJson(writer, value_.skew)
    writer.endObject()
  }
}
