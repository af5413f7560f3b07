/*
 * Converts AlgoliaTutor.HighlightResult to and from a JSON object whose single key,
 * tutorCertificates, reads as null when absent or null. The elements are typed Any, so Moshi
 * decodes them into its generic forms (maps, lists, strings, doubles and booleans) rather than a
 * model class. Unknown keys are skipped, and a repeated key keeps the last list read.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AlgoliaTutor_HighlightResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AlgoliaTutor.HighlightResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tutorCertificates")

  /**
   * Built from a parameterized List<Any> type so the element type is kept at runtime for the
   * adapter lookup.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
          "tutorCertificates")

  /**
   * 50 is the exact length: 21 + 28 + 1.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AlgoliaTutor.HighlightResult").append(')') }

  public override fun fromJson(reader: JsonReader): AlgoliaTutor.HighlightResult {
    var tutorCertificates: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tutorCertificates = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlgoliaTutor.HighlightResult(
        tutorCertificates = tutorCertificates
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AlgoliaTutor.HighlightResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tutorCertificates")
    nullableListOfAnyAdapter.toJson(writer, value_.tutorCertificates)
    writer.endObject()
  }
}
