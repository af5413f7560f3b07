/*
 * Converts a MonthlyReport to and from a JSON object with seven required keys, using nested
 * adapters obtained once from the Moshi instance in the constructor. fromJson collects each key
 * into a nullable local and builds the report only after the whole object is read, so key order in
 * the input does not matter. toJson writes the same seven keys in a fixed order. A missing key or
 * a null value ends reading with an exception, so no partially filled report is ever returned.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

class MonthlyReportJsonAdapter(moshi: Moshi) : JsonAdapter<MonthlyReport>() {
  /**
   * The order of names here fixes the index selectName returns, so the when branches in fromJson
   * must keep the same numbering; for example "rankNo" is index 4 and "statDate" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dailyLessonTimes",
      "defeatPercent", "monthMinutes", "rangeLessonTimes", "rankNo", "statDate", "yearMinutes")

  private val listOfDailyLessonTimeAdapter: JsonAdapter<List<DailyLessonTime>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyLessonTime::class.java),
      emptySet(), "dailyLessonTimes")

  /**
   * One Int adapter serves all four integer fields, because none of them carries qualifier
   * annotations (emptySet).
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "defeatPercent")

  private val rangeLessonTimesAdapter: JsonAdapter<RangeLessonTimes> =
      moshi.adapter(RangeLessonTimes::class.java, emptySet(), "rangeLessonTimes")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "statDate")

  /**
   * The capacity of 35 is the exact length of the built text: 21 characters of prefix, 13 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MonthlyReport").append(')')
    }

  override fun fromJson(reader: JsonReader): MonthlyReport {
    var dailyLessonTimes: List<DailyLessonTime>? = null
    var defeatPercent: Int? = null
    var monthMinutes: Int? = null
    var rangeLessonTimes: RangeLessonTimes? = null
    var rankNo: Int? = null
    var statDate: Instant? = null
    var yearMinutes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A null value throws at
      // once and names the field, while an absent key is only detected after the loop.
      when (reader.selectName(options)) {
        0 -> dailyLessonTimes =
            listOfDailyLessonTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyLessonTimes", "dailyLessonTimes",
                reader)
        1 -> defeatPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defeatPercent", "defeatPercent", reader)
        2 -> monthMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthMinutes", "monthMinutes", reader)
        3 -> rangeLessonTimes = rangeLessonTimesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rangeLessonTimes", "rangeLessonTimes", reader)
        4 -> rankNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankNo", "rankNo", reader)
        5 -> statDate = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statDate", "statDate", reader)
        6 -> yearMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearMinutes", "yearMinutes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order, so if several keys are absent, only the first in
    // this order is reported; for example, dailyLessonTimes is reported before rankNo.
    return MonthlyReport(
        dailyLessonTimes = dailyLessonTimes ?: throw Util.missingProperty("dailyLessonTimes",
            "dailyLessonTimes", reader),
        defeatPercent = defeatPercent ?: throw Util.missingProperty("defeatPercent", "defeatPercent",
            reader),
        monthMinutes = monthMinutes ?: throw Util.missingProperty("monthMinutes", "monthMinutes", reader),
        rangeLessonTimes = rangeLessonTimes ?: throw Util.missingProperty("rangeLessonTimes",
            "rangeLessonTimes", reader),
        rankNo = rankNo ?: throw Util.missingProperty("rankNo", "rankNo", reader),
        statDate = statDate ?: throw Util.missingProperty("statDate", "statDate", reader),
        yearMinutes = yearMinutes ?: throw Util.missingProperty("yearMinutes", "yearMinutes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MonthlyReport?) {
    // A null report is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written with the same names and adapters that fromJson reads, so fromJson
    // accepts this output.
    writer.beginObject()
    writer.name("dailyLessonTimes")
    listOfDailyLessonTimeAdapter.toJson(writer, value_.dailyLessonTimes)
    writer.name("defeatPercent")
    intAdapter.toJson(writer, value_.defeatPercent)
    writer.name("monthMinutes")
    intAdapter.toJson(writer, value_.monthMinutes)
    writer.name("rangeLessonTimes")
    rangeLessonTimesAdapter.toJson(writer, value_.rangeLessonTimes)
    writer.name("rankNo")
    intAdapter.toJson(writer, value_.rankNo)
    writer.name("statDate")
    instantAdapter.toJson(writer, value_.statDate)
    writer.name("yearMinutes")
    intAdapter.toJson(writer, value_.yearMinutes)
    writer.endObject()
  }
}
