/*
 * Maps StudentActivityStatBreakdown to a JSON object with three keys, statInfo, spanInfo and
 * statValue, each handled by a nested adapter that Moshi supplies when this adapter is built.
 * Reading accepts the keys in any order, skips unknown ones, and builds the object only after the
 * closing brace. Each key must appear with a non-null value. Writing emits the keys in the same
 * fixed order.
 */
package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StudentActivityStatBreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudentActivityStatBreakdown>() {
  /**
   * The position of each name here is its branch number in fromJson: statInfo is 0, spanInfo is 1
   * and statValue is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statInfo", "spanInfo",
      "statValue")

  private val statInfoAdapter: JsonAdapter<StatInfo> = moshi.adapter(StatInfo::class.java,
      emptySet(), "statInfo")

  private val spanInfoAdapter: JsonAdapter<SpanInfo> = moshi.adapter(SpanInfo::class.java,
      emptySet(), "spanInfo")

  /**
   * Here the statValue key holds a BreakdownStatValue, whereas the summary adapter reads the same
   * key as a SummaryStatValue.
   */
  private val breakdownStatValueAdapter: JsonAdapter<BreakdownStatValue> =
      moshi.adapter(BreakdownStatValue::class.java, emptySet(), "statValue")

  override fun toString(): String = "GeneratedJsonAdapter(StudentActivityStatBreakdown)"

  override fun fromJson(reader: JsonReader): StudentActivityStatBreakdown {
    var statInfo: StatInfo? = null
    var spanInfo: SpanInfo? = null
    var statValue: BreakdownStatValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"extra":1,"statInfo":{...}}, selectName yields -1 for extra, which is
      // skipped together with its whole value, then 0 for statInfo.
      when (reader.selectName(options)) {
        0 -> statInfo = statInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statInfo",
            "statInfo", reader)
        1 -> spanInfo = spanInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spanInfo",
            "spanInfo", reader)
        2 -> statValue = breakdownStatValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statValue", "statValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StudentActivityStatBreakdown(
        statInfo = statInfo ?: throw Util.missingProperty("statInfo", "statInfo", reader),
        spanInfo = spanInfo ?: throw Util.missingProperty("spanInfo", "spanInfo", reader),
        statValue = statValue ?: throw Util.missingProperty("statValue", "statValue", reader)
    )
  }

  /**
   * Each nested adapter writes its value under the name just emitted, so every name call must stay
   * paired with the toJson call that follows it.
   */
  override fun toJson(writer: JsonWriter, value_: StudentActivityStatBreakdown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statInfo")
    statInfoAdapter.toJson(writer, value_.statInfo)
    writer.name("spanInfo")
    spanInfoAdapter.toJson(writer, value_.spanInfo)
    writer.name("statValue")
    breakdownStatValueAdapter.toJson(writer, value_.statValue)
    writer.endObject()
  }
}
