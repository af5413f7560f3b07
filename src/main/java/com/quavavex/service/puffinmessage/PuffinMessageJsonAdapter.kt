/*
 * Converts PuffinMessage to and from a JSON object with Moshi. fromJson reads keys in any order
 * into locals and builds the message after the closing brace, and toJson writes all six fields in
 * a fixed order. id, conversationId and senderId are required: an explicit null fails while that
 * key is read, and an absent key fails after the object ends. The other three fields stay null
 * when absent or null, and nested parts and receipt values go through the adapters Moshi supplies
 * for those types.
 */
package com.quavavex.service.puffinmessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PuffinMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PuffinMessage>() {
  /**
   * Positions 0 to 5 are the indices selectName returns, and they must stay aligned with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "conversationId",
      "senderId", "messageParts", "receiptState", "detectedLanguage")

  /**
   * One non-null String adapter is shared by id, conversationId and senderId.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfMessagePartAdapter: JsonAdapter<List<PuffinMessage.MessagePart>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          PuffinMessage.MessagePart::class.java), emptySet(), "messageParts")

  /**
   * The values of receiptState, one per participant as the model describes, are read and written
   * by the ReceiptState adapter that Moshi supplies.
   */
  private val nullableMapOfStringReceiptStateAdapter: JsonAdapter<Map<String,
      PuffinMessage.ReceiptState>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          PuffinMessage.ReceiptState::class.java), emptySet(), "receiptState")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "detectedLanguage")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PuffinMessage").append(')') }

  public override fun fromJson(reader: JsonReader): PuffinMessage {
    var id: String? = null
    var conversationId: String? = null
    var senderId: String? = null
    var messageParts: List<PuffinMessage.MessagePart>? = null
    var receiptState: Map<String, PuffinMessage.ReceiptState>? = null
    var detectedLanguage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A repeated key overwrites the earlier value, so
        // {"conversationId":"a","conversationId":"b"} yields "b".
        1 -> conversationId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
        2 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
            "senderId", reader)
        3 -> messageParts = nullableListOfMessagePartAdapter.fromJson(reader)
        4 -> receiptState = nullableMapOfStringReceiptStateAdapter.fromJson(reader)
        5 -> detectedLanguage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are checked in this order, so an object lacking both id and senderId
    // reports id.
    return PuffinMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversationId", reader),
        senderId = senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
        messageParts = messageParts,
        receiptState = receiptState,
        detectedLanguage = detectedLanguage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PuffinMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("conversationId")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("messageParts")
    nullableListOfMessagePartAdapter.toJson(writer, value_.messageParts)
    writer.name("receiptState")
    nullableMapOfStringReceiptStateAdapter.toJson(writer, value_.receiptState)
    writer.name("detectedLanguage")
    nullableStringAdapter.toJson(writer, value_.detectedLanguage)
    writer.endObject()
  }
}
