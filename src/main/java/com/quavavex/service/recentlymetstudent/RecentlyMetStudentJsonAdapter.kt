/*
 * Converts RecentlyMetStudent to and from a JSON object with Moshi. All three fields are required:
 * an explicit null fails when its key is read, and a missing key fails after the object is closed.
 * Unknown keys are skipped, key order is free, and a repeated key keeps its last value.
 */
package com.quavavex.service.recentlymetstudent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class RecentlyMetStudentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecentlyMetStudent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "lastMetAt")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This adapter is typed non-null, unlike the nullable Instant adapters elsewhere. A JSON null
   * for lastMetAt is therefore rejected by the check in fromJson instead of being stored.
   */
  private val instantAdapter: JsonAdapter<Instant> =
      moshi.adapter(Instant::class.java, emptySet(), "lastMetAt")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RecentlyMetStudent").append(')') }

  public override fun fromJson(reader: JsonReader): RecentlyMetStudent {
    var id: String? = null
    var userId: String? = null
    var lastMetAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> lastMetAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastMetAt",
            "lastMetAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so an object missing both userId and
    // lastMetAt reports userId.
    return RecentlyMetStudent(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        lastMetAt = lastMetAt ?: throw Util.missingProperty("lastMetAt", "lastMetAt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecentlyMetStudent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("lastMetAt")
    instantAdapter.toJson(writer, value_.lastMetAt)
    writer.endObject()
  }
}
