/*
 * Renders the progress screen: a centered loader while the state is loading, otherwise one
 * scrolling column with a heading, an optional dashboard grid, a tab row and a horizontal pager.
 * The tab row and the pager share one PagerState. Tapping a tab scrolls the pager, and the pager's
 * current page decides which tab shows as selected. Each page is either an achievements page, made
 * of three badge lists, or a lesson-history page, made of past lessons and an optional see-all
 * card. Clicks are handed back through callbacks stored in the UI state. A preview builds sample
 * state with random badge progress.
 */
package com.quavavex.feature.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.analytics.utils.LoggedLoadingEffect
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedRelativeDayOrShortDate
import com.quavavex.service.progress.Badge
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.components.TabUiState
import com.quavavex.syntax.components.Tabs
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.OverflowCard
import com.quavavex.uicomponent.charts.HeroBarChartItemUiState
import com.quavavex.uicomponent.lessonreview.LessonReviewRep
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlin.random.Random

@Composable
fun ProgressV2Screen(
    uiState: ProgressV2UiState,
    modifier: Modifier = Modifier,
) {
    // This call sits before the branch, so it runs in both the loading and the loaded case and
    // receives the current loading flag on every composition.
    LoggedLoadingEffect(uiState.isLoading, InstrumentationEvents.TTI_PROGRESS)
    when {
        uiState.isLoading ->
            Box(
                modifier =
                modifier
                    .fillMaxSize()
                    .background(SyntaxTheme.colors.background),
            ) {
                Loading(
                    modifier = Modifier.align(Alignment.Center),
                    size = LoadingSize.Large,
                )
            }

        else ->
            ProgressV2Content(
                state = uiState,
                modifier = modifier,
            )
    }
}

@Composable
private fun ProgressV2Content(
    state: ProgressV2UiState,
    modifier: Modifier = Modifier,
) {
    // The page count is a lambda, so the pager reads state.pages.size whenever it needs the count.
    // A later change in the number of pages is picked up without recreating the state.
    val pagerState = rememberPagerState { state.pages.size }
    // This scope is tied to the composition, so a page scroll started by a tab click is cancelled
    // if the screen leaves composition.
    val scope = rememberCoroutineScope()

    LazyColumn(
        modifier =
        modifier
            .fillMaxSize()
            .background(SyntaxTheme.colors.background)
            .statusBarsPadding(),
        contentPadding = PaddingValues(vertical = Spacing.spacing600),
    ) {
        item {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing400),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.progress),
                    style = Typography.Size500.bold(),
                )
                HeightSpacer(Spacing.spacing700)
                // When there is no grid state, both the grid and the spacer below it are skipped,
                // and the tabs move up by that gap.
                state.dashboardGridUiState?.let {
                    ProgressDashboardGrid(
                        uiState = it,
                        onItemClick = state.onStatClicked,
                    )
                    HeightSpacer(Spacing.spacing400)
                }
            }
        }

        item {
            // This item reads currentPage, so it recomposes whenever the pager settles on a new
            // page. That keeps the selected tab in step with swipes as well as with taps.
            val currentPage = pagerState.currentPage

            // Builds one tab per page, using the page title as its label. Index i of the tabs
            // always matches page i of the pager, so the selected flag and the scroll target line
            // up.
            val tabs =
                state.pages.mapIndexed { index, strings ->
                    TabUiState(
                        text = strings.title,
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch {
                                // scrollToPage jumps straight to the page without animating. It is
                                // a suspend call, which is why it runs inside scope.launch.
                                pagerState.scrollToPage(index)
                            }
                        },
                    )
                }

            Tabs(
                tabs = tabs.toImmutableList(),
                selectedTabIndex = currentPage,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing400),
            )
        }

        item {
            // The page title is used as the key, so titles must be unique across pages. Lazy
            // layouts reject duplicate keys. beyondViewportPageCount = 1 keeps one extra page
            // composed on each side, so the neighbouring page is ready while swiping.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = Spacing.spacing400),
                pageSpacing = Spacing.spacing400,
                verticalAlignment = Alignment.Top,
                key = { index -> state.pages[index].title },
                beyondViewportPageCount = 1,
            ) { page ->
                when (val pageState = state.pages[page]) {
                    is ProgressV2PageUiState.Achievements -> AchievementBadgesView(pageState)
                    is ProgressV2PageUiState.LessonHistory -> LessonHistoryView(pageState)
                }
            }
        }
    }
}

@Composable
private fun AchievementBadgesView(
    achievements: ProgressV2PageUiState.Achievements,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(Colors.gray100)
            .padding(bottom = Spacing.spacing600),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        horizontalAlignment = Alignment.Start,
    ) {
        // Active badges are the only list that shows progress text, built from the page's format
        // string.
        BadgeList(
            badges = achievements.active,
            title = stringResource(id = R.string.badge_in_progress),
            showProgress = true,
            progressFormat = achievements.progressString,
            showDescription = true,
        )

        // Completed badges show the fixed "completed" label, in the success color, instead of a
        // count.
        BadgeList(
            badges = achievements.completed,
            title = stringResource(id = R.string.badge_completed),
            showProgress = false,
            showDescription = true,
            fallbackText = stringResource(id = R.string.badge_completed),
            descriptionColor = Colors.success700,
        )

        // Locked badges pass a lock drawable, which replaces every badge's own icon.
        // ContentScale.None draws it at its natural size, and no text is shown next to it.
        BadgeList(
            badges = achievements.locked,
            title = stringResource(id = R.string.badge_locked),
            showProgress = false,
            icon = com.quavavex.uicomponent.R.drawable.ic_lock,
            showDescription = false,
            iconScale = ContentScale.None,
        )
    }
}

/**
 * Draws one titled section of badges. icon, when non-null, overrides each badge's iconUrl. The
 * badgeState slot chooses between formatted progress, a fixed fallback label or nothing.
 */
@Composable
private fun BadgeList(
    title: String,
    showProgress: Boolean,
    modifier: Modifier = Modifier,
    progressFormat: String? = null,
    icon: Any? = null,
    showDescription: Boolean = false,
    fallbackText: String? = null,
    descriptionColor: Color = Colors.black,
    trackColor: Color = Colors.gray200,
    iconScale: ContentScale = ContentScale.Fit,
    badges: ImmutableList<Badge> = persistentListOf(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list renders nothing at all, title included, so a page with no locked badges
        // simply has no locked section.
        if (badges.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(top = Spacing.spacing600, bottom = Spacing.spacing300),
                style = Typography.Heading400.bold(),
            )
            // The progress fraction is progress divided by completionThreshold in float
            // arithmetic. For example, 3 and 5 give 0.6. A threshold of 0 gives Infinity or NaN
            // rather than throwing an exception.
            badges.forEach { badge ->
                BadgeItem(
                    backgroundColor = trackColor,
                    title = badge.titleTranslation,
                    description = badge.descriptionTranslation,
                    imageModel = icon ?: badge.iconUrl,
                    showProgress = showProgress,
                    progress = badge.progress.toFloat() / badge.completionThreshold,
                    badgeIconScale = iconScale,
                    badgeState = {
                        if (showDescription) {
                            Text(
                                text =
                                    if (showProgress) {
                                        progressFormat?.let {
                                            // Formats with the default locale, and progress comes
                                            // before the threshold. With "%d of %d", progress 3
                                            // and threshold 5 give "3 of 5". If there is no format
                                            // string, the text is empty.
                                            String.format(it, badge.progress, badge.completionThreshold)
                                        }.orEmpty()
                                    } else {
                                        // When progress is hidden, the fallback label is shown, or
                                        // an empty string if no label was given.
                                        fallbackText ?: ""
                                    },
                                modifier = Modifier.padding(start = Spacing.spacing300),
                                color = descriptionColor,
                                style = Typography.Size100.medium(),
                            )
                        }
                    },
                )
            }
        }
    }
}

/**
 * Lists every past lesson in the history state, then adds a see-all card if the state asks for
 * one. Each row passes the lesson id to onLessonHistoryClick.
 */
@Composable
private fun LessonHistoryView(
    history: ProgressV2PageUiState.LessonHistory,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(top = Spacing.spacing600),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows are laid out in a plain Column inside the pager page, so every past lesson is
            // composed at once rather than lazily.
            history.pastLessons.forEach { pastLesson ->
                LessonReviewRep(
                    title =
                        if (pastLesson.isIeltsMockTest == true) {
                            stringResource(id = R.string.mock_test)
                        } else {
                            pastLesson.tutorName
                        },
                    time = pastLesson.startTime.toLocalizedRelativeDayOrShortDate(LocalContext.current),
                    tutorAvatarUrl = pastLesson.avatarUrl,
                    participantAvatarUrls = pastLesson.participantAvatarUrls,
                    isGroup = pastLesson.isGroupLesson,
                    isFeedback = pastLesson.hasFeedback,
                    hasStatus = true,
                    onClick =
                        loggedOnClick(
                            tag = LoggingTags.VIEW_PAST_LESSON_BUTTON,
                            onClick = { history.onLessonHistoryClick(pastLesson.id) },
                        ),
                )
            }
        }
        // The see-all card depends only on showOverflow, not on how many lessons are listed.
        if (history.showOverflow) {
            OverflowCard(
                text = stringResource(id = R.string.see_all),
                onClick =
                loggedOnClick(
                    tag = LoggingTags.VIEW_PAST_LESSONS_BUTTON,
                    onClick = history.onOverflowClick::invoke,
                ),
            )
        }
    }
}

@Preview
@Composable
private fun ProgressV2ScreenPreview() {
    // Sample state with one achievements page and one lesson-history page, plus a grid holding all
    // four item kinds. The history page sets only its title, so it relies on the defaults of its
    // other fields.
    val state =
        ProgressV2UiState(
            pages =
            persistentListOf(
                ProgressV2PageUiState.Achievements(
                    title = "Achievements",
                    progressString = "%d of %d",
                    completed = persistentListOf(mockBadge(), mockBadge()),
                    locked = persistentListOf(mockBadge(), mockBadge()),
                    active = persistentListOf(mockBadge(), mockBadge()),
                ),
                ProgressV2PageUiState.LessonHistory(
                    title = "Lesson History",
                ),
            ),
            dashboardGridUiState =
            DashboardGridUiState(
                gridItems =
                persistentListOf(
                    ProgressDashboardGridItemUiState.WordsPerLesson(
                        primaryText = "150",
                        descriptionText = "Average words per lesson",
                        chartItems =
                        persistentListOf(
                            HeroBarChartItemUiState(0.3f, Colors.purple),
                            HeroBarChartItemUiState(0.23f, Colors.purple),
                            HeroBarChartItemUiState(0.58f, Colors.purple),
                            HeroBarChartItemUiState(0f, Colors.purple),
                            HeroBarChartItemUiState(1f, Colors.purple),
                        ),
                    ),
                    ProgressDashboardGridItemUiState.SpeakingPercent(
                        primaryText = "67%",
                        descriptionText = "Average speaking percent",
                        percentage = 0.67f,
                    ),
                    ProgressDashboardGridItemUiState.WordsPerMinute(
                        primaryText = "135",
                        descriptionText = "Average words per minute",
                        percentile = 0.75f,
                    ),
                    ProgressDashboardGridItemUiState.TotalMinutes(
                        primaryText = "7,680",
                        descriptionText = "Total minutes learning with tutors",
                    ),
                ),
            ),
        )

    ProgressV2Screen(
        uiState = state,
    )
}

/**
 * Builds a sample badge from fixed text, one random integer from 0 to 4 and a fixed 5. Each call
 * draws a new random value, so the preview's badges differ from each other and between renders.
 */
fun mockBadge(): Badge =
    Badge(
        "",
        Random.nextInt(0, 5),
        "Conversation champion 10",
        "10 one-on-one conversations with tutors",
        "",
        5,
        "Take 2 more group lessons",
        null,
        false,
    )
