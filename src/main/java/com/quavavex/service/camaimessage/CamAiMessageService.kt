package com.quavavex.service.camaimessage

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface CamAiMessageService : GettableApiService<CamAiMessage> {
    override val modelClass: Class<CamAiMessage>
        get() = CamAiMessage::class.java

    override val endpointName: String
        get() = CamAiMessage.COLLECTION_NAME

    /**
     * Asks the server for a new suggested reply to the message [id]; the message comes back with it.
     */
    suspend fun requestNewGeneratedSuggestion(id: String, viewAs: String): Response<QuavavexResponse<CamAiMessage>>

    /**
     * Asks the server to translate the message [id]; the message comes back with its translation.
     */
    suspend fun requestTranslation(id: String, viewAs: String): Response<QuavavexResponse<CamAiMessage>>
}
