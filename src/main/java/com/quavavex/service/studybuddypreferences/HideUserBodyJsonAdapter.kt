/*
 * Converts a HideUserBody to and from a JSON object with the single string field hiddenUserId. The
 * key is found wherever it appears among the object's keys, and unknown keys are discarded. A null
 * or absent hiddenUserId makes reading fail with an exception that names the field.
 */
package com.quavavex.service.studybuddypreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class HideUserBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HideUserBody>() {
  private val options: Options = Options.of("hiddenUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hiddenUserId")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HideUserBody").append(')')
    }

  public override fun fromJson(reader: JsonReader): HideUserBody {
    var hiddenUserId_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hiddenUserId_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hiddenUserId",
              "hiddenUserId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so skipName must run first.
          // skipValue then drops the whole value, including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HideUserBody(
        hiddenUserId = hiddenUserId_ ?: throw missingProperty("hiddenUserId", "hiddenUserId",
            reader),
    )
  }

  /**
   * Rejects a null body outright. A caller that needs to write JSON null must wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: HideUserBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hiddenUserId")
    stringAdapter.toJson(writer, value_.hiddenUserId)
    writer.endObject()
  }
}
