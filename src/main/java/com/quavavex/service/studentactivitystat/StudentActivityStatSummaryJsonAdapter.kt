/*
 * Reads and writes StudentActivityStatSummary as a JSON object with statInfo, spanInfo and
 * statValue, decoding statValue as a SummaryStatValue. fromJson gathers values into nullable
 * locals while the keys arrive in any order, then builds the summary once the object has closed.
 * toJson writes the three keys in a fixed order. None of the three may be missing or null.
 */
package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StudentActivityStatSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudentActivityStatSummary>() {
  /**
   * The order of these keys fixes the indices 0 to 2 that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statInfo", "spanInfo",
      "statValue")

  private val statInfoAdapter: JsonAdapter<StatInfo> = moshi.adapter(StatInfo::class.java,
      emptySet(), "statInfo")

  private val spanInfoAdapter: JsonAdapter<SpanInfo> = moshi.adapter(SpanInfo::class.java,
      emptySet(), "spanInfo")

  /**
   * The empty set means no qualifier annotations are applied when Moshi looks up the adapter for
   * SummaryStatValue.
   */
  private val summaryStatValueAdapter: JsonAdapter<SummaryStatValue> =
      moshi.adapter(SummaryStatValue::class.java, emptySet(), "statValue")

  override fun toString(): String = "GeneratedJsonAdapter(StudentActivityStatSummary)"

  override fun fromJson(reader: JsonReader): StudentActivityStatSummary {
    var statInfo: StatInfo? = null
    var spanInfo: SpanInfo? = null
    var statValue: SummaryStatValue? = null
    reader.beginObject()
    // A key given twice keeps the last value read. An explicit null for any known key throws at
    // once, rather than waiting for the missing-property check.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statInfo = statInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statInfo",
            "statInfo", reader)
        1 -> spanInfo = spanInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spanInfo",
            "spanInfo", reader)
        2 -> statValue = summaryStatValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statValue", "statValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are detected here, after the whole object is consumed, and reported through
    // missingProperty together with the reader.
    reader.endObject()
    return StudentActivityStatSummary(
        statInfo = statInfo ?: throw Util.missingProperty("statInfo", "statInfo", reader),
        spanInfo = spanInfo ?: throw Util.missingProperty("spanInfo", "spanInfo", reader),
        statValue = statValue ?: throw Util.missingProperty("statValue", "statValue", reader)
    )
  }

  /**
   * Null input is refused, so callers that need null output must use the nullSafe wrapper named in
   * the message.
   */
  override fun toJson(writer: JsonWriter, value_: StudentActivityStatSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statInfo")
    statInfoAdapter.toJson(writer, value_.statInfo)
    writer.name("spanInfo")
    spanInfoAdapter.toJson(writer, value_.spanInfo)
    writer.name("statValue")
    summaryStatValueAdapter.toJson(writer, value_.statValue)
    writer.endObject()
  }
}
