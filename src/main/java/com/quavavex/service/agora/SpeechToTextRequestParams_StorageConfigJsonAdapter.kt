/*
 * Converts SpeechToTextRequestParams.StorageConfig to and from a JSON object of six string fields
 * with Moshi. fromJson matches each key against the options table by index and hands every value
 * to one shared String adapter. It builds the config only after the object is closed. toJson
 * writes the six keys back in a fixed order. Both directions refuse a null value, and reading also
 * fails when any of the six keys is absent.
 */
package com.quavavex.service.agora

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeechToTextRequestParams_StorageConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeechToTextRequestParams.StorageConfig>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for "accessKey"
   * up to 5 for "fileNamePrefix", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessKey", "secretKey",
      "bucket", "vendor", "region", "fileNamePrefix")

  /**
   * A single String adapter serves all six fields; the "accessKey" name only labels it for Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessKey")

  public override fun toString(): String =
      "GeneratedJsonAdapter(SpeechToTextRequestParams.StorageConfig)"

  public override fun fromJson(reader: JsonReader): SpeechToTextRequestParams.StorageConfig {
    var accessKey: String? = null
    var secretKey: String? = null
    var bucket: String? = null
    var vendor: String? = null
    var region: String? = null
    var fileNamePrefix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          accessKey = stringAdapter.fromJson(reader)
          // An explicit JSON null fails at once, e.g. {"bucket": null} throws here even if the
          // other keys are valid.
          if (accessKey == null) {
            throw Util.unexpectedNull("accessKey", "accessKey", reader)
          }
        }
        1 -> {
          secretKey = stringAdapter.fromJson(reader)
          if (secretKey == null) {
            throw Util.unexpectedNull("secretKey", "secretKey", reader)
          }
        }
        2 -> {
          bucket = stringAdapter.fromJson(reader)
          if (bucket == null) {
            throw Util.unexpectedNull("bucket", "bucket", reader)
          }
        }
        3 -> {
          vendor = stringAdapter.fromJson(reader)
          if (vendor == null) {
            throw Util.unexpectedNull("vendor", "vendor", reader)
          }
        }
        4 -> {
          region = stringAdapter.fromJson(reader)
          if (region == null) {
            throw Util.unexpectedNull("region", "region", reader)
          }
        }
        5 -> {
          fileNamePrefix = stringAdapter.fromJson(reader)
          if (fileNamePrefix == null) {
            throw Util.unexpectedNull("fileNamePrefix", "fileNamePrefix", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is consumed fully before construction, so the missing-property checks below see
    // every key that was present.
    reader.endObject()
    // Any field still null had no key in the input; the first absent one in constructor order is
    // the one reported, e.g. an object lacking both vendor and region reports vendor.
    return SpeechToTextRequestParams.StorageConfig(
        accessKey = accessKey ?: throw
            Util.missingProperty("accessKey", "accessKey", reader),
        secretKey = secretKey ?: throw
            Util.missingProperty("secretKey", "secretKey", reader),
        bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
        vendor = vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
        region = region ?: throw Util.missingProperty("region", "region", reader),
        fileNamePrefix = fileNamePrefix ?: throw
            Util.missingProperty("fileNamePrefix", "fileNamePrefix", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpeechToTextRequestParams.StorageConfig?) {
    if (value_ == null) {
      // Null is refused rather than written as JSON null; callers that need null output wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options order whatever order they were read in.
    writer.beginObject()
    writer.name("accessKey")
    stringAdapter.toJson(writer, value_.accessKey)
    writer.name("secretKey")
    stringAdapter.toJson(writer, value_.secretKey)
    writer.name("bucket")
    stringAdapter.toJson(writer, value_.bucket)
    writer.name("vendor")
    stringAdapter.toJson(writer, value_.vendor)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.name("fileNamePrefix")
    stringAdapter.toJson(writer, value_.fileNamePrefix)
    writer.endObject()
  }
}
