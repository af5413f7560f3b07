/*
 * Streams the current display user's skill practice setting, reducing the repository's list result
 * to its first entry. load records the student id every time flowDisplayUserId supplies one, and
 * refresh reuses that recorded id. This means refresh does nothing until the flow from load has
 * produced an id. The single-argument load only forwards Unit as params.
 */
package com.quavavex.feature.vocab

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StudentSkillPracticeSettingDataLoader
    @Inject
    constructor(
        private val studentSkillPracticeSettingRepository: StudentSkillPracticeSettingRepository,
        private val userSessionManager: UserSessionManager,
    ) : DataLoader<Unit, Result<StudentSkillPracticeSetting?>> {
        // Holds the last id that load received. It stays null until then and is overwritten
        // whenever a new display user id arrives.
        private var studentId: String? = null

        fun load(forceRefresh: Boolean): Flow<Result<StudentSkillPracticeSetting?>> {
            return load(Unit, forceRefresh)
        }

        override fun load(
            params: Unit,
            forceRefresh: Boolean,
        ): Flow<Result<StudentSkillPracticeSetting?>> {
            return userSessionManager.flowDisplayUserId { studentId ->
                this.studentId = studentId
                studentSkillPracticeSettingRepository.forStudent(
                    studentId = studentId,
                    cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
                ).map { result ->
                    result.mapSuccess { it.firstOrNull() }
                }
            }
        }

        override fun refresh() {
            // Returns silently if load has not yet recorded a student id.
            val studentId = studentId ?: return
            studentSkillPracticeSettingRepository.refreshForStudent(studentId)
        }
    }
