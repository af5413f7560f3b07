/*
 * Moshi adapter for RenderingContent, which has no fields. Reading consumes a whole object and
 * discards it, and writing emits {}.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RenderingContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenderingContent>() {
  /**
   * No names are listed, so selectName returns -1 for every key, and each name and its value are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(RenderingContent)": 21 + 16 + 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RenderingContent").append(')') }

  /**
   * beginObject needs an object token, so a JSON null here throws.
   */
  public override fun fromJson(reader: JsonReader): RenderingContent {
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
    return RenderingContent()
  }

  public override fun toJson(writer: JsonWriter, value_: RenderingContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
