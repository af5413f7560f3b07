/*
 * Converts CanRequestResult to and from a JSON object with one boolean field, "canRequest", using
 * Moshi. Reading walks the object's keys, hands the matching value to a boolean delegate adapter
 * and skips any other keys. Writing always emits that single field.
 */
package com.quavavex.service.repeatinglessonsequence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass")
internal class CanRequestResultJsonAdapter(moshi: Moshi) : JsonAdapter<CanRequestResult>() {
  /**
   * The order of names here sets the index that selectName returns, so 0 in fromJson means
   * "canRequest".
   */
  private val options = JsonReader.Options.of("canRequest")

  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "canRequest")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CanRequestResult").append(')') }

  override fun fromJson(reader: JsonReader): CanRequestResult {
    var canRequest: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1; its name and value are then skipped, so extra keys in the
      // input are ignored.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of leaving the field unset. A repeated key
          // keeps the last value read.
          canRequest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canRequest", "canRequest", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and missingProperty is thrown.
    return CanRequestResult(
        canRequest = canRequest ?: throw Util.missingProperty("canRequest", "canRequest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CanRequestResult?) {
    // A null value is rejected here; callers that must write null need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canRequest")
    booleanAdapter.toJson(writer, value_.canRequest)
    writer.endObject()
  }
}
