/*
 * Reads and writes PaidTrialParams as a JSON object with four keys. The initiator uses the
 * ReschedulingInitiator adapter, and the three id fields share one nullable String adapter.
 * fromJson takes the keys in any order, skips names it does not know, and passes whatever it found
 * to the constructor. toJson writes all four names in a fixed order.
 */
package com.quavavex.service.studentonboarding.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaidTrialParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaidTrialParams>() {
  /**
   * Index order matters: 0 is reschedulingInitiator, 1 is lessonId, 2 is tutorId and 3 is
   * rescheduleWithIntentId, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reschedulingInitiator",
      "lessonId", "tutorId", "rescheduleWithIntentId")

  private val nullableReschedulingInitiatorAdapter: JsonAdapter<ReschedulingInitiator?> =
      moshi.adapter(ReschedulingInitiator::class.java, emptySet(), "reschedulingInitiator")

  /**
   * This single adapter reads and writes lessonId, tutorId and rescheduleWithIntentId alike, even
   * though it was looked up under the lessonId name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lessonId")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaidTrialParams").append(')') }

  public override fun fromJson(reader: JsonReader): PaidTrialParams {
    var reschedulingInitiator: ReschedulingInitiator? = null
    var lessonId: String? = null
    var tutorId: String? = null
    var rescheduleWithIntentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reschedulingInitiator = nullableReschedulingInitiatorAdapter.fromJson(reader)
        1 -> lessonId = nullableStringAdapter.fromJson(reader)
        2 -> tutorId = nullableStringAdapter.fromJson(reader)
        // The branches fill in only the keys that are present. For example,
        // {"lessonId":"a","tutorId":"b"} gives reschedulingInitiator = null and
        // rescheduleWithIntentId = null.
        3 -> rescheduleWithIntentId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value keeps the reader lined up on the next key,
          // even when the unknown value is an object or an array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field of PaidTrialParams is nullable, so an empty object {} still builds a value with
    // all four fields null.
    return PaidTrialParams(
        reschedulingInitiator = reschedulingInitiator,
        lessonId = lessonId,
        tutorId = tutorId,
        rescheduleWithIntentId = rescheduleWithIntentId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaidTrialParams?) {
    if (value_ == null) {
      // A null PaidTrialParams is refused; a nullSafe() wrapper is needed to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reschedulingInitiator")
    nullableReschedulingInitiatorAdapter.toJson(writer, value_.reschedulingInitiator)
    writer.name("lessonId")
    nullableStringAdapter.toJson(writer, value_.lessonId)
    writer.name("tutorId")
    nullableStringAdapter.toJson(writer, value_.tutorId)
    writer.name("rescheduleWithIntentId")
    nullableStringAdapter.toJson(writer, value_.rescheduleWithIntentId)
    writer.endObject()
  }
}
