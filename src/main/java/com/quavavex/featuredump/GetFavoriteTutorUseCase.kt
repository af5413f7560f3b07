/*
 * Turns the saved tutor ids into a live list of SavedTutor. Each id set from the loader replaces
 * the previous combined query, which merges tutor records, profiles for the current platform and
 * online statuses. combine re-emits whenever any of the three sources emits, so a status change
 * updates the list without reloading the ids. A failure at either stage is filtered out and emits
 * nothing.
 */
package com.quavavex.featuredump

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorprofile.TutorProfileRepository
import com.quavavex.data.tutorstatus.TutorStatusRepository
import com.quavavex.domain.tutor.GetFavoriteTutorIdsDataLoader
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.viewmodel.accentStringRes
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * The display user's saved tutors, each with its profile on the student's platform and whether it
 * is online and free now. Only successful loads are emitted; [refresh] loads the saved ids again.
 */
class GetFavoriteTutorUseCase @Inject constructor(
    private val resourceManager: ResourceManager,
    private val tutorRepository: TutorRepository,
    private val dispatcher: DispatcherProvider,
    private val tutorPlatformProvider: TutorPlatformProvider,
    private val tutorStatusRepository: TutorStatusRepository,
    private val tutorProfileRepository: TutorProfileRepository,
    private val favoriteTutorDataLoader: GetFavoriteTutorIdsDataLoader,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * flatMapLatest cancels the combined query of an older id set as soon as a newer one arrives.
     * The id set is turned into a list in its iteration order.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<Result.Success<List<SavedTutor>>> =
        favoriteTutorDataLoader.load(Unit, false)
            .filterIsInstance<Result.Success<Set<String>>>()
            .flatMapLatest { ids -> savedTutors(ids.data.toList()) }
            .filterIsInstance<Result.Success<List<SavedTutor>>>()
            .flowOn(dispatcher.io())

    /**
     * Asks the loader to reload. Any id set it then emits goes through invoke's flatMapLatest and
     * starts a new combined query.
     */
    fun refresh() {
        favoriteTutorDataLoader.refresh()
    }

    private fun savedTutors(tutorIds: List<String>): Flow<Result<List<SavedTutor>>> {
        // An empty id set skips all three repositories and gives one empty Success, so the
        // collector gets an empty list instead of nothing.
        if (tutorIds.isEmpty()) return flowOf(Result.Success(emptyList()))
        return combine(
            tutorRepository.getByIds(tutorIds.toSet()),
            tutorProfileRepository.forTutors(tutorIds, tutorPlatformProvider.provide()),
            tutorStatusRepository.forTutors(tutorIds),
        ) { tutorsResult, profilesResult, statusesResult ->
            combineSuccess(tutorsResult, profilesResult, statusesResult) { tutors, profiles, statuses ->
                val profileByTutor = profiles.associateBy { it.tutorId }
                // associateBy keeps the last entry for a duplicated tutorId, in this map and in
                // the profile map above.
                val statusByTutor = statuses.associateBy { it.tutorId }
                // In the order the student saved them; a tutor without a profile here is left out.
                val saved = tutorIds.mapNotNull { id ->
                    val tutor = tutors[id] ?: return@mapNotNull null
                    // Profiles and statuses are looked up by tutor.userId, not by the requested
                    // id, so they match only when those ids are equal.
                    val profile = profileByTutor[tutor.userId] ?: return@mapNotNull null
                    val status = statusByTutor[tutor.userId]
                    // A tutor is available only when isOnline is true and isBusy is not true. For
                    // example, online true with busy null is available, while online null is not.
                    SavedTutor(
                        tutorId = tutor.userId,
                        displayName = tutor.displayName,
                        avatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
                        isAvailable = status?.isOnline == true && status.isBusy != true,
                        accent = resourceManager.getString(profile.accentStringRes),
                        intro = profile.introBlurb,
                    )
                }
                // This is a Success even when every tutor was left out, so the collector gets an
                // empty list.
                Result.Success(saved)
            }
        }
    }
}
