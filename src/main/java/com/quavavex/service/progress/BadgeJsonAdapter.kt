/*
 * Converts a Badge to and from a JSON object that has one key per Badge property, using String,
 * Int, Instant and Boolean adapters from the supplied Moshi instance. fromJson gathers values into
 * nullable locals while scanning the keys in any order. It then builds the Badge and throws if any
 * of the seven non-null properties is absent. toJson writes all nine keys back in declaration
 * order.
 */
package com.quavavex.service.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class BadgeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Badge>() {
  /**
   * selectName returns an index into this list, so this order must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seriesName", "progress",
      "titleTranslation", "descriptionTranslation", "iconUrl", "completionThreshold", "state",
      "completionDate", "viewed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "seriesName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "progress")

  /**
   * The Moshi instance must be able to supply an adapter for Instant, and that adapter decides how
   * completionDate is parsed and written.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "completionDate")

  /**
   * The boxed Boolean type is requested so that viewed can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "viewed")

  override fun toString(): String = "GeneratedJsonAdapter(Badge)"

  override fun fromJson(reader: JsonReader): Badge {
    var seriesName: String? = null
    var progress: Int? = null
    var titleTranslation: String? = null
    var descriptionTranslation: String? = null
    var iconUrl: String? = null
    var completionThreshold: Int? = null
    var state: String? = null
    var completionDate: Instant? = null
    // If a key appears twice, the later value overwrites the earlier one in these locals, so the
    // last occurrence wins.
    var viewed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject an explicit JSON null at once. unexpectedNull reports both the
        // property name and the JSON key, which are the same here.
        0 -> seriesName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("seriesName", "seriesName", reader)
        1 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
            "progress", reader)
        2 -> titleTranslation = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("titleTranslation", "titleTranslation", reader)
        3 -> descriptionTranslation = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("descriptionTranslation", "descriptionTranslation", reader)
        4 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "iconUrl", reader)
        5 -> completionThreshold = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("completionThreshold", "completionThreshold", reader)
        6 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        // completionDate and viewed stay null both when their key is absent and when its value is
        // null.
        7 -> completionDate = nullableInstantAdapter.fromJson(reader)
        8 -> viewed = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that was never seen leaves its local null, so missingProperty throws here.
    // For example, an object without "state" fails only after endObject has consumed the entire
    // object.
    return Badge(
        seriesName = seriesName ?: throw Util.missingProperty("seriesName", "seriesName", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        titleTranslation = titleTranslation ?: throw Util.missingProperty("titleTranslation",
            "titleTranslation", reader),
        descriptionTranslation = descriptionTranslation ?:
            throw Util.missingProperty("descriptionTranslation", "descriptionTranslation", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        completionThreshold = completionThreshold ?: throw
            Util.missingProperty("completionThreshold", "completionThreshold", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        completionDate = completionDate,
        viewed = viewed
    )
  }

  override fun toJson(writer: JsonWriter, value_: Badge?) {
    // This adapter cannot write a null Badge; wrapping it with nullSafe() handles null before this
    // point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seriesName")
    stringAdapter.toJson(writer, value_.seriesName)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("titleTranslation")
    stringAdapter.toJson(writer, value_.titleTranslation)
    writer.name("descriptionTranslation")
    stringAdapter.toJson(writer, value_.descriptionTranslation)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("completionThreshold")
    intAdapter.toJson(writer, value_.completionThreshold)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    // A null completionDate or viewed is still passed to its adapter. Whether the key then appears
    // in the output depends on the writer's serializeNulls setting.
    writer.name("completionDate")
    nullableInstantAdapter.toJson(writer, value_.completionDate)
    writer.name("viewed")
    nullableBooleanAdapter.toJson(writer, value_.viewed)
    writer.endObject()
  }
}
