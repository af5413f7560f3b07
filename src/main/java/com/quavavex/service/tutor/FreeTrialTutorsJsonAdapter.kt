/*
 * Converts FreeTrialTutors to and from a JSON object with one required key, tutors, holding a list
 * of Tutor. Each element goes through whatever Tutor adapter the injected Moshi resolves, so a
 * single malformed tutor fails the whole read. Unknown keys are skipped, and a repeated tutors key
 * keeps the last list read.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FreeTrialTutorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FreeTrialTutors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tutors")

  private val listOfTutorAdapter: JsonAdapter<List<Tutor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tutor::class.java), emptySet(),
          "tutors")

  /**
   * 37 = 21 + 15 + 1, the exact result length.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FreeTrialTutors").append(')') }

  public override fun fromJson(reader: JsonReader): FreeTrialTutors {
    var tutors: List<Tutor>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is refused here; absence is caught after endObject, so the two cases give different
        // errors.
        0 -> tutors = listOfTutorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutors",
            "tutors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FreeTrialTutors(
        tutors = tutors ?: throw Util.missingProperty("tutors", "tutors", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FreeTrialTutors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tutors")
    listOfTutorAdapter.toJson(writer, value_.tutors)
    writer.endObject()
  }
}
