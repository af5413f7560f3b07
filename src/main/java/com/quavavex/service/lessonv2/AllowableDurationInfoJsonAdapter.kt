/*
 * Maps AllowableDurationInfo to and from a JSON object of six required keys: three Long durations,
 * an editable flag and two DurationBoundaryReason values. fromJson accepts the keys in any order
 * and skips unknown ones, then requires every key once the object is closed. toJson writes the
 * keys back in the declared order. Both boundary reasons share one enum adapter, and all three
 * durations share one Long adapter.
 */
package com.quavavex.service.lessonv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AllowableDurationInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllowableDurationInfo>() {
  /**
   * The six names map to indices 0 through 5 in this order, so inserting a name anywhere but the
   * end shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("defaultDuration", "isDurationEditable", "minValidDuration",
      "maxValidDuration", "minDurationReason", "maxDurationReason")

  /**
   * Reused for defaultDuration, minValidDuration and maxValidDuration.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "defaultDuration")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDurationEditable")

  /**
   * Used for both minDurationReason and maxDurationReason.
   */
  private val durationBoundaryReasonAdapter: JsonAdapter<AllowableDurationInfo.DurationBoundaryReason> =
      moshi.adapter(AllowableDurationInfo.DurationBoundaryReason::class.java, emptySet(),
      "minDurationReason")

  /**
   * 43 is 21 prefix characters plus 21 for AllowableDurationInfo plus 1 for the closing bracket.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AllowableDurationInfo").append(')') }

  override fun fromJson(reader: JsonReader): AllowableDurationInfo {
    // The locals start as null, so after the loop a null means the key never appeared, since
    // explicit JSON nulls are already rejected inside the loop.
    var defaultDuration: Long? = null
    var isDurationEditable: Boolean? = null
    var minValidDuration: Long? = null
    var maxValidDuration: Long? = null
    var minDurationReason: AllowableDurationInfo.DurationBoundaryReason? = null
    var maxDurationReason: AllowableDurationInfo.DurationBoundaryReason? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No relation among defaultDuration, minValidDuration and maxValidDuration is checked
        // here, so any Long values are accepted, whatever their relative sizes.
        0 -> defaultDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultDuration", "defaultDuration", reader)
        1 -> isDurationEditable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDurationEditable", "isDurationEditable", reader)
        2 -> minValidDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minValidDuration", "minValidDuration", reader)
        3 -> maxValidDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxValidDuration", "maxValidDuration", reader)
        // A repeated key simply overwrites the earlier value, so the last occurrence wins.
        4 -> minDurationReason = durationBoundaryReasonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("minDurationReason", "minDurationReason", reader)

        5 -> maxDurationReason = durationBoundaryReasonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxDurationReason", "maxDurationReason", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written, so an object carrying only
    // defaultDuration and isDurationEditable passes the loop and then throws missingProperty for
    // minValidDuration, the first absent one.
    return AllowableDurationInfo(
        defaultDuration = defaultDuration ?: throw Util.missingProperty("defaultDuration",
            "defaultDuration", reader),
        isDurationEditable = isDurationEditable ?: throw Util.missingProperty("isDurationEditable",
            "isDurationEditable", reader),
        minValidDuration = minValidDuration ?: throw Util.missingProperty("minValidDuration",
            "minValidDuration", reader),
        maxValidDuration = maxValidDuration ?: throw Util.missingProperty("maxValidDuration",
            "maxValidDuration", reader),
        minDurationReason = minDurationReason ?: throw Util.missingProperty("minDurationReason",
            "minDurationReason", reader),
        maxDurationReason = maxDurationReason ?: throw Util.missingProperty("maxDurationReason",
            "maxDurationReason", reader)
    )
  }

  /**
   * Throws NullPointerException on a null value rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AllowableDurationInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultDuration")
    longAdapter.toJson(writer, value_.defaultDuration)
    writer.name("isDurationEditable")
    booleanAdapter.toJson(writer, value_.isDurationEditable)
    writer.name("minValidDuration")
    longAdapter.toJson(writer, value_.minValidDuration)
    writer.name("maxValidDuration")
    longAdapter.toJson(writer, value_.maxValidDuration)
    writer.name("minDurationReason")
    durationBoundaryReasonAdapter.toJson(writer, value_.minDurationReason)
    writer.name("maxDurationReason")
    durationBoundaryReasonAdapter.toJson(writer, value_.maxDurationReason)
    writer.endObject()
  }
}
