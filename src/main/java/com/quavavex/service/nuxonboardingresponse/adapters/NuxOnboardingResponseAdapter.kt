/*
 * Converts NuxOnboardingResponse by hand. fromJson walks the object field by field, hands the
 * responses array to Moshi's List<NuxOnboardingResponseQuestion> adapter, then derives topics from
 * the focus_topics answer. toJson writes only id, userId and responses, so topics is rebuilt on
 * every read.
 */
package com.quavavex.service.nuxonboardingresponse.adapters

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponseQuestion
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Provider

/**
 * Reads {"id", "userId", "responses": [question…]}; the answer to "focus_topics" becomes topics.
 * Moshi is taken through a Provider because this adapter is itself part of the app's Moshi.
 */
class NuxOnboardingResponseAdapter @Inject constructor() : AnnotatedJsonAdapter {

    /**
     * Must be injected before either conversion runs, since questionsAdapter reads it on each
     * access.
     */
    @Inject
    lateinit var moshiProvider: Provider<Moshi>

    @Inject
    lateinit var apiRequestBuilder: Provider<ApiRequestBuilder>

    /**
     * A getter, not a stored value: each use asks the Provider for Moshi and looks the list
     * adapter up again.
     */
    private val questionsAdapter
        get() = moshiProvider.get().adapter<List<NuxOnboardingResponseQuestion>>(
            Types.newParameterizedType(List::class.java, NuxOnboardingResponseQuestion::class.java)
        )

    @FromJson
    fun fromJson(reader: JsonReader): NuxOnboardingResponse {
        var id: String? = null
        var userId: String? = null
        var responses: List<NuxOnboardingResponseQuestion> = emptyList()
        // Unknown keys are skipped. A JSON null for id or userId makes nextString throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "id" -> id = reader.nextString()
                "userId" -> userId = reader.nextString()
                "responses" -> responses = questionsAdapter.fromJson(reader).orEmpty()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Example: {"questionName":"focus_topics","questionResponse":["a","b"]} gives topics =
        // ["a","b"], each element turned to text with toString(). A string answer, or no such
        // question, leaves topics null.
        val topics = responses.firstOrNull { it.questionName == FOCUS_TOPICS }
            ?.let { question -> (question.questionResponse as? List<*>)?.map { it.toString() } }
        return NuxOnboardingResponse(
            id = id ?: throw IllegalStateException("NuxOnboardingResponse without id"),
            userId = userId ?: throw IllegalStateException("NuxOnboardingResponse without userId"),
            responses = responses,
            topics = topics,
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: NuxOnboardingResponse) {
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("userId").value(value.userId)
        writer.name("responses")
        questionsAdapter.toJson(writer, value.responses)
        writer.endObject()
    }

    private companion object {
        const val FOCUS_TOPICS = "focus_topics"
    }
}
