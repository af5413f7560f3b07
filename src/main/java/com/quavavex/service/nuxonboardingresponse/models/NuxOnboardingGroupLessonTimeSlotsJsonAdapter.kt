/*
 * Moshi adapter for NuxOnboardingGroupLessonTimeSlots. It matches the single startTimes key
 * through a prepared Options table and delegates the list to an adapter for
 * List<NuxOnboardingTimeSlotStartTime>, which is looked up once when this adapter is built.
 */
package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NuxOnboardingGroupLessonTimeSlotsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NuxOnboardingGroupLessonTimeSlots>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startTimes")

  private val listOfNuxOnboardingTimeSlotStartTimeAdapter: JsonAdapter<List<NuxOnboardingTimeSlotStartTime>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          NuxOnboardingTimeSlotStartTime::class.java), emptySet(), "startTimes")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NuxOnboardingGroupLessonTimeSlots").append(')') }

  public override fun fromJson(reader: JsonReader): NuxOnboardingGroupLessonTimeSlots {
    var startTimes: List<NuxOnboardingTimeSlotStartTime>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; for -1 both the
      // name and its value are skipped.
      when (reader.selectName(options)) {
        // An explicit null throws here at once. An absent key is caught only after the loop.
        0 -> startTimes = listOfNuxOnboardingTimeSlotStartTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("startTimes", "startTimes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} throws missingProperty, {"startTimes":[]} gives an empty list, and
    // {"startTimes":null} never reaches this line.
    return NuxOnboardingGroupLessonTimeSlots(
        startTimes = startTimes ?: throw Util.missingProperty("startTimes", "startTimes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NuxOnboardingGroupLessonTimeSlots?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTimes")
    listOfNuxOnboardingTimeSlotStartTimeAdapter.toJson(writer, value_.startTimes)
    writer.endObject()
  }
}
