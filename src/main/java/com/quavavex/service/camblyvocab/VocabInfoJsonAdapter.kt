/*
 * Reads and writes VocabInfo, which has no properties: fromJson consumes one JSON object and skips
 * each of its members, and toJson writes an empty object, {}.
 */
package com.quavavex.service.camblyvocab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VocabInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VocabInfo>() {
  /**
   * With no names listed, selectName returns -1 for every member, so the loop skips each name and
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VocabInfo").append(')') }

  public override fun fromJson(reader: JsonReader): VocabInfo {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing read from the input reaches this new instance.
    return VocabInfo()
  }

  public override fun toJson(writer: JsonWriter, value_: VocabInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
