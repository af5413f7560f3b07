/*
 * Reads and writes SpeechToTextRequestParams.SubscribeConfig as a JSON object holding one required
 * string, subscribeMode, through Moshi's String adapter. Any other keys in the input are skipped.
 */
package com.quavavex.service.agora

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeechToTextRequestParams_SubscribeConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeechToTextRequestParams.SubscribeConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscribeMode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscribeMode")

  public override fun toString(): String =
      "GeneratedJsonAdapter(SpeechToTextRequestParams.SubscribeConfig)"

  public override
      fun fromJson(reader: JsonReader): SpeechToTextRequestParams.SubscribeConfig {
    var subscribeMode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 only for "subscribeMode"; every other key gives -1 and its name and
      // value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          subscribeMode = stringAdapter.fromJson(reader)
          // {"subscribeMode": null} fails here with an unexpected-null error before the object is
          // closed.
          if (subscribeMode == null) {
            throw Util.unexpectedNull("subscribeMode", "subscribeMode", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input such as {} or {"other": 1} leaves subscribeMode null and throws a missing-property
    // error here.
    return SpeechToTextRequestParams.SubscribeConfig(
        subscribeMode = subscribeMode ?: throw Util.missingProperty("subscribeMode", "subscribeMode",
            reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SpeechToTextRequestParams.SubscribeConfig?) {
    // Writing null is refused; wrap the adapter with nullSafe() to emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscribeMode")
    stringAdapter.toJson(writer, value_.subscribeMode)
    writer.endObject()
  }
}
