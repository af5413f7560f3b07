/*
 * Fetches one conversation by id, handing the call straight to the remote data source and
 * returning its Result unchanged.
 */
package com.quavavex.data.puffinconversation

import com.quavavex.data.core.Result
import com.quavavex.service.puffinconversation.PuffinConversation
import javax.inject.Inject

class PuffinConversationRepository @Inject constructor(
    private val remoteDataSource: PuffinConversationRemoteDataSource,
) {
    suspend fun getConversation(id: String): Result<PuffinConversation> =
        remoteDataSource.getConversation(id)
}
