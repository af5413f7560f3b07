package com.quavavex.domain.user

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.student.StudentRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.legacycommon.utils.flowDisplayUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The display user's product tier. A student whom the server doesn't show the tiered product
 * stays on the legacy product; so does one whose answer fails to load.
 */
class StudentTierDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentRepository: StudentRepository,
) : DataLoader<Unit, StudentTier> {

    override fun load(params: Unit, forceRefresh: Boolean): Flow<StudentTier> =
        userSessionManager.flowDisplayUserId { userId ->
            studentRepository.canSeeTiers(
                userId,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            ).map { result ->
                val canSeeTiers = (result as? Result.Success)?.data
                if (canSeeTiers?.canSeeTieredProductExperience == true) StudentTier.Standard else StudentTier.Legacy
            }
        }.distinctUntilChanged()

    override fun refresh() {
    }
}
