/*
 * Converts TestFamiliarity to and from a JSON object with one required string, test. Reading walks
 * the object's names, keeps the last test value if the name repeats, and skips unknown names
 * together with their values. It fails if test is null or absent. Writing emits just that one
 * name.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TestFamiliarityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TestFamiliarity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("test")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "test")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TestFamiliarity").append(')') }

  public override fun fromJson(reader: JsonReader): TestFamiliarity {
    var test: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here through unexpectedNull. A key that is missing
        // altogether is caught only after the loop, by missingProperty.
        0 -> test = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("test", "test",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TestFamiliarity(
        test = test ?: throw Util.missingProperty("test", "test", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TestFamiliarity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("test")
    stringAdapter.toJson(writer, value_.test)
    writer.endObject()
  }
}
