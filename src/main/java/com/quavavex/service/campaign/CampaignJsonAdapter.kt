/*
 * Converts Campaign objects to and from JSON with Moshi, using three delegate adapters obtained
 * once from the Moshi instance. fromJson gathers known keys into local nullables, skips unknown
 * ones, then builds a Campaign, throwing if any required key is absent or null. Only endTime may
 * be missing or null. toJson writes all six keys in a fixed order.
 */
package com.quavavex.service.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignJsonAdapter(moshi: Moshi) : JsonAdapter<Campaign>() {
  /**
   * Each name's position here is the case number selectName returns in fromJson, so reordering
   * these strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "endTime", "startTime",
      "description", "id", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Boxed Long type, so a JSON null decodes to null rather than failing, which keeps endTime
   * optional.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "endTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "startTime")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Campaign").append(')') }

  override fun fromJson(reader: JsonReader): Campaign {
    var name: String? = null
    var endTime: Long? = null
    var startTime: Long? = null
    var description: String? = null
    var id: String? = null
    var status: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching options index, or -1 for a key not listed in options.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // No null check: an explicit null and an absent endTime both leave it null.
        1 -> endTime = nullableLongAdapter.fromJson(reader)
        2 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Nulls were already rejected as they were read, so a required local still null here means its
    // key never appeared, and missingProperty is reported.
    reader.endObject()
    @Suppress("USELESS_ELVIS")
    return Campaign(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        endTime = endTime,
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Campaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("endTime")
    // Whether a null endTime still emits its key depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.endTime)
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
