/*
 * Wraps the tutor-entry content in a ConstraintLayout that takes the caller's modifier and
 * forwards the other arguments unchanged.
 */
package com.quavavex.feature.learningteam

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

import com.quavavex.domain.learningteam.LearningTeamTutor

@Composable
internal fun LearningTeamTutorItemLayout(
    modifier: Modifier = Modifier,
    onGoToProfileClick: () -> Unit,
    tutor: LearningTeamTutor,
    resource: LearningTeamResource,
) {
    ConstraintLayout(modifier) {
        // The content is an extension on ConstraintLayoutScope, so it can only be called inside
        // this lambda.
        LearningTeamTutorItemConstraintLayoutContent(
            onGoToProfileClick = onGoToProfileClick,
            tutor = tutor,
            resource = resource,
        )
    }
}
