/*
 * Converts AlgoliaSearchParams to and from a JSON object with three keys, passing each value to a
 * Moshi adapter looked up once in the constructor. Reading matches keys against a fixed options
 * table, skips unknown keys, and fails on a present null at once or on a missing key after the
 * object closes. Writing emits all three keys in a fixed order.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AlgoliaSearchParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlgoliaSearchParams>() {
  /**
   * Each name's position here is the index that selectName returns, so this order must match the
   * 0, 1 and 2 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requests", "quavavexParams",
      "tutorSearchId")

  private val listOfRequestAdapter: JsonAdapter<List<Request>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Request::class.java), emptySet(),
      "requests")

  private val quavavexParamsAdapter: JsonAdapter<QuavavexParams> =
      moshi.adapter(QuavavexParams::class.java, emptySet(), "quavavexParams")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tutorSearchId")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AlgoliaSearchParams").append(')')
    }

  public override fun fromJson(reader: JsonReader): AlgoliaSearchParams {
    var requests: List<Request>? = null
    var quavavexParams: QuavavexParams? = null
    var tutorSearchId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key yields -1. A key seen twice is read twice, and the later value overwrites
      // the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a key that never appears is caught only after
        // the loop.
        0 -> requests = listOfRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requests",
            "requests", reader)
        1 -> quavavexParams = quavavexParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quavavexParams",
            "quavavexParams", reader)
        2 -> tutorSearchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorSearchId",
            "tutorSearchId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required, so a missing key throws a missingProperty error naming that key.
    return AlgoliaSearchParams(
        requests = requests ?: throw Util.missingProperty("requests", "requests", reader),
        quavavexParams = quavavexParams ?: throw Util.missingProperty("quavavexParams", "quavavexParams",
            reader),
        tutorSearchId = tutorSearchId ?: throw Util.missingProperty("tutorSearchId", "tutorSearchId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AlgoliaSearchParams?): Unit {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requests")
    listOfRequestAdapter.toJson(writer, value_.requests)
    writer.name("quavavexParams")
    quavavexParamsAdapter.toJson(writer, value_.quavavexParams)
    writer.name("tutorSearchId")
    stringAdapter.toJson(writer, value_.tutorSearchId)
    writer.endObject()
  }
}
