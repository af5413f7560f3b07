/*
 * Reads each of the screen's texts once from the application context's string resources, when the
 * object is injected, so the UI state can hold plain strings instead of resource ids.
 */
package com.quavavex.feature.learningteam

import android.content.Context
import com.quavavex.common.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The texts of the learning team screen. [tutor], [lastMet], [lessonCount] and [notesHint] are
 * format strings (slot number, date, count, tutor name).
 */
class LearningTeamResource @Inject constructor(
    @ApplicationContext context: Context,
) {
    val pageTitle: String = context.getString(R.string.your_learning_team)
    val tutor: String = context.getString(R.string.learning_team_tutor_slot)
    val lastMet: String = context.getString(R.string.learning_team_last_met)
    val lessonCount: String = context.getString(R.string.learning_team_lesson_count)
    val yourNotes: String = context.getString(R.string.learning_team_your_notes)
    val notesHint: String = context.getString(R.string.learning_team_notes_hint)
    val onlyYouSeeThis: String = context.getString(R.string.learning_team_only_you_see_this)
    val update: String = context.getString(R.string.learning_team_update)
    val takeLessonNow: String = context.getString(R.string.learning_team_take_lesson_now)
    val sesSchedule: String = context.getString(R.string.learning_team_see_schedule)
    /**
     * Heading that RecentTutorsBlock draws above the recent-tutors list.
     */
    val recentTutors: String = context.getString(R.string.recent_tutors)
    /**
     * Label of the add button that RecentTutorsBlock shows on each recent tutor's row.
     */
    val addToTeam: String = context.getString(R.string.learning_team_add_to_team)
    /**
     * Second item in both team-tutor menus built by LearningTeamViewModel, whatever the tutor's
     * saved state.
     */
    val removeFromTeam: String = context.getString(R.string.learning_team_remove_from_team)
    /**
     * First item of the menu for a team tutor who is not saved.
     */
    val saveTutor: String = context.getString(R.string.learning_team_save_tutor)
    /**
     * First item of the menu for a team tutor who is saved.
     */
    val unsaveTutor: String = context.getString(R.string.learning_team_unsave_tutor)
}
