/*
 * Reads a JSON object into a StudentLedgerEntry and writes one back, with a separate adapter for
 * each field type. id must be present and non-null. state, creditSource and lessonParticipantId
 * may be null or absent. minutes must not be null but falls back to 0 when absent, which matches
 * the constructor default. Unknown names are skipped, and a repeated name keeps its last value.
 */
package com.quavavex.service.studentledger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudentLedgerEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudentLedgerEntry>() {
  /**
   * The when branches in fromJson match these positions, from 0 for id to 4 for minutes, so this
   * order cannot change without changing those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "creditSource",
      "lessonParticipantId", "minutes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The enum adapters come from the Moshi passed in, so that instance decides how a state or
   * source string maps to a constant.
   */
  private val nullableStudentLedgerEntryStateAdapter: JsonAdapter<StudentLedgerEntry.StudentLedgerEntryState?> =
      moshi.adapter(StudentLedgerEntry.StudentLedgerEntryState::class.java, emptySet(), "state")

  private val nullableCreditSourceAdapter: JsonAdapter<StudentLedgerEntry.CreditSource?> =
      moshi.adapter(StudentLedgerEntry.CreditSource::class.java, emptySet(), "creditSource")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lessonParticipantId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minutes")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StudentLedgerEntry").append(')') }

  public override fun fromJson(reader: JsonReader): StudentLedgerEntry {
    var id: String? = null
    var state: StudentLedgerEntry.StudentLedgerEntryState? = null
    var creditSource: StudentLedgerEntry.CreditSource? = null
    var lessonParticipantId: String? = null
    var minutes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> state = nullableStudentLedgerEntryStateAdapter.fromJson(reader)
        2 -> creditSource = nullableCreditSourceAdapter.fromJson(reader)
        3 -> lessonParticipantId = nullableStringAdapter.fromJson(reader)
        // Unlike the nullable fields, minutes rejects an explicit null: {"id":"e1","minutes":null}
        // throws here.
        4 -> minutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes", "minutes",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"e1"} yields null state, creditSource and lessonParticipantId with
    // minutes 0. An object without id fails with missingProperty.
    return StudentLedgerEntry(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        state = state,
        creditSource = creditSource,
        lessonParticipantId = lessonParticipantId,
        minutes = minutes ?: 0
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StudentLedgerEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // Null fields are still handed to their adapters. Under Moshi's JsonWriter, whether they
    // appear as JSON null depends on the writer's serializeNulls setting.
    writer.name("state")
    nullableStudentLedgerEntryStateAdapter.toJson(writer, value_.state)
    writer.name("creditSource")
    nullableCreditSourceAdapter.toJson(writer, value_.creditSource)
    writer.name("lessonParticipantId")
    nullableStringAdapter.toJson(writer, value_.lessonParticipantId)
    writer.name("minutes")
    intAdapter.toJson(writer, value_.minutes)
    writer.endObject()
  }
}
