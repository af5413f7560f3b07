/*
 * Converts between a JSON object and ChatResponseCallToAction with Moshi's streaming reader and
 * writer. The Boolean, nullable String and List<String> adapters are looked up once from the
 * supplied Moshi when this adapter is built, and every call reuses them. fromJson keeps each value
 * in a local and builds the object only after the closing brace, so keys may come in any order.
 * toJson writes the four keys in a fixed order.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatResponseCallToActionJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponseCallToAction>() {
  /**
   * The order of these names sets the index selectName returns, so the when branches below must
   * use the same numbering; for example, "subHeader" matches as 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shouldSuggestUpsell",
      "title",
      "subHeader",
      "achievementItems")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "shouldSuggestUpsell")

  /**
   * One nullable adapter serves both title and subHeader.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "achievementItems")

  /**
   * The capacity 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 24 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ChatResponseCallToAction").append(')') }

  override fun fromJson(reader: JsonReader): ChatResponseCallToAction {
    var shouldSuggestUpsell: Boolean? = null
    var title: String? = null
    var subHeader: String? = null
    var achievementItems: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins. Any null
          // read here throws with the property name and the reader's path.
          shouldSuggestUpsell = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shouldSuggestUpsell", "shouldSuggestUpsell", reader)
        }
        // title and subHeader accept a JSON null and may also be absent; in either case they stay
        // null.
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subHeader = nullableStringAdapter.fromJson(reader)
        3 -> achievementItems = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("achievementItems", "achievementItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unmatched key, and skipValue discards its whole
          // value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two non-nullable properties are checked for absence; a missing key throws
    // missingProperty rather than taking a default.
    return ChatResponseCallToAction(
        shouldSuggestUpsell = shouldSuggestUpsell ?: throw
            Util.missingProperty("shouldSuggestUpsell", "shouldSuggestUpsell", reader),
        title = title,
        subHeader = subHeader,
        achievementItems = achievementItems ?: throw
            Util.missingProperty("achievementItems", "achievementItems", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChatResponseCallToAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shouldSuggestUpsell")
    booleanAdapter.toJson(writer, value.shouldSuggestUpsell)
    writer.name("title")
    // Whether a null title is actually emitted depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("subHeader")
    nullableStringAdapter.toJson(writer, value.subHeader)
    writer.name("achievementItems")
    listOfStringAdapter.toJson(writer, value.achievementItems)
    writer.endObject()
  }
}
