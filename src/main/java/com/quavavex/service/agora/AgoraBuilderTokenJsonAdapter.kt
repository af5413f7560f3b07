/*
 * Converts AgoraBuilderToken to and from JSON. It reads each known key through a shared String or
 * Long adapter and skips unknown keys, then builds the object after the closing brace. All three
 * properties are required: an explicit JSON null throws unexpectedNull immediately, and an absent
 * key throws missingProperty after endObject. For example,
 * {"tokenName":"t","createTs":5,"extra":1} reads two fields, skips extra, then fails on
 * instanceId.
 */
package com.quavavex.service.agora

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AgoraBuilderTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AgoraBuilderToken>() {
  /**
   * The index of each name here is the branch number in fromJson (0 tokenName, 1 createTs, 2
   * instanceId), so reordering must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tokenName", "createTs", "instanceId")

  /**
   * One String adapter serves both tokenName and instanceId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "createTs")

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("AgoraBuilderToken").append(')')
  }

  override fun fromJson(reader: JsonReader): AgoraBuilderToken {
    var tokenName: String? = null
    var createTs: Long? = null
    var instanceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tokenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenName",
            "tokenName", reader)
        1 -> createTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTs",
            "createTs", reader)
        2 -> instanceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instanceId",
            "instanceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both name and value lets replies carry extra fields without failing the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgoraBuilderToken(
        tokenName = tokenName ?: throw Util.missingProperty("tokenName", "tokenName", reader),
        createTs = createTs ?: throw Util.missingProperty("createTs", "createTs", reader),
        instanceId = instanceId ?: throw Util.missingProperty("instanceId", "instanceId", reader)
    )
  }

  /**
   * Writes all three fields in fixed order; a null value throws, so callers needing null output
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AgoraBuilderToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tokenName")
    stringAdapter.toJson(writer, value_.tokenName)
    writer.name("createTs")
    longAdapter.toJson(writer, value_.createTs)
    writer.name("instanceId")
    stringAdapter.toJson(writer, value_.instanceId)
    writer.endObject()
  }
}
