/*
 * Two remote calls on a message given by id, each giving a CamAiMessage wrapped in Result.
 */
package com.quavavex.data.camailivechat

import com.quavavex.data.core.Result
import com.quavavex.service.camaimessage.CamAiMessage

interface CamAiMessagesRemoteDataSource {
    suspend fun requestNewGeneratedSuggestion(id: String): Result<CamAiMessage>

    suspend fun requestTranslation(id: String): Result<CamAiMessage>
}
