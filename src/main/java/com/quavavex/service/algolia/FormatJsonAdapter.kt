/*
 * Reads and writes Format as a JSON object with one optional "total" key, ignoring any other keys
 * on input.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FormatJsonAdapter(moshi: Moshi) : JsonAdapter<Format>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  /**
   * The boxed Integer type lets a JSON null or a missing key leave total as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "total")

  override fun toString(): String {
  		// Capacity 28 is the exact length of "GeneratedJsonAdapter(Format)", 21 + 6 + 1.
  		val sb = StringBuilder(28)
  		sb.append("GeneratedJsonAdapter(Format)")
  		return sb.toString()
  }

  override fun fromJson(reader: JsonReader): Format {
  		var total: Int? = null
  		reader.beginObject()
  		while (reader.hasNext()) {
  			when (reader.selectName(options)) {
  			0 -> {
  				total = nullableIntAdapter.fromJson(reader)
  			}
  			-1 -> {
  				// Unknown name, skip it.
  				reader.skipName()
  				// Unmatched names are not consumed by selectName, so the name and its value are
  				// skipped explicitly; input like {"total":3,"extra":[1,2]} yields Format(total =
  				// 3).
  				reader.skipValue()
  			}
  			}
  		}
  		reader.endObject()
  		return Format(
  			total = total
  		)
  }

  override fun toJson(writer: JsonWriter, value_: Format?) {
  		if (value_ == null) {
  			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  		}
  		writer.beginObject()
  		writer.name("total")
  		nullableIntAdapter.toJson(writer, value_.total)
  		writer.endObject()
  }
}
