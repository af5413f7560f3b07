/*
 * Reads and writes TutorCardInfo as a JSON object whose only known field, "user", is handled by
 * Moshi's Tutor adapter. All other fields are skipped while reading. Reading fails if "user" is
 * missing or null.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TutorCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TutorCardInfo>() {
  /**
   * Lets selectName return 0 for "user" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val tutorAdapter: JsonAdapter<Tutor> = moshi.adapter(Tutor::class.java, emptySet(), "user")

  /**
   * The capacity of 35 is the exact length of "GeneratedJsonAdapter(TutorCardInfo)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TutorCardInfo").append(')') }

  override fun fromJson(reader: JsonReader): TutorCardInfo {
    var user: Tutor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. If "user" appears twice, the later value wins.
        0 -> user = tutorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with user still null only when the "user" key never appeared.
    return TutorCardInfo(
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TutorCardInfo?) {
    if (value_ == null) {
      // This adapter cannot write null; a .nullSafe() wrapper writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    tutorAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
