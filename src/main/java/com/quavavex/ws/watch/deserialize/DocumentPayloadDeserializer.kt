/*
 * Gson deserializer for watch payloads: it reads the collection name, picks that collection's
 * model, and parses the document into the model's class with a Gson of its own. That inner Gson is
 * built once from the models, with an Instant adapter and each model's own deserializer, so
 * documents never pass through the outer context. An unknown collection, or an absent or null
 * document, gives a null document with the name kept. A payload that is not an object throws.
 */
package com.quavavex.ws.watch.deserialize

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quavavex.ws.watch.model.DocumentPayload
import com.quavavex.ws.watch.model.WatchableModel
import java.lang.reflect.Type
import java.time.Instant

/**
 * Reads `{"collection": name, "document": {...}}`, the document into the class that [models]
 * registers for that collection. Dates in documents are epoch millis or `{"$date": millis}`.
 */
class DocumentPayloadDeserializer(
    private val models: Map<String, WatchableModel>,
) : JsonDeserializer<DocumentPayload> {

    private val documentGson: Gson = GsonBuilder()
        .registerTypeAdapter(Instant::class.java, InstantDeserializer)
        .apply { models.values.forEach { model -> model.deserializer?.let { registerTypeAdapter(model.type, it) } } }
        .create()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DocumentPayload {
        val payload = json.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw JsonParseException("A document payload is an object")
        val collection = payload.get(FIELD_COLLECTION)?.takeUnless { it.isJsonNull }?.asString
        val model = collection?.let { models[it] }
        val document = payload.get(FIELD_DOCUMENT)?.takeUnless { it.isJsonNull }
        return DocumentPayload(
            collection = collection,
            document = if (model != null && document != null) documentGson.fromJson(document, model.type) else null,
        )
    }

    private object InstantDeserializer : JsonDeserializer<Instant> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Instant? {
            // {"$date": 1000} and a bare 1000 both give the instant one second after the epoch. A
            // missing $date or a non-primitive value gives null rather than throwing.
            val millis = if (json.isJsonObject) json.asJsonObject.get(FIELD_DATE) else json
            return millis?.takeIf { it.isJsonPrimitive }?.let { Instant.ofEpochMilli(it.asLong) }
        }
    }

    private companion object {
        const val FIELD_COLLECTION = "collection"
        const val FIELD_DOCUMENT = "document"
        /**
         * The backslash stops string templating, so the key is the literal $date.
         */
        const val FIELD_DATE = "\$date"
    }
}
