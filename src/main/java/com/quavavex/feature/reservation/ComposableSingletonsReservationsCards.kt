/*
 * Holds two composable lambdas that render sample lesson cards: one confirmed lesson and one
 * proposed lesson with fixed invitation and answer labels. Each lambda builds a LessonV2 with
 * placeholder ids and tutor name, and applies padding from the theme spacing. Both lambdas are
 * plain top-level values, so callers invoke them like any other composable content.
 */
package com.quavavex.feature.reservation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.uicomponent.compose.QuavavexTheme
import java.time.Instant

internal val confirmedLessonCardPreview =
    @Composable {
        ConfirmedLessonCard(
            reservation =
                LessonListable.LessonV2(
                    lessonId = "1",
                    null,
                    tutorName = "Awesome Tutor",
                    tutorId = "1",
                    startTime = Instant.now(),
                    endTime = Instant.now(),
                    state = LessonListable.State.CONFIRMED,
                    isPaidTrial = false,
                    isGroupLesson = false,
                    lessonPlanId = null,
                    studentIds = null,
                    isIeltsMockTest = false,
                ),
            modifier =
                Modifier.padding(
                    horizontal = QuavavexTheme.spacing.regular125,
                    vertical = QuavavexTheme.spacing.regular100,
                ),
        )
    }

internal val proposedLessonCardPreview =
    @Composable {
        // The proposed card takes its invitation and yes/no labels as plain strings, so this
        // sample passes literals instead of reading resources.
        ProposedLessonCard(
            reservation =
                LessonListable.LessonV2(
                    lessonId = "1",
                    null,
                    tutorName = "Awesome Tutor",
                    tutorId = "1",
                    startTime = Instant.now(),
                    endTime = Instant.now(),
                    state = LessonListable.State.PROPOSED,
                    isPaidTrial = false,
                    isGroupLesson = false,
                    lessonPlanId = null,
                    studentIds = null,
                    isIeltsMockTest = false,
                ),
            lessonInvitationText = "Lesson invitation",
            goingText = "going?",
            yesText = "yes",
            noText = "no",
            modifier =
                Modifier.padding(
                    horizontal = QuavavexTheme.spacing.regular125,
                    vertical = QuavavexTheme.spacing.regular100,
                ),
        )
    }
