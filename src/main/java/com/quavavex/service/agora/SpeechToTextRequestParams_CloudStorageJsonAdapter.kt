/*
 * Converts CloudStorage values to and from a JSON object with two required keys: a format string
 * and a nested storageConfig object. fromJson stores each decoded value in a nullable local as its
 * key appears and skips unknown keys. It builds CloudStorage once the object is closed and both
 * values are present. toJson writes format and then storageConfig, using the same two adapters.
 */
package com.quavavex.service.agora

import com.quavavex.service.agora.SpeechToTextRequestParams.CloudStorage
import com.quavavex.service.agora.SpeechToTextRequestParams.StorageConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeechToTextRequestParams_CloudStorageJsonAdapter(moshi: Moshi) :
    JsonAdapter<CloudStorage>() {
  /**
   * Index 0 is format and index 1 is storageConfig. The when in fromJson relies on this order.
   */
  private val options: Options = Options.of("format", "storageConfig")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "format")

  private val storageConfigAdapter: JsonAdapter<StorageConfig> =
      moshi.adapter(StorageConfig::class.java, emptySet(), "storageConfig")

  /**
   * The capacity of 60 is 21 characters of prefix, 38 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SpeechToTextRequestParams.CloudStorage").append(')')
  }

  override fun fromJson(reader: JsonReader): CloudStorage {
    var format: String? = null
    var storageConfig: StorageConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> format = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("format", "format", reader)
        // The StorageConfig adapter consumes the whole nested object. A JSON null there throws
        // unexpectedNull instead of leaving the local unset.
        1 -> storageConfig = storageConfigAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("storageConfig", "storageConfig", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned for the next hasNext
          // check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing format is reported before a missing storageConfig, because the checks run in
    // argument order.
    return CloudStorage(
        format = format ?: throw Util.missingProperty("format", "format", reader),
        storageConfig = storageConfig ?: throw Util.missingProperty("storageConfig",
            "storageConfig", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CloudStorage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, and no null check is done on the properties here.
    writer.beginObject()
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("storageConfig")
    storageConfigAdapter.toJson(writer, value_.storageConfig)
    writer.endObject()
  }
}
