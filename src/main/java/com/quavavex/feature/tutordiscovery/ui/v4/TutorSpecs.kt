/*
 * Renders a tutor's summary details as a vertical stack of rows: availability, levels, spoken
 * languages, expertise, teaching feedback, then subjects or exams, and finally the first search
 * snippet. TutorSpecs decides which rows appear from its inputs and hands each one to SpecRow.
 * SpecRow lays out an optional icon beside a wrapping FlowRow holding a header and
 * bullet-separated Highlightable items. Null texts and empty lists drop their rows, so callers
 * pass only the data they want shown.
 */
package com.quavavex.feature.tutordiscovery.ui.v4

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.feature.tutordiscovery.domain.HighlightableSnippet
import com.quavavex.service.algolia.Highlightable
import com.quavavex.syntax.R as SyntaxR
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R as UiComponentR
import com.quavavex.uicomponent.WidthSpacer
import com.quavavex.uicomponent.utils.highlightMatched
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TutorSpecs(
    modifier: Modifier = Modifier,
    availabilityText: String? = null,
    hasMatchingAvailability: Boolean = false,
    languages: ImmutableList<Highlightable> = persistentListOf(),
    exams: ImmutableList<Highlightable> = persistentListOf(),
    levels: ImmutableList<Highlightable> = persistentListOf(),
    expertise: ImmutableList<Highlightable> = persistentListOf(),
    teachingFeedback: ImmutableList<String> = persistentListOf(),
    subjects: ImmutableList<Highlightable> = persistentListOf(),
    snippets: ImmutableList<HighlightableSnippet> = persistentListOf(),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(Spacing.spacing200),
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = verticalArrangement,
    ) {
        // The availability row appears when either input is set, and matching availability takes
        // precedence over the supplied text.
        if (hasMatchingAvailability || availabilityText != null) {
            SpecRow(
                icon = UiComponentR.drawable.ic_availability,
                header = buildAnnotatedString {
                    if (hasMatchingAvailability) {
                        val matchingAvailability = stringResource(R.string.matching_availability)
                        // The localized phrase is both the receiver and the argument of
                        // highlightMatched, so the match styling targets the whole phrase rather
                        // than a search term.
                        append(matchingAvailability.highlightMatched(matchingAvailability))
                    } else {
                        // availabilityText is non-null here, because hasMatchingAvailability is
                        // false and the outer condition then required the text.
                        append(availabilityText)
                    }
                },
            )
        }

        // Levels get no header, so the row shows only the icon and the items.
        if (levels.isNotEmpty()) {
            SpecRow(
                icon = UiComponentR.drawable.ic_nav_progress,
                items = levels,
            )
        }

        if (languages.isNotEmpty()) {
            SpecRow(
                icon = UiComponentR.drawable.ic_translate,
                header = buildAnnotatedString {
                    append(stringResource(R.string.also_speaks))
                },
                items = languages,
            )
        }

        if (expertise.isNotEmpty()) {
            SpecRow(
                icon = UiComponentR.drawable.ic_explanation,
                header = buildAnnotatedString {
                    append(stringResource(R.string.expert_at))
                },
                items = expertise,
            )
        }

        // Each plain feedback string is wrapped as an unhighlighted Highlightable, using the same
        // text for both fields, so SpecRow can render it like the other items. With a null header,
        // no colon prefix is added.
        if (teachingFeedback.isNotEmpty()) {
            SpecRow(
                icon = SyntaxR.drawable.ic_thumb_up,
                header = null,
                items = teachingFeedback
                    .map { Highlightable(false, it, it) }
                    .toImmutableList(),
            )
        }

        when {
            // If any subject or exam is highlighted, only the lists that contain a highlight are
            // shown. For example, unhighlighted subjects and a highlighted IELTS exam give an
            // exams row alone. A null highlighted flag counts as not highlighted.
            subjects.any { it.highlighted == true } || exams.any { it.highlighted == true } -> {
                // Only the lists that contain a highlighted entry are shown
                if (subjects.any { it.highlighted == true }) {
                    SpecRow(
                        maxLines = 2,
                        items = subjects,
                    )
                }

                if (exams.any { it.highlighted == true }) {
                    SpecRow(
                        maxLines = 2,
                        items = exams,
                    )
                }
            }

            else -> {
                // Without any highlight, subjects are never shown and only a non-empty exams list
                // gets a two-line row.
                if (exams.isNotEmpty()) {
                    SpecRow(
                        maxLines = 2,
                        items = exams,
                    )
                }
            }
        }

        // Only the first snippet is used, and the spacer adds an extra gap on top of the column's
        // own spacing.
        snippets.firstOrNull()?.let {
            HeightSpacer(Spacing.spacing200)
            Text(
                text = it.highlight(),
                maxLines = 2,
            )
        }
    }
}

/**
 * Composes the icon, then a FlowRow of the header, the items and any extra content, wrapping up to
 * maxLines lines.
 */
@Composable
fun SpecRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    header: AnnotatedString? = null,
    items: ImmutableList<Highlightable>? = null,
    maxLines: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit = {},
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .alignByBaseline(),
                tint = Colors.black,
            )

            WidthSpacer(Spacing.spacing200)
        }

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            maxLines = maxLines,
            modifier = modifier.padding(),
        ) {
            if (header != null) {
                Text(
                    text = buildAnnotatedString {
                        append(header)
                        // The colon follows the header only when items come after it. Header "Also
                        // speaks" with French and Spanish renders "Also speaks: ", "French", "•
                        // Spanish".
                        if (!items.isNullOrEmpty()) {
                            append(": ")
                        }
                    },
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = Typography.Size100.regular(),
                )
            }

            // Each item is its own Text, so the FlowRow can wrap between items but not inside one.
            items?.forEachIndexed { index, item ->
                Text(
                    text = buildAnnotatedString {
                        // Every item but the first is prefixed with a bullet, so a wrapped line
                        // starts with its separator.
                        if (index != 0) {
                            append("• ")
                        }

                        append(item.highlight())
                    },
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = Typography.Size100.regular(),
                )
            }

            // Extra caller content is placed after the items in the same wrapping flow.
            content()
        }
    }
}

/**
 * With no subjects and IELTS highlighted, this preview takes the highlighted branch and shows only
 * the exams row. Since hasMatchingAvailability defaults to false, the availability text is shown
 * as given.
 */
@PreviewWithBackground
@Composable
private fun TutorTeachSpecContentPreview() {
    val teachingFeedback = persistentListOf(
        "Feedback",
    )

    val expertise = persistentListOf(
        Highlightable(true, "Food", "Food"),
        Highlightable(false, "Sports", "Sports"),
    )

    val languages = persistentListOf(
        Highlightable(false, "French", "French"),
        Highlightable(true, "Spanish", "Spanish"),
    )

    val levels = persistentListOf(
        Highlightable(true, "Beginner", "Beginner"),
        Highlightable(false, "Advanced", "Advanced"),
    )

    val exams = persistentListOf(
        Highlightable(highlighted = false, "Wram", "Wram"),
        Highlightable(highlighted = true, "IELTS", "IELTS"),
    )

    TutorSpecs(
        availabilityText = "11 hours availability in the next week",
        languages = languages,
        exams = exams,
        levels = levels,
        expertise = expertise,
        teachingFeedback = teachingFeedback,
    )
}
