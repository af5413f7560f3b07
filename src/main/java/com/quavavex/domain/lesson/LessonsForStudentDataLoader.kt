/*
 * Loads a student's lessons from `LessonV2Repository` for the display user and lets them be
 * refreshed later with the same arguments. `load` gets the user id through `flowDisplayUserId` and
 * queries `forStudent` with it. When that block runs, it records the params and the user id in
 * fields. `refresh` reads those fields back, so it needs `load` to have produced a user id first.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.lessonv2.LessonV2
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LessonsForStudentDataLoader
    @Inject
    constructor(
        private val userSessionManager: UserSessionManager,
        private val lessonV2Repository: LessonV2Repository,
    ) : DataLoader<LessonsForStudentDataLoader.Params, Result<List<LessonV2>>> {
        // Each field is passed unchanged to both `forStudent` and `refreshForStudent`, so both
        // calls use the same filters.
        data class Params(
            val minScheduledStartAt: Instant?,
            val isGroup: Boolean? = null,
            val studyBuddyId: String? = null,
        )

        // These hold the arguments of the most recent `load`; a later `load` overwrites them, so
        // `refresh` always targets the latest query.
        private var params: Params? = null
        private var userId: String? = null

        override fun load(
            params: Params,
            forceRefresh: Boolean,
        ): Flow<Result<List<LessonV2>>> {
            // The fields are written inside the block rather than before it, so `params` and
            // `userId` are only set once a user id has actually been delivered.
            return userSessionManager.flowDisplayUserId { userId ->
                this.params = params
                this.userId = userId
                // `forceRefresh` selects `FORCE_REFRESH`, and otherwise `NONE` is passed.
                lessonV2Repository.forStudent(
                    studentId = userId,
                    minScheduledStartAt = params.minScheduledStartAt,
                    isGroup = params.isGroup,
                    studyBuddyId = params.studyBuddyId,
                    cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.NONE,
                )
            }
        }

        // This quietly does nothing if `load` has not yet run its block, because either field may
        // still be null.
        override fun refresh() {
            val p = params ?: return
            val uid = userId ?: return
            lessonV2Repository.refreshForStudent(
                studentId = uid,
                minScheduledStartAt = p.minScheduledStartAt,
                isGroup = p.isGroup,
                studyBuddyId = p.studyBuddyId,
            )
        }
    }
