/*
 * Resolves the display user's id, loads that student's learning team, and for each team emission
 * switches to one combined stream of the active members' tutor profiles and online statuses. A
 * team error is mapped and emitted on its own. A tutor error comes through mapSuccess as the
 * list's error, while a status error only makes every tutor offline. load also stores the student
 * id in a field that refresh reads, so refresh does nothing until load has received an id.
 */
package com.quavavex.domain.learningteam

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.learningteam.LearningTeamRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorstatus.TutorStatusRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The tutors on the display user's learning team, in the team's order, with whether each is
 * online. Removed (inactive) members and tutors that can't be loaded are left out; an unknown
 * online state counts as offline.
 */
class GetLearningTeamDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val learningTeamRepository: LearningTeamRepository,
    private val tutorStatusRepository: TutorStatusRepository,
    private val tutorRepository: TutorRepository,
    private val imageUrlProvider: ImageUrlProvider,
) : DataLoader<Unit, Result<List<LearningTeamTutor>>> {

    /**
     * Written from load's id block and read by refresh; holds the last student id that load was
     * built for.
     */
    private var studentId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<List<LearningTeamTutor>>> {
        // The team and tutor requests share this cache option; the status request takes none.
        val cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
        return userSessionManager.flowDisplayUserId { id ->
            studentId = id
            learningTeamRepository.forStudent(id, cacheOption)
        }.flatMapLatest { teamResult ->
            val team = when (teamResult) {
                is Result.Success -> teamResult.data.filter { it.isActive }
                else -> return@flatMapLatest flowOf(teamResult.mapError())
            }
            // With no active member left, no tutor or status request is made.
            if (team.isEmpty()) return@flatMapLatest flowOf(Result.Success(emptyList()))
            val tutorIds = team.map { it.tutorId }
            // combine waits for both flows to emit once, then emits again each time either of them
            // does.
            combine(
                tutorRepository.getByIds(tutorIds.toSet(), cacheOption),
                tutorStatusRepository.forTutors(tutorIds),
            ) { tutorsResult, statusesResult ->
                val onlineById = statusesResult.getOrNull().orEmpty().associate { it.tutorId to it.isOnline }
                tutorsResult.mapSuccess { tutors ->
                    team.mapNotNull { member ->
                        val tutor = tutors[member.tutorId] ?: return@mapNotNull null
                        LearningTeamTutor(
                            tutorId = member.tutorId,
                            tutorName = tutor.displayName,
                            avatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
                            isOnline = onlineById[member.tutorId] ?: false,
                            learningTeamId = member.id,
                            personalNotes = member.personalNotes,
                        )
                    }
                }
            }
        }
    }

    override fun refresh() {
        studentId?.let { learningTeamRepository.refreshForStudent(it) }
    }
}
