package com.quavavex.analytics.gst

import com.quavavex.data.core.Result
import com.quavavex.data.sprig.SprigRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

/**
 * Has the server set the survey attributes of each user who becomes the display user, under the
 * current auth role; emits the server's answer for the latest user.
 */
class SetSprigAttrUseCase @Inject constructor(
    private val sprigRepository: SprigRepository,
    private val authRoleProvider: AuthRoleProvider,
    private val userSessionManager: UserSessionManager,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<Result<ResponseBody>> =
        userSessionManager.displayUserFlow
            .map { it?.userId }
            .filterNotNull()
            .distinctUntilChanged()
            .flatMapLatest { userId ->
                sprigRepository.setSprigAttributes(userId = userId, viewAs = authRoleProvider.provide())
            }
}
