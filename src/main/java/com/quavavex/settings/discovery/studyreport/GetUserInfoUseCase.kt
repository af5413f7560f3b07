/*
 * Wraps a single repository user-info lookup in a cold flow that runs on the IO dispatcher.
 */
package com.quavavex.settings.discovery.studyreport

import com.quavavex.data.core.Result
import com.quavavex.data.user.china.ChinaUserRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.user.china.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class GetUserInfoUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: ChinaUserRepository
) {
    suspend fun execute(userId: String): Flow<Result<UserInfo>> = withContext(dispatcherProvider.io()) {
        // The lookup runs only when the flow is collected, and flowOn moves that work to IO; the
        // surrounding withContext covers only building the flow.
        flow { emit(userRepository.getUserInfo(userId)) }.flowOn(dispatcherProvider.io())
    }
}
