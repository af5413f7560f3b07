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
 * Action that allows a student to unhide another student from their preferences.
 * 
 * This action retrieves the current user's preferences and removes the specified student
 * from their hidden students list.
 */
class UnhideRecentlyMetStudentAction
    @Inject
    internal constructor(
        private val studyBuddyPreferencesRepository: StudyBuddyPreferencesRepository,
        private val studyBuddyPreferencesDataLoader: StudyBuddyPreferencesDataLoader,
    ) : Action<String, Result<StudyBuddyPreferences>> {
        /**
         * Unhides a student from the current user's preferences.
         * 
         * @param studentToUnhide The ID of the student to unhide
         * @return The updated preferences
         */
        override suspend fun execute(studentToUnhide: String): Result<StudyBuddyPreferences> {
            // This reads a single snapshot of the preferences through first(), which throws if the
            // flow ends before emitting.
            val preferences = studyBuddyPreferencesDataLoader.load(false).first()

            // The unhide call is chained on the load result because it needs the loaded
            // preferences' id. That id belongs to the preferences, not to the student being
            // unhidden.
            return preferences.flatMapSuccess {
                studyBuddyPreferencesRepository.unhideUser(it.id, studentToUnhide)
            }
        }
    }
