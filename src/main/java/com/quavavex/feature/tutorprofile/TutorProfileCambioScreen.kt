/*
 * Renders a tutor's profile page in Compose from a UiState, a LearningTeamState, an optional
 * ExoPlayer and the bottom bar's state. A Scaffold supplies the app bar and, unless the
 * unsupported-profile error is up, the bottom bar. The scrolling body shows exactly one of three
 * things: a loading indicator, the IELTS-unsupported error, or the full profile. The full profile
 * stacks the video, TopContent, an optional introduction, optional IELTS content, TeachingSection
 * and OtherSections. Every user action leaves through callbacks on the two state objects, and new
 * values must come back as new state; the only local state is each text section's read-more flag.
 */
package com.quavavex.feature.tutorprofile

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.tutorprofile.compose.ActionIcons
import com.quavavex.feature.tutorprofile.compose.AvailableTimeSlots
import com.quavavex.feature.tutorprofile.compose.BadgeView
import com.quavavex.feature.tutorprofile.compose.IntroBlurbSection
import com.quavavex.feature.tutorprofile.compose.ItemCard
import com.quavavex.feature.tutorprofile.compose.LanguageSection
import com.quavavex.feature.tutorprofile.compose.LearningTeamView
import com.quavavex.feature.tutorprofile.compose.ProfileSectionIconItem
import com.quavavex.feature.tutorprofile.compose.ProfileSectionItem
import com.quavavex.feature.tutorprofile.compose.TestimonialItemCard
import com.quavavex.feature.tutorprofile.compose.TutorProfileBottomBar
import com.quavavex.feature.tutorprofile.compose.TutorProfileTranslationCard
import com.quavavex.feature.tutorprofile.compose.TutorProfileTranslationCardUiState
import com.quavavex.feature.tutorprofile.data.BottomBarUiState
import com.quavavex.feature.tutorprofile.data.ExpandedFieldUiState
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.feature.tutorprofile.data.TutorOnlineStatus
import com.quavavex.feature.tutorprofile.data.TutorProfileButtonState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.ieltsTutorSection.IeltsTutorProfileContent
import com.quavavex.feature.tutorprofile.ieltsTutorSection.UnsupportedTutorForIeltsError
import com.quavavex.feature.tutorprofile.logging.LoggingTags
import com.quavavex.feature.tutorprofile.v3.mockUiState
import com.quavavex.featuredump.courses.InnerCurriculumAdapter
import com.quavavex.legacycommon.HorizontalRecyclerView
import com.quavavex.service.tutorprofile.Education
import com.quavavex.service.tutorprofile.WorkExperience
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexLoading
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.uicomponent.TutorRatingPill
import com.quavavex.uicomponent.badge.BadgePro
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * The body branches are checked in order: loading, then the unsupported error, then content. If
 * isLoading and showUnsupportedProfileError are both true, only the loading indicator shows.
 */
@Composable
fun TutorProfileCambioScreen(
    uiState: UiState,
    learningTeamState: LearningTeamState,
    player: ExoPlayer?,
    bottomBarUiState: BottomBarUiState,
    modifier: Modifier = Modifier,
) {
    // Only showUnsupportedProfileError controls the bottom bar. While isLoading is true and that
    // flag is false, the bar is still drawn under the loading indicator.
    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(com.quavavex.common.R.string.profile),
                containerColor = Colors.gray100,
                align = TitleAlign.Center,
                onNavIconClick = uiState.onBackClick,
            )
        },
        bottomBar = {
            if (!uiState.showUnsupportedProfileError) {
                // navigationBarsPadding lifts the bar's content above the system navigation bar
                // instead of drawing under it.
                TutorProfileBottomBar(
                    modifier = Modifier.navigationBarsPadding(),
                    bottomBarUiState = bottomBarUiState,
                )
            }
        },
    ) { innerPadding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Colors.gray100)
                .padding(innerPadding)
                .verticalScroll(
                    rememberScrollState(),
                ),
        ) {
            if (uiState.isLoading) {
                QuavavexLoading(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                )
            } else if (uiState.showUnsupportedProfileError) {
                // A null tutorId reaches the error view as an empty string. Its click forwards
                // straight to onSeeIeltsTutorClick.
                UnsupportedTutorForIeltsError(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing400),
                    tutorId = uiState.tutorId.orEmpty(),
                    onClick = uiState.onSeeIeltsTutorClick,
                )
            } else {
                // The video is placed before the horizontally padded column, so it spans the full
                // screen width while the rest of the profile is inset by spacing400.
                VideoContent(player)
                HeightSpacer(Spacing.spacing400)
                Column(modifier = Modifier.padding(horizontal = Spacing.spacing400)) {
                    TopContent(uiState, learningTeamState)
                    HeightSpacer(Spacing.spacing400)
                    Divider()
                    HeightSpacer(Spacing.spacing400)
                    // The introduction block appears here only when time slots exist. In that case
                    // TopContent shows the time slots in the blurb's place; otherwise TopContent
                    // draws the blurb itself. Either way the blurb appears once.
                    if (uiState.availableTimeSlotsProfile != null) {
                        Text(
                            text = stringResource(com.quavavex.common.R.string.introduction),
                            modifier = Modifier.padding(start = Spacing.spacing200),
                            color = Colors.gray900,
                            style = Typography.Size200.bold(),
                        )
                        HeightSpacer(Spacing.spacing200)
                        IntroBlurbSection(
                            uiState = uiState,
                            modifier = Modifier.padding(start = Spacing.spacing200),
                        )
                        HeightSpacer(Spacing.spacing400)
                        Divider()
                        HeightSpacer(Spacing.spacing400)
                    }
                    // showIeltsProfile is a nullable Boolean, and comparing it with true treats
                    // null as false. IELTS content also needs a non-null ieltsProfile.
                    // OtherSections uses the opposite test to show the courses list, so the two
                    // never appear together.
                    if (uiState.showIeltsProfile == true) {
                        uiState.ieltsProfile?.let {
                            IeltsTutorProfileContent(
                                ieltsProfile = it,
                                enabled = uiState.showGoogleTranslations,
                            )
                        }
                    }
                    TeachingSection(uiState)
                    HeightSpacer(Spacing.spacing400)
                    Divider()
                    HeightSpacer(Spacing.spacing400)
                    OtherSections(uiState)
                    HeightSpacer(110.dp)
                }
            }
        }
    }
}

/**
 * The PlayerView is inflated from a layout resource inside factory, and the player is attached
 * there. The factory runs when the view is first created; no update lambda is given.
 */
@Composable
private fun VideoContent(player: ExoPlayer?) {
    // The float literal 9f keeps 16 / 9f a float division, about 1.78, which sets height = width /
    // 1.78. For example, a 360.dp wide screen gets a video box about 202.5.dp tall. With integer
    // division the ratio would be 1.
    AndroidView(
        factory = { context ->
            (LayoutInflater.from(context).inflate(R.layout.view_player_view, null, false) as PlayerView).apply {
                this.player = player
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.black)
            .aspectRatio(16 / 9f),
    )
}

/**
 * Lays out the header and its attributes, then either time slots or a blurb with a schedule
 * button, then a row of action icons. Which middle branch runs depends on the same
 * availableTimeSlotsProfile test the caller uses.
 */
@Composable
private fun TopContent(uiState: UiState, learningTeamState: LearningTeamState, modifier: Modifier = Modifier) {
    Column(modifier) {
        // A null header renders as empty text, so the heading's space is still there.
        Text(
            text = uiState.header ?: "",
            color = Colors.black,
            style = Typography.Heading400.bold(),
        )
        HeightSpacer(Spacing.spacing300)
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            horizontalAlignment = Alignment.Start,
        ) {
            // The accent row, with its speaking icon, is left out entirely when accent is null.
            // The null check means the inner fallback to an empty string is never reached.
            if (uiState.accent != null) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                    Icon(
                        painter = painterResource(com.quavavex.common.R.drawable.ic_speaking_interstitial),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Colors.gray700,
                    )
                    Spacer(Modifier.width(Spacing.spacing300))
                    Text(
                        text = uiState.accent ?: "",
                        color = Colors.gray800,
                        style = Typography.Size200.regular(),
                    )
                }
            }
            // The rating pill is always shown, with whatever percentPositiveReviews holds.
            TutorRatingPill(
                percent = uiState.percentPositiveReviews,
                style = Typography.Size200.regular(),
                color = Colors.gray800,
            )
            LanguageSection(uiState)
            // FlowRow moves a badge to the next line when both do not fit across. When neither
            // flag is set, the row is empty but still adds its top padding.
            FlowRow(
                modifier = Modifier.padding(top = Spacing.spacing200),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.Center,
            ) {
                if (uiState.isSuperTutor) {
                    Badge(
                        text = stringResource(com.quavavex.common.R.string.super_tutor),
                        color = BadgeColor.Sky,
                    )
                }
                if (uiState.showProBadge) {
                    BadgePro()
                }
            }
        }
        HeightSpacer(Spacing.spacing600)
        // Time slots take the place of the blurb and schedule button. Without slots, scheduling
        // goes through the button below, and its click is logged with the tutor id as metadata.
        if (uiState.availableTimeSlotsProfile != null) {
            AvailableTimeSlots(
                uiState = uiState,
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            IntroBlurbSection(uiState)
            HeightSpacer(height = Spacing.spacing600)
            // The click handler is built by loggedOnClick from the schedule-button tag and
            // metadata carrying uiState.tutorId. The trailing lambda calls onScheduleClick.
            Button(
                text = stringResource(com.quavavex.common.R.string.schedule),
                modifier = Modifier.fillMaxWidth(),
                onClick = loggedOnClick(
                    LoggingTags.SCHEDULE_LESSON_BUTTON,
                    LoggingMetadata().tutorId(uiState.tutorId),
                ) {
                    uiState.onScheduleClick()
                },
            )
        }
        HeightSpacer(Spacing.spacing300)
        // SpaceEvenly divides the width evenly among two or three items. The third item appears
        // only when the learning team view is shown.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            ActionIcons(
                actionText = stringResource(com.quavavex.common.R.string.message),
                iconRes = com.quavavex.legacycommon.R.drawable.ic_chat_legacy,
                onClick = loggedOnClick(LoggingTags.MESSAGE_BUTTON_CLICKED) {
                    uiState.onMessageClick()
                },
            )
            // The label and icon both follow isTutorSaved. A click sends the negated value, so if
            // saved is true, onSaveClick(false) is called. The screen never flips the flag itself;
            // the change shows only after a new uiState arrives.
            ActionIcons(
                actionText =
                if (uiState.isTutorSaved) {
                    stringResource(com.quavavex.common.R.string.saved)
                } else {
                    stringResource(com.quavavex.common.R.string.save)
                },
                iconRes =
                if (uiState.isTutorSaved) {
                    com.quavavex.uicomponent.R.drawable.ic_bookmarked
                } else {
                    com.quavavex.uicomponent.R.drawable.ic_bookmark
                },
                onClick = loggedOnClick(LoggingTags.SAVE_TUTOR_BUTTON_CLICKED) {
                    uiState.onSaveClick(!uiState.isTutorSaved)
                },
            )

            // The click passes isLearningTeamTutor and the team id, with null becoming an empty
            // string. onConfirm sends the same negated save toggle as the save icon, and onDismiss
            // goes to onErrorShown.
            if (learningTeamState.show) {
                LearningTeamView(
                    uiState = learningTeamState,
                    modifier = Modifier.padding(Spacing.spacing300),
                    onClick = loggedOnClick(LoggingTags.TEAM_BUTTON_CLICKED) {
                        learningTeamState.onLearnTeamClick(
                            learningTeamState.isLearningTeamTutor,
                            learningTeamState.learningTeamId.orEmpty(),
                        )
                    },
                    onDismiss = learningTeamState.onErrorShown,
                    onConfirm = { uiState.onSaveClick(!uiState.isTutorSaved) },
                )
            }
        }
    }
}

/**
 * Two optional sections, teaching style and about me, each collapse to notExpandedMaxLines lines
 * with a read-more hint and can show a translation card. Each section is drawn only when its text
 * object is non-null.
 */
@Composable
private fun TeachingSection(uiState: UiState, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Remembered before the null check, so the flag survives recomposition. It starts
        // collapsed.
        val teachingStyleExpanded = remember { mutableStateOf(false) }
        if (uiState.teachingStyle != null) {
            ProfileSectionIconItem(
                sectionHeader = stringResource(com.quavavex.common.R.string.teaching_style),
                modifier = Modifier
                    .padding(top = Spacing.spacing400)
                    .clickable {
                        // The whole section, not just the read-more text, is the tap target. A tap
                        // can only expand; nothing here collapses the text again.
                        teachingStyleExpanded.value = true
                    },
            ) {
                // Trace for a 10-line text: collapsed, maxLines is 3, the layout overflows, the
                // flag stays false and read more shows. After a tap, maxLines becomes
                // Int.MAX_VALUE, the layout no longer overflows, and the callback keeps the flag
                // true.
                Text(
                    text = uiState.teachingStyle.text,
                    color = Colors.gray900,
                    maxLines = if (teachingStyleExpanded.value) Int.MAX_VALUE else notExpandedMaxLines,
                    // Text that fits without overflow counts as already expanded
                    onTextLayout = { result -> teachingStyleExpanded.value = !result.hasVisualOverflow },
                    style = Typography.Size200.regular(),
                )
                HeightSpacer(Spacing.spacing200)
                // The hint is hidden as soon as the flag is true, whether the user tapped or the
                // text fitted in the collapsed height.
                if (!teachingStyleExpanded.value) {
                    Text(
                        text = stringResource(com.quavavex.common.R.string.read_more),
                        color = Colors.gray900,
                        style = Typography.Size200.link(),
                    )
                }
                // The translation card sits under the text and read-more hint. It is omitted when
                // the section has no translation state.
                uiState.teachingStyle.translationCardUiState?.let {
                    TutorProfileTranslationCard(
                        uiState = it,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
        // Same expand pattern as teaching style, with its own remembered flag, so expanding one
        // section leaves the other collapsed.
        val aboutMeExpanded = remember { mutableStateOf(false) }
        if (uiState.aboutMe != null) {
            ProfileSectionIconItem(
                sectionHeader = stringResource(com.quavavex.common.R.string.about_me),
                modifier = Modifier
                    .padding(top = Spacing.spacing400)
                    .clickable {
                        aboutMeExpanded.value = true
                    },
            ) {
                // With no color argument, this text takes the default from Typography, unlike the
                // teaching-style text, which sets gray900.
                Text(
                    text = uiState.aboutMe.text,
                    maxLines = if (aboutMeExpanded.value) Int.MAX_VALUE else notExpandedMaxLines,
                    onTextLayout = { result ->
                        aboutMeExpanded.value = !result.hasVisualOverflow
                    },
                    style = Typography.Size200.regular(),
                )
                HeightSpacer(Spacing.spacing200)
                // Shown only while collapsed, and with no color argument, unlike the
                // teaching-style hint.
                if (!aboutMeExpanded.value) {
                    Text(
                        text = stringResource(com.quavavex.common.R.string.read_more),
                        style = Typography.Size200.link(),
                    )
                }
                // Shown under the about-me text only when translation state is present.
                uiState.aboutMe.translationCardUiState?.let {
                    TutorProfileTranslationCard(
                        uiState = it,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/**
 * Draws certificates, work experience, education, testimonials, featured badges and courses, in
 * that order, each only when its data is present and not empty. Card clicks do not expand anything
 * here; they hand an ExpandedFieldUiState to profileFieldClick.
 */
@Composable
private fun OtherSections(uiState: UiState, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Each certificate string becomes one light badge in a horizontally scrolling row. Each
        // row that scrolls remembers its own scroll state.
        if (uiState.teachingCertificates.isNotEmpty()) {
            ProfileSectionIconItem(
                sectionHeader = stringResource(com.quavavex.common.R.string.teaching_certificates),
                modifier = Modifier
                    .padding(vertical = Spacing.spacing300),
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                ) {
                    uiState.teachingCertificates.forEach {
                        Badge(
                            text = it,
                            color = BadgeColor.Light,
                        )
                    }
                }
            }
        }

        // A null curriculumVitae skips work experience, education and the translation card
        // together. Inside it, each list is checked on its own.
        uiState.curriculumVitae?.let {
            if (it.workExperience.isNotEmpty()) {
                ProfileSectionIconItem(
                    sectionHeader = stringResource(com.quavavex.common.R.string.work_experience),
                    modifier = Modifier
                        .padding(vertical = Spacing.spacing300),
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                        modifier = Modifier.horizontalScroll(rememberScrollState()),
                    ) {
                        it.workExperience.forEach {
                            // A null tags list becomes an empty persistent list, and null entries
                            // are dropped; for example, ["a", null, "b"] becomes ["a", "b"]. The
                            // list is built once and shared by the card and its click payload, so
                            // both show the same tags.
                            val tags = it.tags?.filterNotNull()?.toPersistentList() ?: persistentListOf()
                            // Null title or description shows as an empty string. The click sends
                            // profileFieldClick a FieldUiState built from the same values, with
                            // the description as body. Every card is fixed at CARD_WIDTH by
                            // CARD_HEIGHT.
                            ItemCard(
                                title = it.title ?: "",
                                tags = tags,
                                description = it.description ?: "",
                                onClick = {
                                    uiState.profileFieldClick(
                                        ExpandedFieldUiState.FieldUiState(
                                            title = it.title ?: "",
                                            tags = tags,
                                            body = it.description ?: "",
                                        ),
                                    )
                                },
                                modifier = Modifier
                                    .width(CARD_WIDTH)
                                    .height(CARD_HEIGHT),
                            )
                        }
                    }
                }
            }
            // Education repeats the work-experience steps with the same card size and the same
            // click payload shape.
            if (it.education.isNotEmpty()) {
                ProfileSectionIconItem(
                    sectionHeader = stringResource(com.quavavex.common.R.string.education),
                    modifier = Modifier
                        .padding(vertical = Spacing.spacing300),
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                        modifier = Modifier.horizontalScroll(rememberScrollState()),
                    ) {
                        it.education.forEach {
                            // Same null handling as for work experience: a missing tags list
                            // becomes empty and null tags are removed.
                            val tags = it.tags?.filterNotNull()?.toPersistentList() ?: persistentListOf()
                            ItemCard(
                                title = it.title ?: "",
                                tags = tags,
                                description = it.description ?: "",
                                onClick = {
                                    uiState.profileFieldClick(
                                        ExpandedFieldUiState.FieldUiState(
                                            title = it.title ?: "",
                                            tags = tags,
                                            body = it.description ?: "",
                                        ),
                                    )
                                },
                                modifier = Modifier
                                    .width(CARD_WIDTH)
                                    .height(CARD_HEIGHT),
                            )
                        }
                    }
                }
            }
            // The CV translation card is drawn whenever its state is non-null, even if both lists
            // are empty and no CV section was drawn above it.
            it.translationCardUiState?.let {
                TutorProfileTranslationCard(
                    uiState = it,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // Only this section and courses draw a divider above themselves, and only when they have
        // content.
        if (uiState.testimonials.isNotEmpty()) {
            Divider()
            ProfileSectionItem(
                sectionHeader = stringResource(com.quavavex.common.R.string.student_testimonials),
                modifier = Modifier
                    .padding(vertical = Spacing.spacing300),
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                ) {
                    uiState.testimonials.forEach {
                        // Each testimonial is a pair: first holds the student, avatar, origin and
                        // time, and second holds the content text. Null avatar and time become
                        // empty strings. A click sends the whole first element, wrapped in
                        // TestimonialUiState.
                        TestimonialItemCard(
                            userName = it.first.student.displayName,
                            userAvatarUrl = it.first.avatarUrl ?: "",
                            location = it.first.from,
                            date = it.first.timeAgo ?: "",
                            content = it.second,
                            showTranslation = uiState.showGoogleTranslations,
                            onClick = {
                                uiState.profileFieldClick(ExpandedFieldUiState.TestimonialUiState(it.first))
                            },
                            modifier = Modifier
                                .width(CARD_WIDTH)
                                .height(CARD_HEIGHT),
                        )
                    }
                }
            }
        }

        // Each featured badge entry is passed unchanged to BadgeView in a scrolling row.
        if (uiState.featuredBadges.isNotEmpty()) {
            ProfileSectionItem(
                sectionHeader = stringResource(com.quavavex.uicomponent.R.string.featured_badges_title),
                modifier = Modifier
                    .padding(vertical = Spacing.spacing300),
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                ) {
                    uiState.featuredBadges.forEach {
                        BadgeView(badgeViewData = it)
                    }
                }
            }
        }

        // Courses appear only when showIeltsProfile is false or null, taughtCurriculum is non-null
        // and it is not empty.
        if (uiState.showIeltsProfile != true) {
            uiState.taughtCurriculum?.let {
                if (it.isNotEmpty()) {
                    Divider()
                    ProfileSectionItem(
                        sectionHeader = stringResource(com.quavavex.common.R.string.courses),
                        modifier = Modifier.padding(vertical = Spacing.spacing300),
                    ) {
                        // A legacy RecyclerView is embedded through AndroidView. The adapter is
                        // built in factory, so the curricula, enrollments and enrolled curriculum
                        // are read when the view is created. Clicks forward the adapter's three
                        // values to onCurriculumClicked.
                        AndroidView(
                            factory = { context ->
                                HorizontalRecyclerView(context, null).apply {
                                    adapter = InnerCurriculumAdapter(
                                        curricula = uiState.taughtCurriculum,
                                        enrollments = uiState.enrollments,
                                        enrolledCurriculum = uiState.enrolledCurriculum,
                                        cardSize = InnerCurriculumAdapter.CardSize.SMALL,
                                    ) { selectedCurriculum, enrollment, curriculum ->
                                        uiState.onCurriculumClicked(selectedCurriculum, enrollment, curriculum)
                                    }
                                    // setHasFixedSize tells RecyclerView that adapter content
                                    // changes do not change the view's own size, so it can skip
                                    // re-measuring itself for them.
                                    setHasFixedSize(true)
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Work experience, education and testimonial cards all share this fixed size, so cards in each
 * scrolling row line up.
 */
val CARD_WIDTH = 300.dp
val CARD_HEIGHT = 250.dp

/**
 * The number of text lines a teaching-style or about-me section shows before read more.
 */
const val notExpandedMaxLines = 3

/**
 * The preview uses mockUiState and a null player. The video area therefore renders as an empty
 * black 16:9 box, and the bottom bar shows fixed sample values.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTutorProfileCambioScreen() {
    TutorProfileCambioScreen(
        uiState = mockUiState(),
        learningTeamState = LearningTeamState(true, false, false),
        player = null,
        bottomBarUiState = BottomBarUiState(
            tutorDisplayName = "tutor name",
            avatarUrl = null,
            showLiveStatus = true,
            onlineStatus = TutorOnlineStatus.AVAILABLE,
            isFavorite = false,
            buttonState = TutorProfileButtonState.CALL,
            buttonText = "Call",
            statusSnippet = "status snippet",
        ),
    )
}

/**
 * Sample translatable text for previews: a long paragraph with an enabled translation card and
 * no-op callbacks.
 */
fun getPreviewTranslatableText() = UiState.TranslatableSection.Text(
    text = SampleStrings.PARAGRAPH,
    translationCardUiState = TutorProfileTranslationCardUiState(
        isEnabled = true,
        language = "Chinese",
        onTranslationButtonClick = {},
        onShowOriginalClick = {},
    ),
)

/**
 * Sample CV for previews, with one work-experience entry and one education entry, each with two
 * tags and a paragraph description, plus an enabled translation card.
 */
fun getPreviewTranslatableCurriculumVitae() = UiState.TranslatableSection.CurriculumVitae(
    workExperience = persistentListOf(
        WorkExperience(
            title = "title",
            tags = persistentListOf("tag1", "tag2"),
            description = SampleStrings.PARAGRAPH,
        ),
    ),
    education = persistentListOf(
        Education(
            title = "title",
            tags = persistentListOf("tag1", "tag2"),
            description = SampleStrings.PARAGRAPH,
        ),
    ),
    translationCardUiState = TutorProfileTranslationCardUiState(
        isEnabled = true,
        language = "Chinese",
        onTranslationButtonClick = {},
        onShowOriginalClick = {},
    ),
)
