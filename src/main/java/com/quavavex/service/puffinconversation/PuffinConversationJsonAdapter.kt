/*
 * Converts PuffinConversation to and from a JSON object with Moshi, using one child adapter per
 * field type that the Moshi instance supplies at construction. fromJson matches keys against a
 * fixed option list and fills local variables, then builds the object after the closing brace, so
 * key order does not matter and a repeated key keeps its last value. toJson writes the five fields
 * in a fixed order. Only id is required, and the other four fields may be absent or null.
 */
package com.quavavex.service.puffinconversation

import com.quavavex.service.puffinmessage.PuffinMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

public class PuffinConversationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PuffinConversation>() {
  /**
   * The index of each name here is what selectName returns, and it must match the when branches in
   * fromJson: 0 is id, through 4 for lastMessage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "participantIds",
      "lastUpdate", "unread", "lastMessage")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "participantIds")

  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "lastUpdate")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, because a map's values cannot be
   * the primitive int.
   */
  private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Int::class.javaObjectType), emptySet(), "unread")

  private val nullablePuffinMessageAdapter: JsonAdapter<PuffinMessage?> =
      moshi.adapter(PuffinMessage::class.java, emptySet(), "lastMessage")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PuffinConversation").append(')') }

  public override fun fromJson(reader: JsonReader): PuffinConversation {
    var id: String? = null
    var participantIds: List<String>? = null
    var lastUpdate: Instant? = null
    var unread: Map<String, Int>? = null
    var lastMessage: PuffinMessage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails at once with a JsonDataException naming the field and
        // reader path. A missing id is caught only after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> participantIds = nullableListOfStringAdapter.fromJson(reader)
        2 -> lastUpdate = nullableInstantAdapter.fromJson(reader)
        3 -> unread = nullableMapOfStringIntAdapter.fromJson(reader)
        4 -> lastMessage = nullablePuffinMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PuffinConversation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        participantIds = participantIds,
        lastUpdate = lastUpdate,
        unread = unread,
        lastMessage = lastMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PuffinConversation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("participantIds")
    nullableListOfStringAdapter.toJson(writer, value_.participantIds)
    writer.name("lastUpdate")
    nullableInstantAdapter.toJson(writer, value_.lastUpdate)
    writer.name("unread")
    nullableMapOfStringIntAdapter.toJson(writer, value_.unread)
    writer.name("lastMessage")
    nullablePuffinMessageAdapter.toJson(writer, value_.lastMessage)
    writer.endObject()
  }
}
