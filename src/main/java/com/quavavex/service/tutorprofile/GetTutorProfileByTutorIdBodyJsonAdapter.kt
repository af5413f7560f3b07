/*
 * Converts GetTutorProfileByTutorIdBody to and from a JSON object with a tutorId string array and
 * a platform string, both of which are required. Unlike the nullable adapters beside it, fromJson
 * rejects a JSON null for either field as soon as that field is read. It also rejects a field that
 * never appeared, but only after the whole object has been consumed. toJson writes tutorId first
 * and then platform.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetTutorProfileByTutorIdBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTutorProfileByTutorIdBody>() {
  /**
   * Index 0 is tutorId and index 1 is platform, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tutorId", "platform")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "tutorId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  public override fun toString(): String {
    // 50 = 21 characters for the prefix + 28 for the type name + 1 for the closing parenthesis.
    val sb = StringBuilder(50)
    sb.append("GeneratedJsonAdapter(").append("GetTutorProfileByTutorIdBody").append(')')
    return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): GetTutorProfileByTutorIdBody {
    var tutorId: List<String>? = null
    var platform: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null tutorId fails here, before the remaining fields are read.
          tutorId = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId",
              "tutorId", reader)
        }
        1 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The absence checks run only after endObject, so an object such as {"platform":"x"} is read
    // fully and then fails on tutorId.
    return GetTutorProfileByTutorIdBody(
        tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: GetTutorProfileByTutorIdBody?): Unit {
    // A null body is refused rather than written as JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tutorId")
    listOfStringAdapter.toJson(writer, `value`.tutorId)
    writer.name("platform")
    stringAdapter.toJson(writer, `value`.platform)
    writer.endObject()
  }
}
