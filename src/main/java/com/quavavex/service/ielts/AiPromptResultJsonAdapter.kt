package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AiPromptResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiPromptResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AiPromptResult").append(')') }

  public override fun fromJson(reader: JsonReader): AiPromptResult {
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
    return AiPromptResult()
  }

  public override fun toJson(writer: JsonWriter, value_: AiPromptResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
