/*
 * Moshi adapter that turns a MarkCompleteRequest into a JSON object with one field,
 * learningTargetIndex, and back. fromJson matches each name against the options built once, reads
 * matching values through the shared Int adapter and skips any other name. It builds the request
 * only after the object is closed. toJson writes that single field back out.
 */
package com.quavavex.service.studentlearningtargets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarkCompleteRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarkCompleteRequest>() {
  /**
   * Index 0 here is the 0 branch of selectName in fromJson. A name not in this list returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("learningTargetIndex")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "learningTargetIndex")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MarkCompleteRequest").append(')') }

  override fun fromJson(reader: JsonReader): MarkCompleteRequest {
    var learningTargetIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the Int adapter yields null, this throws at once. A null value and a missing key
        // therefore give different errors.
        0 -> learningTargetIndex = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("learningTargetIndex", "learningTargetIndex", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves learningTargetIndex null, so missingProperty throws. If the key
    // repeats, the last value read wins, because the loop overwrites it.
    return MarkCompleteRequest(
        learningTargetIndex = learningTargetIndex ?: throw
            Util.missingProperty("learningTargetIndex", "learningTargetIndex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarkCompleteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("learningTargetIndex")
    intAdapter.toJson(writer, value_.learningTargetIndex)
    writer.endObject()
  }
}
