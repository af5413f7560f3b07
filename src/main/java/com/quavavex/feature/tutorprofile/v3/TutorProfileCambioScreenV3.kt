/*
 * Builds the tutor profile screen in Compose from a top bar, a bottom action bar and a body that
 * shows a loading spinner, an unsupported-profile error or the full profile list. The list holds
 * three entries in order: a top item with the video, header and booking content, a sticky tab row,
 * and one item holding the tab sections. After each layout, every section writes its vertical
 * position into a remembered offset. Tapping a tab scrolls the list to the sections item, shifted
 * by that offset. The header reports whether it is on screen, and the top bar title fades in with
 * avatar and name only while it is not. Helper composables draw the live lesson, scheduled lessons
 * and video player, and previews feed the screen sample state from mockUiState.
 */
package com.quavavex.feature.tutorprofile.v3

import android.content.res.Resources
import android.view.LayoutInflater
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.domain.tutor.TestimonialListable
import com.quavavex.feature.tutorprofile.compose.AvailableTimeSlotsV3
import com.quavavex.feature.tutorprofile.compose.TutorTeachSpecContent
import com.quavavex.feature.tutorprofile.data.BottomBarUiState
import com.quavavex.feature.tutorprofile.data.GroupButtonState
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.feature.tutorprofile.data.SectionTab
import com.quavavex.feature.tutorprofile.data.TranslationTextState
import com.quavavex.feature.tutorprofile.data.TutorOnlineStatus
import com.quavavex.feature.tutorprofile.data.TutorProfileButtonState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.ieltsTutorSection.UnsupportedTutorForIeltsError
import com.quavavex.feature.tutorprofile.logging.LoggingTags
import com.quavavex.feature.tutorprofile.previewTranslatableCurriculumVitae
import com.quavavex.feature.tutorprofile.previewTranslatableText
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.service.studenttestimonial.StudentTestimonial
import com.quavavex.service.tutorprofile.LocalizedLanguage
import com.quavavex.service.user.User
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.QuavavexLoading
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.scheduling.HappeningNow
import com.quavavex.uicomponent.scheduling.LessonRep
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import java.time.Instant
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Keeps all scroll and tab state local in remember, so it lasts as long as this composable stays
 * in the composition. Every other value, including each click callback, comes from uiState and
 * bottomBarUiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TutorProfileCambioScreenV3(
    uiState: UiState,
    learningTeamState: LearningTeamState,
    player: ExoPlayer?,
    bottomBarUiState: BottomBarUiState,
    modifier: Modifier = Modifier
) {
    // Starts true so the top bar title stays hidden until the header's onVisibilityChange callback
    // reports that the header has left the screen.
    var isHeaderInView by remember { mutableStateOf(true) }
    // Index into uiState.categoryTabs of the highlighted tab; in this code it changes only inside
    // a tab's click handler below.
    var tabIndex by remember { mutableIntStateOf(0) }

    // Scope tied to this composable, used to run the suspend scroll animation from a plain click
    // handler; its coroutines are cancelled when the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Shared by the LazyColumn and the tab click handler, which is how a tab click moves the list.
    val listState = rememberLazyListState()

    // Offsets of each section
    var offsetAbout by remember { mutableFloatStateOf(0f) }
    // These and offsetAbout hold pixel scroll offsets into the sections item, written by
    // onGloballyPositioned after layout; each stays 0f until its section has been laid out once.
    var offsetReviews by remember { mutableFloatStateOf(0f) }
    var offsetSpecialties by remember { mutableFloatStateOf(0f) }
    var offsetExperience by remember { mutableFloatStateOf(0f) }

    // Scaffold measures the top and bottom bars and passes their space as innerPadding, which the
    // body Column applies so content is not drawn under them.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    AnimatedVisibility(
                        visible = !isHeaderInView,
                        enter = fadeIn(animationSpec = tween()),
                        exit = fadeOut(animationSpec = tween()),
                    ) {
                        // Composed only while the header is out of view, giving a compact
                        // avatar-and-name title in place of the scrolled-away header.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Avatar(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                size = AvatarSize.Small,
                                url = bottomBarUiState.avatarUrl,
                                status =
                                    if (bottomBarUiState.onlineStatus == TutorOnlineStatus.AVAILABLE) {
                                        // Only AVAILABLE gets the online badge; every other status
                                        // passes a null status.
                                        AvatarStatus.ONLINE
                                    } else {
                                        null
                                    },
                            )
                            // A null header shows as empty text, while the avatar is still drawn.
                            Text(
                                text = uiState.header ?: "",
                                modifier = Modifier.align(Alignment.CenterVertically),
                            )
                        }
                    }
                },
                navigationIcon = {
                    IconButton(
                        onClick = loggedOnClick(
                            tag = LoggingTags.TUTOR_PROFILE_BACK_CLICK,
                            metadata = LoggingMetadata().tutorId(uiState.tutorId),
                            uiState.onBackClick,
                        ),
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                colors =
                    TopAppBarDefaults.topAppBarColors().copy(
                        containerColor = SyntaxTheme.colors.background,
                    ),
            )
        },
        bottomBar = {
            if(!uiState.showUnsupportedProfileError) {
                // Left out while the unsupported-profile error is shown, so that screen has no
                // booking bar; during loading the bar is still composed.
                TutorProfileBottomBarV3(
                    bottomBarUiState = bottomBarUiState,
                    modifier = Modifier.navigationBarsPadding(),
                )
            }
        },
        content = { innerPadding ->
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(Colors.gray100)
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Checked first, so loading wins over the error flag when both are set.
                if (uiState.isLoading) {
                    // weight(1f) gives the spinner all height left in the Column after the
                    // Scaffold padding.
                    QuavavexLoading(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f))
                }
                else if(uiState.showUnsupportedProfileError) {
                    // A null tutorId is passed on as an empty string.
                    UnsupportedTutorForIeltsError(
                        tutorId = uiState.tutorId.orEmpty(),
                        onClick = uiState.onSeeIeltsTutorClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Spacing.spacing400)
                    )
                }
                else {
                    // Item order matters: the top content is item 0, the sticky tab row is item 1
                    // and the sections are item 2, the index the tab click scrolls to.
                    LazyColumn(state = listState) {
                        item {
                            // All top content sits in one lazy item, so it is composed and
                            // measured as one block rather than child by child.
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                VideoContent(
                                    player = player,
                                )
                                // Its onVisibilityChange callback sets isHeaderInView, which
                                // drives the fade of the top bar title.
                                TutorProfileHeadView(
                                    uiState,
                                    bottomBarUiState,
                                    learningTeamState,
                                    modifier =
                                        Modifier
                                            .background(Colors.gray200)
                                            .padding(Spacing.spacing400),
                                    onVisibilityChange = { isInView ->
                                        isHeaderInView = isInView
                                    },
                                )
                                HeightSpacer(Spacing.spacing200)
                                TutorTeachSpecContent(
                                    uiState = uiState,
                                )
                                NextAvailableCard(
                                    uiState = uiState,
                                )
                                AvailableTimeSlotsV3(
                                    uiState = uiState,
                                )
                                // Both draw nothing when their data is absent, so this block can
                                // shrink to just the content above.
                                LiveLessonSection(uiState)
                                Reservations(uiState)
                            }
                        }
                        // stickyHeader pins the tab row to the top of the viewport once item 0
                        // scrolls past, and it stays there over the sections.
                        stickyHeader {
                            // Scrollable, so tabs keep their text width instead of being squeezed;
                            // edgePadding 0 removes the extra start and end padding of the row.
                            SecondaryScrollableTabRow(
                                selectedTabIndex = tabIndex,
                                containerColor = SyntaxTheme.colors.background,
                                edgePadding = 0.dp,
                                indicator = {
                                    TabRowDefaults.SecondaryIndicator(
                                        modifier = Modifier.tabIndicatorOffset(selectedTabIndex = tabIndex),
                                        color = Colors.black,
                                    )
                                }
                            ) {
                                // One tab per entry in categoryTabs, in list order, so tabIndex
                                // matches the list index; the preview state holds only ABOUT and
                                // REVIEWS, so two tabs appear there.
                                uiState.categoryTabs.forEachIndexed { index, tab ->
                                    val isSelected = tabIndex == index
                                    // Used as a value, this when must cover every SectionTabType,
                                    // so a new type fails to compile until it gets a branch here
                                    // and in the offset lookup below.
                                    val loggingTag: LoggingTag =
                                        when (tab.key) {
                                            SectionTab.SectionTabType.ABOUT -> LoggingTags.ABOUT_TAB
                                            SectionTab.SectionTabType.REVIEWS -> LoggingTags.REVIEWS_TAB
                                            SectionTab.SectionTabType.SPECIALITIES -> LoggingTags.SPECIALITIES_TAB
                                            SectionTab.SectionTabType.EXPERIENCE -> LoggingTags.EXPERIENCE_TAB
                                        }
                                    // loggedOnClick wraps the handler with the tab's logging tag
                                    // and the tutor id metadata.
                                    Tab(
                                        selected = isSelected,
                                        onClick = loggedOnClick(
                                            tag = loggingTag,
                                            metadata = LoggingMetadata().tutorId(uiState.tutorId),
                                        ) {
                                            // Set before the coroutine starts, so the indicator
                                            // moves at once, apart from the scroll animation.
                                            tabIndex = index

                                            // Scrolls the list to the section of the selected tab
                                            coroutineScope.launch {
                                                // The offset is read when the coroutine runs, so it
                                                // is the value from the latest layout, not from the
                                                // composition that built this tab.
                                                val sectionOffset =
                                                    when (tab.key) {
                                                        SectionTab.SectionTabType.ABOUT -> offsetAbout
                                                        SectionTab.SectionTabType.REVIEWS -> offsetReviews
                                                        SectionTab.SectionTabType.SPECIALITIES -> offsetSpecialties
                                                        SectionTab.SectionTabType.EXPERIENCE -> offsetExperience
                                                    }
                                                // Index 2 is the sections item, and scrollOffset
                                                // moves that many pixels past its top. With density
                                                // 2.75, tabOffset() is 330 px, so a Reviews section
                                                // at y = 1200 px stores 870 and the list stops 870
                                                // px into the item.
                                                listState.animateScrollToItem(
                                                    index = 2,
                                                    scrollOffset = sectionOffset.toInt(),
                                                )
                                            }
                                        },
                                        selectedContentColor = Colors.gray900,
                                        unselectedContentColor = Colors.gray700,
                                        text = {
                                            Text(
                                                text = tab.display,
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                style = Typography.Size200.medium(),
                                            )
                                        }
                                    )
                                }
                            }
                        }
                        item {
                            // All sections share this Column, so positionInParent gives each
                            // section's y from the item's top, the same origin that scrollOffset
                            // counts from.
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // About is first in the Column, so its y is 0 and its stored
                                // offset is minus tabOffset() pixels.
                                AboutTutorSection(
                                    uiState,
                                    modifier = Modifier.onGloballyPositioned {
                                        // positionInParent is measured inside the sections Column,
                                        // in pixels, and runs after every layout. Subtracting
                                        // tabOffset() stores a position 120 dp above the section,
                                        // so the scroll lands 120 dp short of the section's top.
                                        offsetAbout = it.positionInParent().y - tabOffset()
                                    }
                                )
                                // Same rule as About: measured inside this Column and reduced by
                                // tabOffset().
                                TutorReviewSection(
                                    uiState,
                                    modifier = Modifier.onGloballyPositioned {
                                        offsetReviews = it.positionInParent().y - tabOffset()
                                    }
                                )
                                // Sections are placed in this order, so the stored offsets grow
                                // from About through Reviews and Specialties to Experience.
                                SpecialtiesSection(
                                    uiState,
                                    modifier = Modifier.onGloballyPositioned {
                                        offsetSpecialties = it.positionInParent().y - tabOffset()
                                    }
                                )
                                // Placed between Specialties and Experience, so its height adds to
                                // offsetExperience.
                                Divider()
                                ExperienceSection(
                                    uiState,
                                    modifier = Modifier.onGloballyPositioned {
                                        offsetExperience = it.positionInParent().y - tabOffset()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Shows the in-progress lesson under the lesson_started header, padded vertically, or composes
 * nothing when uiState.liveLesson is null.
 */
@Composable
fun LiveLessonSection(
    uiState: UiState,
    modifier: Modifier = Modifier
) {
    uiState.liveLesson?.let { liveLesson ->
        ProfileSection(stringResource(R.string.lesson_started), modifier = modifier.fillMaxWidth().padding(vertical = Spacing.spacing300)) {
            // Start time, title, description and background image come from the live lesson, and
            // the click handler is the lesson's own rather than one from uiState.
            HappeningNow(
                startTime = liveLesson.startTime,
                liveLesson.title,
                liveLesson.description,
                liveLesson.backgroundImageUrl,
                tutorId = uiState.tutorId,
                onClick = liveLesson.onClick,
            )
        }
    }
}

/**
 * Lists the scheduled lessons with this tutor under the lessons_scheduled header, or composes
 * nothing when that list is empty.
 */
@Composable
fun Reservations(
    uiState: UiState,
    modifier: Modifier = Modifier
) {
    if (uiState.lessonsWithTutor.isNotEmpty()) {
        ProfileSection(
            sectionHeader = stringResource(R.string.lessons_scheduled), modifier = modifier.fillMaxWidth().padding(vertical = Spacing.spacing300)) {
            // horizontalScroll lets fixed-width cards run past the screen width and be swiped into
            // view.
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                verticalAlignment = Alignment.Top
            ) {
                // The local modifier below shadows the parameter, which therefore applies only to
                // the ProfileSection around the row.
                uiState.lessonsWithTutor.forEach { lesson ->
                    val modifier = if (uiState.lessonsWithTutor.size > 1) {
                        // With two or more lessons each card gets a fixed 320 dp width and the row
                        // scrolls.
                        Modifier.width(320.dp).wrapContentHeight()
                    } else {
                        // A single lesson gets width 0 plus weight 1, so its width comes only from
                        // the weight.
                        Modifier.width(0.dp).weight(1f).wrapContentHeight()
                    }
                    // Every card gets the same click, accept and decline callbacks from uiState,
                    // plus its own lesson.
                    LessonRep(
                        lesson = lesson,
                        modifier = modifier,
                        onClick = uiState.onLessonClick,
                        onAccept = uiState.onConfirmClick,
                        onDecline = uiState.onCancelClick
                    )
                }
            }
        }
    }
}

/**
 * Embeds a Media3 PlayerView in Compose at full width with a 16:9 ratio on a black background; on
 * a 360 dp wide screen the view is 202.5 dp tall.
 */
@Composable
private fun VideoContent(
    player: ExoPlayer?,
    modifier: Modifier = Modifier,
) {
    // The factory runs when the view is created, and the player is set there. It inflates the
    // layout with no parent and attachToRoot false, so the layout's root view is returned. That
    // root must be a PlayerView, or the cast throws ClassCastException.
    AndroidView(
        factory = { context ->
            val view =
                LayoutInflater.from(context).inflate(
                    com.quavavex.feature.tutorprofile.R.layout.view_player_view,
                    null,
                    false,
                )
            (view as PlayerView).apply {
                // A null player leaves the view without a player, as in the preview.
                this.player = player
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.black)
            .aspectRatio(16f / 9f),
    )
}

/**
 * Renders the whole screen with mockUiState and a fixed bottom bar state in CALL mode; player is
 * null, so the video area has nothing attached.
 */
@Preview(name = "tutor profile")
@Composable
private fun PreviewTutorProfileCambioScreen() {
    TutorProfileCambioScreenV3(
        uiState = mockUiState(),
        learningTeamState = LearningTeamState(true, false, false),
        player = null,
        bottomBarUiState = BottomBarUiState(
            tutorDisplayName = "tutor name",
            avatarUrl = null,
            showLiveStatus = true,
            onlineStatus = TutorOnlineStatus.AVAILABLE,
            isFavorite = true,
            buttonState = TutorProfileButtonState.CALL,
            statusSnippet = "status snippet",
            buttonText = "Call",
            groupButtonState = GroupButtonState.Schedule()
        ),
    )
}

/**
 * Returns a new UiState with fixed sample text, three languages, two certificates, one curriculum,
 * one testimonial, four time slots and two category tabs. Every callback is a no-op, and each
 * slot's times are read from Instant.now() on every call.
 */
fun mockUiState(): UiState =
    UiState(
        isLoading = false,
        tutorName = "Tutor Name",
        accent = "USA Accent",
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
        taughtCurriculum = buildList {
            // Curriculum takes positional arguments here, so their order must follow its
            // constructor; only the title and description are filled with sample text.
            add(
                Curriculum(
                    "", "", emptyList(), "", "", emptyList(), "course title", "course description", "", "", "", "", "",
                    "", "", "", "", false, 1, false
                )
            )
        },
        testimonials = persistentListOf(
            TestimonialListable(
                StudentTestimonial("1", "1", "1", SampleStrings.PARAGRAPH),
                User("1", "Company", "https://example.com/avatar.jpg", true, true, "USA", true),
            ) to TranslationTextState(
                SampleStrings.PARAGRAPH,
                onTranslationButtonClick = {},
                onShowOriginalClick = {},
            )
        ),
        onBackClick = {},
        totalLesson = 1032,
        availableTimeSlotsProfile = UiState.AvailableTimeSlotsProfile(
            "May 7, 2024",
            persistentListOf(
                UiState.TimeSlot("10:00 AM", Instant.now(), Instant.now()),
                UiState.TimeSlot("11:00 AM", Instant.now(), Instant.now()),
                UiState.TimeSlot("12:00 PM", Instant.now(), Instant.now()),
                UiState.TimeSlot("1:00 PM", Instant.now(), Instant.now()),
            ),
        ) { _: String, _: Long, _: Long -> },
        preferredLevels = persistentListOf("no_proficiency", "low_proficiency"),
        standardizedTestFamiliarity = persistentListOf("IELTS", "TOEFL"),
        interests = persistentListOf("art", "education"),
        showBuyMinutes = {},
        categoryTabs = persistentListOf(
            SectionTab(SectionTab.SectionTabType.ABOUT, "About"),
            SectionTab(SectionTab.SectionTabType.REVIEWS, "Review"),
        ),
    )

/**
 * Previews LiveLessonSection alone inside SyntaxTheme, using the same mock state as the full
 * screen preview.
 */
@Preview(showBackground = true, name = "tutor profile - live lesson section")
@Composable
private fun PreviewLiveLessonSection() {
    SyntaxTheme {
        LiveLessonSection(uiState = mockUiState())
    }
}

/**
 * Returns 120 dp converted to pixels using the display density, so it can be subtracted from
 * pixel positions.
 */
fun tabOffset() = (120.dp.value * Resources.getSystem().displayMetrics.density).toInt()
