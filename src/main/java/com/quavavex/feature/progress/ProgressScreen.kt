/*
 * Renders a progress page from a ProgressUiState: a centered spinner on a gray background while
 * loading, otherwise a scrolling list. The list holds a header with lesson and minute counts, then
 * active, completed and locked badge sections, then a bottom spacer. The header and sections are
 * LazyListScope extensions that add list items, so they only work inside the LazyColumn block and
 * appear in the order they are called. The preview fills a sample state with badges from
 * mockBadge.
 */
package com.quavavex.feature.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.service.progress.Badge
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.R
import kotlin.random.Random
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier goes only on the outer Box or LazyColumn, so sizing and placement from
 * outside apply to the whole screen in either state.
 */
@Composable
public fun ProgressScreen(uiState: ProgressUiState, modifier: Modifier = Modifier) {
    // Loading replaces all content; no header or section is built until isLoading turns false.
    if (uiState.isLoading) {
        Box(
            modifier = modifier.fillMaxSize().background(Colors.gray100),
            contentAlignment = Alignment.TopStart,
        ) {
            // A fresh Modifier is used here because the caller's modifier is already on the Box;
            // align centers the indicator even though the Box itself aligns to TopStart.
            QuavavexProgressIndicator(modifier = Modifier.align(Alignment.Center), 48.dp)
        }
    } else {
        // Background is applied before padding, so the gray fills the full width while the items
        // are inset horizontally.
        LazyColumn(
            modifier = modifier.fillMaxSize().background(Colors.gray100).padding(horizontal = Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Progress head
            progressHead(
                uiState.pageTitle,
                uiState.lessonCompletedTitle,
                uiState.lessonCompleted,
                uiState.minutesUsedTitle,
                uiState.minutesUsed
            )

            // Active
            badges(
                title = uiState.titleActive,
                showProgress = true,
                progressString = uiState.progressString,
                showStateString = true,
                list = uiState.active
            )

            // Completed
            badges(
                title = uiState.titleCompleted,
                showStateString = true,
                stateString = uiState.titleCompleted,
                stateStringColor = Colors.success700,
                list = uiState.completed
            )

            // Locked
            badges(
                title = uiState.titleLocked,
                imageModel = R.drawable.ic_lock,
                showStateString = false,
                badgeIconScale = ContentScale.None,
                list = uiState.locked
            )

            // Bottom white space
            item {
                // The extra space lets the last badge scroll clear of the bottom edge instead of
                // ending flush with it.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

/**
 * Everything is emitted as one lazy item, so the whole header scrolls and recomposes as a unit.
 * Each stat column is shown only when its title is non-null, and a null count prints as 0. With
 * title "Lessons" and lessonCompleted null, for example, the column reads "Lessons" over "0". Both
 * columns have weight 1F, so two columns split the row evenly, and a single one takes the full
 * width.
 */
private fun LazyListScope.progressHead(
    pageTitle: String,
    lessonCompletedTitle: String?,
    lessonCompleted: Int?,
    minutesUsedTitle: String?,
    minutesUsed: Int?
) {
    item {
        Spacer(modifier = Modifier.size(Spacing.spacing600))

        // Title
        Text(
            text = pageTitle,
            style = Typography.Heading900.bold(),
        )

        Spacer(modifier = Modifier.size(Spacing.spacing700))

        // Progress summary
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            verticalAlignment = Alignment.Top
        ) {
            // Without a title the lesson column is skipped even if lessonCompleted has a value.
            lessonCompletedTitle?.let {
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = it,
                        style = Typography.Size100.regular()
                    )
                    Spacer(modifier = Modifier.size(Spacing.spacing100))
                    Text(
                        text = (lessonCompleted ?: 0).toString(),
                        style = Typography.Heading900.regular()
                    )
                }
            }

            minutesUsedTitle?.let {
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = it,
                        style = Typography.Size100.regular()
                    )
                    Spacer(modifier = Modifier.size(Spacing.spacing100))
                    Text(
                        text = (minutesUsed ?: 0).toString(),
                        style = Typography.Heading900.regular()
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(Spacing.spacing700))

        // Divider
        minutesUsedTitle?.let {
            // The divider depends only on minutesUsedTitle, so it is drawn whenever the minutes
            // column is, whatever the lesson column does.
            Divider()
        }
    }
}

/**
 * An empty list adds nothing, not even the section title, so sections with no badges disappear.
 * Otherwise it adds one title item and one BadgeItem per badge. A non-null imageModel replaces
 * every badge's own iconUrl; the locked section uses this for the lock drawable. The bar fraction
 * is progress divided by completionThreshold as a Float, so 3 of 5 gives 0.6.
 */
private fun LazyListScope.badges(
    title: String,
    showProgress: Boolean = false,
    progressString: String? = null,
    imageModel: Any? = null,
    showStateString: Boolean = false,
    stateString: String? = null,
    stateStringColor: Color = Colors.black,
    badgeBackgroundColor: Color = Colors.gray200,
    badgeIconScale: ContentScale = ContentScale.Fit,
    list: ImmutableList<Badge> = persistentListOf()
) {
    if (list.isNotEmpty()) {
        // Title
        item {
            Text(
                text = title,
                modifier = Modifier.padding(top = Spacing.spacing600, bottom = Spacing.spacing300),
                style = Typography.Heading400.bold()
            )
        }

        // List
        itemsIndexed(list) { _, badge ->
            BadgeItem(
                bgColor = badgeBackgroundColor,
                title = badge.titleTranslation,
                description = badge.descriptionTranslation,
                imageUrl = imageModel ?: badge.iconUrl,
                showProgress = showProgress,
                lowerEnd = {
                    if (showStateString) {
                        Text(
                            text = if (showProgress) {
                                // progressString is a format pattern that receives progress and
                                // threshold in that order, so "%d of %d" with 3 and 5 reads "3 of
                                // 5". A null pattern yields empty text.
                                progressString?.format(
                                    badge.progress,
                                    badge.completionThreshold
                                ).orEmpty()
                            } else {
                                // When progress isn't shown, the fixed stateString is used; the
                                // completed section passes its title, so every completed badge
                                // reads that title.
                                stateString.orEmpty()
                            },
                            modifier = Modifier.padding(start = Spacing.spacing300),
                            color = stateStringColor,
                            style = Typography.Size100.medium()
                        )
                    }
                },
                progress = badge.progress.toFloat() / badge.completionThreshold,
                badgeIconScale = badgeIconScale
            )
        }
    }
}

/**
 * Shows the loaded state with two badges in each section, so all three sections and both header
 * columns render.
 */
@Preview
@Composable
public fun PreviewProgressScreen() {
    ProgressScreen(
        ProgressUiState(
            isLoading = false,
            pageTitle = "Your progress",
            titleActive = "Active",
            titleCompleted = "Completed",
            titleLocked = "Locked",
            progressString = "%d of %d",
            lessonCompletedTitle = "Lessons",
            lessonCompleted = 1,
            minutesUsedTitle = "Minutes with tutors",
            minutesUsed = 123,
            active = persistentListOf(mockBadge(), mockBadge()),
            completed = persistentListOf(mockBadge(), mockBadge()),
            locked = persistentListOf(mockBadge(), mockBadge())
        )
    )
}

/**
 * The second argument is a random Int from 0 to 4 because nextInt excludes its upper bound, so the
 * preview changes each time it renders.
 */
public fun mockBadge(): Badge = Badge(
    "",
    Random.nextInt(0, 5),
    "Conversation champion 10",
    "10 one-on-one conversations with tutors",
    "",
    5,
    "Take 2 more group lessons",
    null,
    false
)
