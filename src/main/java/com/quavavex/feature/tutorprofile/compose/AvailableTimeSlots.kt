/*
 * Builds the lesson-scheduling section of a tutor profile entirely from the passed UiState. It
 * shows a heading, then branches on whether any available time slots exist. With no slots, or no
 * slot profile at all, it shows only a disclaimer. Otherwise it shows an optional date label, a
 * wrapping grid of slot buttons and a full-schedule button. Slot clicks call the profile's
 * onTimeSlotClick with the tutor id and the slot's bounds in epoch milliseconds, while the
 * schedule button calls onScheduleClick through loggedOnClick. Two previews render the filled and
 * the empty state.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.domain.tutor.TestimonialListable
import com.quavavex.feature.tutorprofile.previewTranslatableCurriculumVitae
import com.quavavex.feature.tutorprofile.previewTranslatableText
import com.quavavex.feature.tutorprofile.data.TranslationTextState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.logging.LoggingTags
import com.quavavex.service.studenttestimonial.StudentTestimonial
import com.quavavex.service.tutorprofile.LocalizedLanguage
import com.quavavex.service.user.User
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.HeightSpacer

import java.time.Instant

import kotlinx.collections.immutable.persistentListOf

/**
 * Caps how many slot buttons FlowRow places on one line before wrapping; for example, 5 slots give
 * a row of 4 and a row of 1, and the preview's 8 slots give two full rows.
 */
private const val MAX_BUTTONS_PER_ROW = 4

@Composable
fun AvailableTimeSlots(uiState: UiState, modifier: Modifier = Modifier) {
    var selectedTimeSlot by rememberSaveable { mutableStateOf<Int?>(null) }

    // The caller's modifier applies only to this outer Column; the full-schedule button below
    // starts from a fresh Modifier, so caller sizing or padding does not reach it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading is drawn in both branches, so even a tutor with no availability still gets
        // the section title.
        Text(
            text = stringResource(id = R.string.schedule_a_lesson),
            style = Typography.Heading400.bold(),
            color = Colors.black,
        )

        HeightSpacer(Spacing.spacing600)

        // The safe-call chain makes this true both when availableTimeSlotsProfile is null and when
        // its slot list is null or empty, so in all of those cases only the disclaimer is shown
        // and the full-schedule button is left out.
        if (uiState.availableTimeSlotsProfile?.availableTimeSlots.isNullOrEmpty()) {
            val text = stringResource(id = R.string.tutor_has_no_availability_disclaimer)
            Text(
                text = text,
                style = Typography.Size200.regular(),
                color = Colors.gray900,
            )
        } else {
            // dateText is optional; when it is null no date label is drawn, but the slot grid
            // below still renders.
            uiState.availableTimeSlotsProfile?.dateText?.let {
                Text(
                    text = it,
                    style = Typography.Size000.semiBold(),
                    color = Colors.black,
                )
            }

            // The list is read again through safe calls so that, inside let, it is a non-null
            // value; the branch above already rules out an empty list, so at least one button is
            // produced here.
            uiState.availableTimeSlotsProfile?.availableTimeSlots?.let {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                    maxItemsInEachRow = MAX_BUTTONS_PER_ROW,
                ) {
                    // Each slot becomes one small secondary button labelled with its
                    // timeSlotDisplay text; the label is shown as given, and only the Instants are
                    // passed on the click.
                    it.forEach { timeSlot ->
                        Button(
                            text = timeSlot.timeSlotDisplay,
                            onClick = {
                                // Slot clicks are only forwarded when the tutor is known
                                uiState.tutorId?.let { tutorId ->
                                    uiState.availableTimeSlotsProfile.onTimeSlotClick(
                                        tutorId,
                                        timeSlot.startTime.toEpochMilli(),
                                        timeSlot.endTime.toEpochMilli(),
                                    )
                                }
                            },
                            color = ButtonColor.Secondary,
                            size = ButtonSize.Small,
                        )
                    }
                }
            }

            HeightSpacer(Spacing.spacing600)

            // Shown only in the branch that has slots; it stretches to the full width, unlike the
            // slot buttons, which keep their own size inside the FlowRow.
            Button(
                text = stringResource(id = R.string.see_full_schedule_button),
                modifier = Modifier.fillMaxWidth(),
                onClick = loggedOnClick(
                    LoggingTags.SCHEDULE_LESSON_BUTTON,
                    LoggingMetadata().tutorId(uiState.tutorId),
                ) {
                    // loggedOnClick wraps this action with the SCHEDULE_LESSON_BUTTON tag and
                    // metadata carrying uiState.tutorId, which may be null here, since this
                    // button, unlike the slot buttons, does not check for a tutor id.
                    uiState.onScheduleClick()
                },
            )
        }
    }
}

/**
 * Feeds eight slots so the preview shows the four-per-row wrap; every start and end time is taken
 * from Instant.now(), and the click callback does nothing, so the preview only checks layout, not
 * timing or navigation.
 */
@Preview
@Composable
private fun AvailableTimeSlotsPreview() {
    AvailableTimeSlots(
        uiState = UiState(
            isLoading = false,
            tutorName = "header",
            accentIconResId = R.drawable.ic_flag_usa,
            introBlurb = previewTranslatableText,
            aboutMe = previewTranslatableText,
            languages = persistentListOf(
                LocalizedLanguage("en", "English (Native: British Accent)", "English", "English", "fluency", "Native"),
                LocalizedLanguage("en", "English (Native: British Accent)", "English", "English", "fluency", "Native"),
                LocalizedLanguage("en", "French(Native)", "French", "French", "fluency", "Native"),
            ),
            curriculumVitae = previewTranslatableCurriculumVitae,
            teachingCertificates = persistentListOf("TEFL", "TGIF"),
            testimonials = persistentListOf(
                TestimonialListable(
                    testimonial = StudentTestimonial(
                        id = "1",
                        tutorId = "1",
                        studentId = "1",
                        testimonialText = SampleStrings.PARAGRAPH,
                    ),
                    student = User(
                        userId = "1",
                        displayName = "Company",
                        avatarDynamicUrl = "https://example.com/avatar.jpg",
                        emailVerified = true,
                        isSelfVerifiedForGroups = true,
                        from = "USA",
                    ),
                ) to TranslationTextState(
                    originalText = SampleStrings.PARAGRAPH,
                    onTranslationButtonClick = {},
                    onShowOriginalClick = {},
                ),
            ),
            accent = "USA Accent",
            isTutorSaved = true,
            onScheduleClick = {},
            showBuyMinutes = {},
            availableTimeSlotsProfile = UiState.AvailableTimeSlotsProfile(
                dateText = "May 7, 2024",
                availableTimeSlots = persistentListOf(
                    UiState.TimeSlot(
                        timeSlotDisplay = "10:00 AM",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                    ),
                    UiState.TimeSlot(
                        timeSlotDisplay = "11:00 AM",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                    ),
                    UiState.TimeSlot(
                        timeSlotDisplay = "12:00 PM",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                    ),
                    UiState.TimeSlot(
                        timeSlotDisplay = "1:00 PM",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                    ),
                    UiState.TimeSlot(
                        timeSlotDisplay = "1:15 PM",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                    ),
                    UiState.TimeSlot(
                        timeSlotDisplay = "1:30 PM",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                    ),
                    UiState.TimeSlot(
                        timeSlotDisplay = "1:45 PM",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                    ),
                    UiState.TimeSlot(
                        timeSlotDisplay = "2:00 PM",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                    ),
                ),
                onTimeSlotClick = { _, _, _ -> },
            ),
        ),
    )
}

/**
 * An empty slot list with a null dateText drives the disclaimer branch, so this preview shows only
 * the heading and the no-availability text, with no date label, slot grid or full-schedule button.
 */
@Preview
@Composable
private fun NoAvailableTimeSlotsPreview() {
    AvailableTimeSlots(
        uiState = UiState(
            isLoading = false,
            tutorName = "header",
            accentIconResId = R.drawable.ic_flag_usa,
            introBlurb = previewTranslatableText,
            aboutMe = previewTranslatableText,
            teachingStyle = previewTranslatableText,
            languages = persistentListOf(
                LocalizedLanguage("en", "English (Native: British Accent)", "English", "English", "fluency", "Native"),
                LocalizedLanguage("en", "English (Native: British Accent)", "English", "English", "fluency", "Native"),
                LocalizedLanguage("en", "French(Native)", "French", "French", "fluency", "Native"),
            ),
            curriculumVitae = previewTranslatableCurriculumVitae,
            teachingCertificates = persistentListOf("TEFL", "TGIF"),
            testimonials = persistentListOf(
                TestimonialListable(
                    testimonial = StudentTestimonial(
                        id = "1",
                        tutorId = "1",
                        studentId = "1",
                        testimonialText = SampleStrings.PARAGRAPH,
                    ),
                    student = User(
                        userId = "1",
                        displayName = "Company",
                        avatarDynamicUrl = "https://example.com/avatar.jpg",
                        emailVerified = true,
                        isSelfVerifiedForGroups = true,
                        from = "USA",
                    ),
                ) to TranslationTextState(
                    originalText = SampleStrings.PARAGRAPH,
                    onTranslationButtonClick = {},
                    onShowOriginalClick = {},
                ),
            ),
            accent = "USA Accent",
            isTutorSaved = true,
            onScheduleClick = {},
            showBuyMinutes = {},
            availableTimeSlotsProfile = UiState.AvailableTimeSlotsProfile(
                dateText = null,
                availableTimeSlots = persistentListOf(),
                onTimeSlotClick = { _, _, _ -> },
            ),
        ),
    )
}
