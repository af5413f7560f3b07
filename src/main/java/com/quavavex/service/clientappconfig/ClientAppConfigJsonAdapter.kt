/*
 * Reads and writes ClientAppConfig as a JSON object with the single optional boolean
 * isEligibleForGroup. A missing key and a JSON null both leave the property null, and any other
 * keys are skipped.
 */
package com.quavavex.service.clientappconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClientAppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ClientAppConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEligibleForGroup")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts a JSON null, where the
   * primitive one would fail.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEligibleForGroup")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ClientAppConfig").append(')') }

  override fun fromJson(reader: JsonReader): ClientAppConfig {
    var isEligibleForGroup: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEligibleForGroup = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClientAppConfig(
        isEligibleForGroup = isEligibleForGroup
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClientAppConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEligibleForGroup")
    // A null property is passed to the writer as a JSON null, and whether the key then appears
    // depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.isEligibleForGroup)
    writer.endObject()
  }
}
