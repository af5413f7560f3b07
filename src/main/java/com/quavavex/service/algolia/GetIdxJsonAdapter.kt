/*
 * Converts GetIdx to and from a JSON object with "load" and "total" keys, handing the nested load
 * object to the Load adapter Moshi supplies and the count to a boxed Integer adapter. Both
 * properties may be null, so missing keys simply stay null.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetIdxJsonAdapter(moshi: Moshi) : JsonAdapter<GetIdx>() {
  /**
   * Index 0 is "load" and 1 is "total"; the branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("load", "total")

  private val nullableLoadAdapter: JsonAdapter<Load?> = moshi.adapter<Load?>(Load::class.java,
      emptySet(), "load")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "total")

  override fun toString(): String {
  		val sb = StringBuilder(28)
  		sb.append("GeneratedJsonAdapter(GetIdx)")
  		return sb.toString()
  }

  override fun fromJson(reader: JsonReader): GetIdx {
  		var load: Load? = null
  		var total: Int? = null
  		reader.beginObject()
  		while (reader.hasNext()) {
  			when (reader.selectName(options)) {
  			0 -> {
  				load = nullableLoadAdapter.fromJson(reader)
  			}
  			1 -> {
  				total = nullableIntAdapter.fromJson(reader)
  			}
  			-1 -> {
  				// Unknown name, skip it.
  				reader.skipName()
  				// Skipping the unknown name and then its value keeps the reader aligned on the
  				// next key; {"total":5,"x":{}} gives GetIdx(load = null, total = 5).
  				reader.skipValue()
  			}
  			}
  		}
  		reader.endObject()
  		return GetIdx(
  			load = load,
  			total = total
  		)
  }

  override fun toJson(writer: JsonWriter, value_: GetIdx?) {
  		if (value_ == null) {
  			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  		}
  		writer.beginObject()
  		writer.name("load")
  		nullableLoadAdapter.toJson(writer, value_.load)
  		writer.name("total")
  		nullableIntAdapter.toJson(writer, value_.total)
  		writer.endObject()
  }
}
