/*
 * Streams the English proficiency field for whoever is the display user, asking the repository
 * only for grouped-radio fields. Each result is reduced to the current answer's label plus a flat
 * list of every option. The last user id is kept so that refresh() can reload the same user's
 * fields.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentprofile.StudentProfileFieldRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The display user's English proficiency field. Until it loads, or when the profile has no such
 * field, it is unanswered with no levels.
 */
class ProficiencyDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentProfileRepository: StudentProfileFieldRepository,
) : DataLoader<Unit, EnglishProficiency> {

    /**
     * This is null until a load has received a user id, and refresh() does nothing in that case.
     */
    private var userId: String? = null

    /**
     * The flow follows the display user id, and each new id is recorded here before its fields are
     * requested.
     */
    override fun load(params: Unit, forceRefresh: Boolean): Flow<EnglishProficiency> =
        userSessionManager.flowDisplayUserId { userId ->
            this.userId = userId
            studentProfileRepository.forUser(
                userId,
                SUPPORTED_FIELD_TYPES,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            ).map { result ->
                val field = (result as? Result.Success)?.data?.firstOrNull { it.field.identifier == ENGLISH_PROFICIENCY }
                // Example: label "B" with groups [[A, B], [C]] yields current "B" and groups [A,
                // B, C]. A non-success result, or no field with that identifier, yields null and
                // an empty list.
                EnglishProficiency(
                    current = field?.currentResponseInfo?.label,
                    groups = field?.field?.spec?.groups.orEmpty().flatMap { it.options },
                )
            }
        }

    override fun refresh() {
        // This refreshes with the same field types that load requested.
        userId?.let { studentProfileRepository.refreshForUser(it, SUPPORTED_FIELD_TYPES) }
    }

    private companion object {
        const val ENGLISH_PROFICIENCY = "english_proficiency"
        val SUPPORTED_FIELD_TYPES = setOf("grouped_radio")
    }
}
