/*
 * Converts HighlightAttribute to and from a JSON object whose "matchLevel" and "value" keys are
 * both mandatory. Unlike the other adapters shown, its property adapters are non-null, so reading
 * fails with a JsonDataException either when a key holds null or when a key never appears.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matchLevel", "value")

  private val matchLevelAdapter: JsonAdapter<MatchLevel> =
      moshi.adapter<MatchLevel>(MatchLevel::class.java, emptySet(), "matchLevel")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "value")

  override fun toString(): String {
  		val sb = StringBuilder(40)
  		sb.append("GeneratedJsonAdapter(HighlightAttribute)")
  		return sb.toString()
  }

  override fun fromJson(reader: JsonReader): HighlightAttribute {
  		var matchLevel: MatchLevel? = null
  		var value_: String? = null
  		reader.beginObject()
  		while (reader.hasNext()) {
  			when (reader.selectName(options)) {
  			0 -> {
  				// An explicit JSON null is rejected right away rather than stored, so a local is
  				// still null afterwards only when its key was absent.
  				matchLevel = matchLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchLevel", "matchLevel", reader)
  			}
  			1 -> {
  				value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
  			}
  			-1 -> {
  				// Unknown name, skip it.
  				reader.skipName()
  				reader.skipValue()
  			}
  			}
  		}
  		reader.endObject()
  		// Reaching here with a null local means the key never appeared; for example {"value":"x"}
  		// throws the missing-property error for matchLevel.
  		return HighlightAttribute(
  			matchLevel = matchLevel ?: throw Util.missingProperty("matchLevel", "matchLevel", reader),
  			value = value_ ?: throw Util.missingProperty("value__", "value", reader)
  		)
  }

  override fun toJson(writer: JsonWriter, value_: HighlightAttribute?) {
  		if (value_ == null) {
  			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  		}
  		writer.beginObject()
  		writer.name("matchLevel")
  		matchLevelAdapter.toJson(writer, value_.matchLevel)
  		writer.name("value")
  		stringAdapter.toJson(writer, value_.value)
  		writer.endObject()
  }
}
