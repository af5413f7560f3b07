/*
 * Converts chat responses to and from a JSON envelope of the form {"type": name, "result":
 * payload}, using one Moshi adapter for each payload shape. Reading first scans the whole envelope
 * to collect the type string and a reader positioned at the result. parseResponseData then picks
 * the payload adapter by that string, so the two keys may appear in any order. Writing works the
 * other way: the runtime subclass of the value picks both the type string and the adapter for the
 * result.
 */
package com.quavavex.service.camaiwebsocket

import com.quavavex.service.camaimessage.CamAiMessage
import com.quavavex.service.camaiwebsocket.models.ChatResponse
import com.quavavex.service.camaiwebsocket.models.ChatResponseCallToAction
import com.quavavex.service.camaiwebsocket.models.ChatResponseLessonOptions
import com.quavavex.service.camaiwebsocket.models.ChatResponseLessonPlanChoices
import com.quavavex.service.camaiwebsocket.models.ChatResponseMessage
import com.quavavex.service.camaiwebsocket.models.ChatResponseMessages
import com.quavavex.service.camaiwebsocket.models.ChatResponseNewLesson
import com.quavavex.service.camaiwebsocket.models.ChatResponsePing
import com.quavavex.service.camaiwebsocket.models.ChatResponsePong
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

/**
 * Takes the shared Moshi instance and looks up every payload adapter once here; each read and
 * write reuses them.
 */
@Suppress("UNCHECKED_CAST")
class ChatResponseAdapter @Inject constructor(
    moshi: Moshi,
) : JsonAdapter<ChatResponse>() {

    /**
     * The two envelope key names; reading and writing must use the same pair, or written responses
     * would not read back.
     */
    companion object {
        private const val CONST_TYPE = "type"

        private const val CONST_RESULT = "result"
    }

    /**
     * List payloads need a parameterized type, so Moshi builds an adapter for List<CamAiMessage>
     * and not for a raw list.
     */
    private val messagesAdapter: JsonAdapter<List<CamAiMessage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CamAiMessage::class.java))

    /**
     * Same for the lesson plan choice list; parseResponseData later wraps its result in
     * ChatResponseLessonPlanChoices.
     */
    private val lessonPlanChoicesAdapter: JsonAdapter<List<ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice::class.java
            )
        )

    private val messageAdapter: JsonAdapter<CamAiMessage> =
        moshi.adapter(CamAiMessage::class.java)

    private val newLessonAdapter: JsonAdapter<ChatResponseNewLesson> =
        moshi.adapter(ChatResponseNewLesson::class.java)

    private val lessonOptionsAdapter: JsonAdapter<ChatResponseLessonOptions> =
        moshi.adapter(ChatResponseLessonOptions::class.java)

    private val callToActionAdapter: JsonAdapter<ChatResponseCallToAction> =
        moshi.adapter(ChatResponseCallToAction::class.java)

    private val pingAdapter: JsonAdapter<ChatResponsePing> =
        moshi.adapter(ChatResponsePing::class.java)

    private val pongAdapter: JsonAdapter<ChatResponsePong> =
        moshi.adapter(ChatResponsePong::class.java)

    /**
     * Unknown keys are skipped, and a repeated type or result key keeps the last value seen.
     */
    override fun fromJson(reader: JsonReader): ChatResponse? {
        reader.beginObject()

        // If no type key is present, this initial value matches no branch in parseResponseData, so
        // the result is null.
        var type: String = ""
        // Stays null when the envelope has no result key; every type except ping then returns
        // null.
        var result: JsonReader? = null

        while (reader.hasNext()) {
            val name: String = reader.nextName()

            if (name == CONST_TYPE) {
                type = reader.nextString()
            } else if (name == CONST_RESULT) {
                // peekJson gives a second reader that starts at the result value, and skipValue
                // moves the main reader past that value so the loop can read later keys.
                result = reader.peekJson()
                reader.skipValue()
            } else {
                reader.skipValue()
            }
        }

        reader.endObject()

        // Payload parsing waits until the whole envelope is consumed, because result may come
        // before type.
        return parseResponseData(type, result)
    }

    /**
     * Maps the type string to a response; only the listed strings produce one, and any other
     * string yields null. Example: type "messages" with result [m1, m2] becomes
     * ChatResponseMessages([m1, m2]).
     */
    private fun parseResponseData(type: String, reader: JsonReader?): ChatResponse? =
        when (type) {
            "callToAction" ->
                if (reader != null) {
                    callToActionAdapter.fromJson(reader)
                } else {
                    null
                }
            "lessonOptions" ->
                if (reader != null) {
                    lessonOptionsAdapter.fromJson(reader)
                } else {
                    null
                }
            "lessonPlanChoices" ->
                if (reader != null) {
                    // The parsed list is wrapped, and a JSON null result gives null instead of a
                    // wrapper.
                    lessonPlanChoicesAdapter.fromJson(reader)
                        ?.let { ChatResponseLessonPlanChoices(it) }
                } else {
                    null
                }
            "message" ->
                if (reader != null) {
                    messageAdapter.fromJson(reader)?.let { ChatResponseMessage(it) }
                } else {
                    null
                }
            "messages" ->
                if (reader != null) {
                    messagesAdapter.fromJson(reader)?.let { ChatResponseMessages(it) }
                } else {
                    null
                }
            "newLesson" ->
                if (reader != null) {
                    newLessonAdapter.fromJson(reader)
                } else {
                    null
                }
            "ping" -> ChatResponsePing()
            else -> null
        }

    /**
     * Writes the envelope with the type key first; each branch writes its own result, if it has
     * one, and closes the object.
     */
    @SuppressWarnings("CyclomaticComplexMethod")
    override fun toJson(writer: JsonWriter, value: ChatResponse?) {
        // Null has to be handled by a nullSafe() wrapper, because this adapter itself throws.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name(CONST_TYPE)

        when (value) {
            is ChatResponseCallToAction -> {
                writer.value("callToAction")

                writer.name(CONST_RESULT)
                // Call-to-action, lesson options and new lesson responses are written whole as the
                // result, by adapters for their own classes.
                callToActionAdapter.toJson(writer, value)
                writer.endObject()
            }
            is ChatResponseLessonOptions -> {
                writer.value("lessonOptions")

                writer.name(CONST_RESULT)
                lessonOptionsAdapter.toJson(writer, value)
                writer.endObject()
            }
            is ChatResponseLessonPlanChoices -> {
                writer.value("lessonPlanChoices")

                writer.name(CONST_RESULT)
                // Wrapper responses write only their inner list or message, which matches how
                // parseResponseData wraps them on reading.
                lessonPlanChoicesAdapter.toJson(writer, value.lessonPlanChoices)
                writer.endObject()
            }
            is ChatResponseMessage -> {
                writer.value("message")

                writer.name(CONST_RESULT)
                messageAdapter.toJson(writer, value.message)
                writer.endObject()
            }
            is ChatResponseMessages -> {
                writer.value("messages")

                writer.name(CONST_RESULT)
                messagesAdapter.toJson(writer, value.messages)
                writer.endObject()
            }
            is ChatResponseNewLesson -> {
                writer.value("newLesson")

                writer.name(CONST_RESULT)
                newLessonAdapter.toJson(writer, value)
                writer.endObject()
            }
            is ChatResponsePing -> {
                // Ping and pong carry no result key, only the type.
                writer.value("ping")
                writer.endObject()
            }
            is ChatResponsePong -> {
                writer.value("pong")
                writer.endObject()
            }
        }
    }
}
