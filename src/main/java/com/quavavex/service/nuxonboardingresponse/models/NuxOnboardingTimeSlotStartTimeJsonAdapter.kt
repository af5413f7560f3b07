/*
 * Reads and writes a start time as a one-key JSON object {"$date": <long>}. fromJson scans all
 * keys, keeps only "$date", and throws if it is null or missing. toJson always writes exactly that
 * one key.
 */
package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NuxOnboardingTimeSlotStartTimeJsonAdapter(moshi: Moshi) :
  JsonAdapter<NuxOnboardingTimeSlotStartTime>() {
  /**
   * The dollar sign is escaped only in Kotlin source; the JSON key itself is $date.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("\$date")

  /**
   * "date" is the Kotlin property name. The JSON name "$date" appears separately in the error
   * calls below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "date")

  override fun toString(): String {
    // Capacity equals the output length: 21 + 30 + 1 = 52.
    val sb = StringBuilder(52)
    sb.append("GeneratedJsonAdapter(").append("NuxOnboardingTimeSlotStartTime").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): NuxOnboardingTimeSlotStartTime {
    var date: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages report both names: the property "date" and the JSON key "$date".
        0 -> date = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("date", "\$date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object like {} or {"other":5} reaches this point with date still null and throws
    // missingProperty.
    return NuxOnboardingTimeSlotStartTime(
        date = date ?: throw Util.missingProperty("date", "\$date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NuxOnboardingTimeSlotStartTime?) {
    // Wrap with nullSafe() to allow null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("\$date")
    longAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
