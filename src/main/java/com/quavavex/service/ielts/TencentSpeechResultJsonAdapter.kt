/*
 * Converts TencentSpeechResult to and from JSON objects with the keys request_id, code, message,
 * audio_duration and flash_result. Reading fills a nullable local for each known key and skips
 * unknown keys. The result is built only after endObject, so the keys may arrive in any order.
 * Writing emits the five keys in a fixed order. The String and Int adapters are each reused for
 * two fields. The list adapter is built from a parameterized List<FlashResult> type and delegates
 * each element to the adapter Moshi supplies for FlashResult.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TencentSpeechResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TencentSpeechResult>() {
  /**
   * Positions 0 to 4 here are the branch numbers in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_id", "code", "message",
      "audio_duration", "flash_result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "code")

  /**
   * Types.newParameterizedType keeps the element type at runtime, which List::class.java alone
   * would lose to erasure.
   */
  private val listOfFlashResultAdapter: JsonAdapter<List<FlashResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlashResult::class.java),
      emptySet(), "flashResult")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TencentSpeechResult").append(')') }

  override fun fromJson(reader: JsonReader): TencentSpeechResult {
    var requestId: String? = null
    var code: Int? = null
    var message: String? = null
    var audioDuration: Int? = null
    var flashResult: List<FlashResult>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId",
                "request_id", reader)
        }
        1 -> {
            code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
            message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                "message", reader)
        }
        3 -> {
            audioDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioDuration",
                "audio_duration", reader)
        }
        4 -> {
            // A null flash_result fails here, while an empty array is accepted and becomes an
            // empty list.
            flashResult = listOfFlashResultAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("flashResult", "flash_result", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the five keys is absent from the input, the matching missingProperty throws,
    // naming both the Kotlin property and the JSON key.
    return TencentSpeechResult(
        requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        audioDuration = audioDuration ?: throw Util.missingProperty("audioDuration",
            "audio_duration", reader),
        flashResult = flashResult ?: throw Util.missingProperty("flashResult", "flash_result",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TencentSpeechResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_id")
    stringAdapter.toJson(writer, value_.requestId)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("audio_duration")
    intAdapter.toJson(writer, value_.audioDuration)
    writer.name("flash_result")
    listOfFlashResultAdapter.toJson(writer, value_.flashResult)
    writer.endObject()
  }
}
