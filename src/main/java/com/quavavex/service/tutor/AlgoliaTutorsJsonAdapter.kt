/*
 * Converts AlgoliaTutors, the wrapper around a list of AlgoliaTutor hits, to and from JSON. Each
 * element goes through the AlgoliaTutor adapter that Moshi resolves, so one malformed hit fails
 * the whole parse. hits must be present and non-null; an empty array gives an empty list.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AlgoliaTutorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AlgoliaTutors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hits")

  private val listOfAlgoliaTutorAdapter: JsonAdapter<List<AlgoliaTutor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AlgoliaTutor::class.java),
          emptySet(), "hits")

  /**
   * 35 = 21 + 13 + 1, the exact result length.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AlgoliaTutors").append(')') }

  public override fun fromJson(reader: JsonReader): AlgoliaTutors {
    var hits: List<AlgoliaTutor>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is rejected here, while a missing key is caught after the object closes, so the two
        // cases produce different errors.
        0 -> hits = listOfAlgoliaTutorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits",
            "hits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlgoliaTutors(
        hits = hits ?: throw Util.missingProperty("hits", "hits", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AlgoliaTutors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hits")
    listOfAlgoliaTutorAdapter.toJson(writer, value_.hits)
    writer.endObject()
  }
}
