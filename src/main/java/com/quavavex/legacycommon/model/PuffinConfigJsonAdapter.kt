/*
 * Moshi adapter that reads and writes PuffinConfig as a JSON object with five fields. fromJson
 * matches each name against options, keeps the values in locals and builds the object only after
 * the closing brace. So id, userId and unreadCount must be present and non-null, while enabled and
 * textMessage may be missing or null. toJson writes all five names in a fixed order and refuses a
 * null value.
 */
package com.quavavex.legacycommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PuffinConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PuffinConfig>() {
  /**
   * The index of each name here is its branch number in fromJson, so this order and the when
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "enabled",
      "textMessage", "unreadCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "textMessage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unreadCount")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PuffinConfig").append(')') }

  public override fun fromJson(reader: JsonReader): PuffinConfig {
    var id: String? = null
    var userId: String? = null
    var enabled: Boolean? = null
    var textMessage: String? = null
    var unreadCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull here, while a missing key throws missingProperty
        // when the object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        2 -> enabled = nullableBooleanAdapter.fromJson(reader)
        3 -> textMessage = nullableStringAdapter.fromJson(reader)
        4 -> unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount", "unreadCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values are assigned as they are read, so a repeated key keeps its last value; for example,
    // two id entries "a" and then "b" give id "b".
    return PuffinConfig(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        enabled = enabled,
        textMessage = textMessage,
        unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PuffinConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("textMessage")
    nullableStringAdapter.toJson(writer, value_.textMessage)
    writer.name("unreadCount")
    intAdapter.toJson(writer, value_.unreadCount)
    writer.endObject()
  }
}
