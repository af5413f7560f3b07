package com.quavavex.domain.studybuddies.actions

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.studybuddypreferences.StudyBuddyPreferencesRepository
import com.quavavex.domain.core.Action
import com.quavavex.domain.core.load
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyPreferencesDataLoader
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Action that allows a student to hide another student from their preferences.
 *
 * This action retrieves the current user's preferences and adds the specified student
 * to their hidden students list.
 */
class HideRecentlyMetStudentAction
@Inject
internal constructor(
    private val studyBuddyPreferencesRepository: StudyBuddyPreferencesRepository,
    private val studyBuddyPreferencesDataLoader: StudyBuddyPreferencesDataLoader,
) : Action<String, Result<StudyBuddyPreferences>> {
    /**
     * Hides a student from the current user's preferences.
     *
     * @param studentToHide The ID of the student to hide
     * @return The updated preferences
     */
    override suspend fun execute(studentToHide: String): Result<StudyBuddyPreferences> {
        // Only the first emission is used, so this acts on one snapshot of the preferences and
        // does not follow later updates. If the flow completes without emitting, first() throws.
        val preferences = studyBuddyPreferencesDataLoader.load(false).first()

        return preferences.flatMapSuccess {
            // This passes the preferences' own id, not the student's. The repository is only
            // reached through the load result.
            studyBuddyPreferencesRepository.hideUser(it.id, studentToHide)
        }
    }
}
