/*
 * Holds the add-or-remove learning-team control's state and callbacks; the defaults leave show
 * false, error null and the callbacks doing nothing, and both the icon and the title switch on
 * isLearningTeamTutor.
 */
package com.quavavex.feature.tutorprofile.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.uicomponent.R

data class LearningTeamState(
    val show: Boolean = false,
    val isLearningTeamTutor: Boolean = false,
    val isFavoriteTutor: Boolean = false,
    val learningTeamId: String? = null,
    val onLearnTeamClick: (isAdd: Boolean, tutorId: String) -> Unit = { _, _ -> },
    val error: LearningTeamError? = null,
    val onErrorShown: () -> Unit = {},
) {
    @DrawableRes
    fun iconRes(): Int {
        // A tutor already on the team gets the remove icon; any other tutor gets the add icon.
        return if (isLearningTeamTutor) {
            R.drawable.ic_learning_team_remove_20dp
        } else {
            R.drawable.ic_person_add
        }
    }

    @StringRes
    fun titleRes(): Int {
        return if (isLearningTeamTutor) {
            // The strings come from the common module's R, while the icons use the imported
            // uicomponent R.
            com.quavavex.common.R.string.learning_team_remove_from_team
        } else {
            com.quavavex.common.R.string.learning_team_add_to_team
        }
    }
}
