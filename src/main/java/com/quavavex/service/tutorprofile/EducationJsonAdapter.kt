/*
 * Converts Education values to and from a JSON object with title, tags and description keys. Each
 * value is read or written through a nullable String or List-of-String adapter that is looked up
 * from the Moshi instance once, at construction. fromJson accepts the keys in any order and
 * collects them in local variables before building the object. toJson always writes the three keys
 * in the same fixed order.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class EducationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Education>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match branches 0,
   * 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tags", "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "title",
    )

  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "tags",
    )

  override fun toString(): String {
    // The capacity 31 equals the length of the appended text: 21 characters before the type name,
    // 9 for Education and 1 for the closing parenthesis.
    val sb = StringBuilder(31)
    sb.append("GeneratedJsonAdapter(Education)")
    return sb.toString()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Education {
    reader.beginObject()
    var title: String? = null
    var tags: List<String?>? = null
    var description: String? = null
    // A key that never appears leaves its local null, and a repeated key keeps the last value
    // read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> tags = nullableListOfStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value must be consumed, or the next hasNext call would land in
          // the middle of the unknown value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Education(
      title,
      tags,
      description,
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, `value`: Education?) {
    if (`value` == null) {
      // A null Education is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, `value`.title)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, `value`.tags)
    writer.name("description")
    nullableStringAdapter.toJson(writer, `value`.description)
    writer.endObject()
  }
}
