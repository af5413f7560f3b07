/*
 * Loads the learning team card's strings from the application context and exposes them as plain
 * read-only properties.
 */
package com.quavavex.subfeature.learningteam

import android.content.Context
import com.quavavex.common.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Every string is resolved once in the constructor, so an instance keeps the values it read when
 * it was built.
 */
class LearningTeamResource @Inject constructor(
    @ApplicationContext private val context: Context
) {
    val title: String = context.getString(R.string.learning_team_card_title)
    val description: String = context.getString(R.string.learning_team_card_description)
    val descriptionAdd: String = context.getString(R.string.learning_team_card_description_add)
    val viewLearningTeam: String = context.getString(R.string.view_learning_team)
    val seeAll: String = context.getString(R.string.see_all)
    val savedTutors: String = context.getString(R.string.saved_tutors)
    val recentTutors: String = context.getString(R.string.recent_tutors)
}
