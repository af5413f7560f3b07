/*
 * Converts a time slot to and from JSON with a nested "startTime" object and a "tutorIds" string
 * array. Both keys are required and neither may be null. Each value is handed to a Moshi-supplied
 * adapter, so the nested start time keeps its own "$date" reading rules. Unknown keys are skipped,
 * and both values are checked only after the object closes.
 */
package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NuxOnboardingTutorTimeSlotJsonAdapter(moshi: Moshi) :
  JsonAdapter<NuxOnboardingTutorTimeSlot>() {
  /**
   * Index 0 is startTime and index 1 is tutorIds; the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "tutorIds")

  /**
   * Moshi resolves this adapter once, at construction, for the start time type.
   */
  private val nuxOnboardingTimeSlotStartTimeAdapter: JsonAdapter<NuxOnboardingTimeSlotStartTime> =
      moshi.adapter(NuxOnboardingTimeSlotStartTime::class.java, emptySet(), "startTime")

  /**
   * The parameterized List<String> type lets Moshi pick an adapter that reads each array element
   * as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "tutorIds")

  override fun toString(): String {
    // Capacity equals the output length: 21 + 26 + 1 = 48.
    val sb = StringBuilder(48)
    sb.append("GeneratedJsonAdapter(").append("NuxOnboardingTutorTimeSlot").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): NuxOnboardingTutorTimeSlot {
    var startTime: NuxOnboardingTimeSlotStartTime? = null
    var tutorIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startTime = nuxOnboardingTimeSlotStartTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startTime", "startTime", reader)
        // An explicit null array fails here. An empty array [] is accepted as an empty list.
        1 -> tutorIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tutorIds", "tutorIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is caught only here. For example, {"startTime":{"$date":1}} throws
    // missingProperty for tutorIds.
    return NuxOnboardingTutorTimeSlot(
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        tutorIds = tutorIds ?: throw Util.missingProperty("tutorIds", "tutorIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NuxOnboardingTutorTimeSlot?) {
    // Use nullSafe() to serialise null slots.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    nuxOnboardingTimeSlotStartTimeAdapter.toJson(writer, value_.startTime)
    writer.name("tutorIds")
    listOfStringAdapter.toJson(writer, value_.tutorIds)
    writer.endObject()
  }
}
