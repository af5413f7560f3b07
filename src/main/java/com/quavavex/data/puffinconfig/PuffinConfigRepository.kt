package com.quavavex.data.puffinconfig

import com.quavavex.legacycommon.model.PuffinConfig
import com.quavavex.data.core.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PuffinConfigRepository @Inject constructor(
    private val remoteDataSource: PuffinConfigRemoteDataSource,
) {
    /**
     * The user's messaging config: whether messaging is enabled, the text shown when it isn't, and
     * the unread count. Each collection asks the server.
     */
    fun forUser(userId: String): Flow<Result<PuffinConfig>> = flow { emit(remoteDataSource.forUser(userId)) }
}
