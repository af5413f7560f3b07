/*
 * Builds a home-screen card for finding tutors, with a heading, a search field with topic buttons,
 * an optional tutor pager, and a button that opens an explanatory bottom sheet.
 * TutorSearchHomeCard takes all its data and callbacks from a TutorSearchCardUiState and hands the
 * search-related ones down to SearchArea. SearchArea keeps the typed query to itself and reports
 * it only when the keyboard's search action fires. The bottom sheet is driven by two local flags:
 * one shows it and one asks it to close, and both are reset once the sheet reports that it has
 * been dismissed.
 */
package com.quavavex.feature.home.tutorrecommendation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.domain.algolia.SearchToken
import com.quavavex.domain.algolia.TutorSearchTokens
import com.quavavex.feature.home.ComprehensionBottomSheetContent
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.SearchField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.ButtonCluster
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.HomeCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

@Composable
@Deprecated("Use TutorSearch instead")
fun TutorSearchHomeCard(modifier: Modifier = Modifier, uiState: TutorSearchCardUiState) {
    // Both flags are remembered, so they survive recomposition but reset if the card leaves
    // composition. This one decides whether the sheet is shown at all.
    var isSheetVisible by remember { mutableStateOf(false) }
    // Despite its name, this flag is passed as dismissRequested, so setting it to true asks the
    // sheet to close. onDismissed later clears both flags, so the next button press opens the
    // sheet from a clean state.
    var isSheetOpen by remember { mutableStateOf(false) }
    QuavavexModalBottomSheet(
        visible = isSheetVisible,
        dismissRequested = isSheetOpen,
        onDismissRequest = {
            isSheetOpen = true
        },
        onDismissed = {
            isSheetVisible = false
            isSheetOpen = false
        },
        modifier = modifier,
    ) {
        // Tapping the sheet's own action also goes through the dismiss request instead of hiding
        // the sheet directly, so the sheet reaches onDismissed the same way as any other close.
        ComprehensionBottomSheetContent(
            title = stringResource(id = R.string.tutor_search_card_modal_title),
            contentString = stringResource(id = R.string.tutor_search_card_modal_content),
            onClick = { isSheetOpen = true },
        )
    }
    HomeCard(
        modifier = modifier.fillMaxWidth(),
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.tutor_search_card_title),
                        color = Colors.black,
                        style = Typography.Heading400.bold(),
                    )
                    HeightSpacer(height = Spacing.spacing100)
                    Text(
                        text = stringResource(id = R.string.tutor_search_card_subtitle),
                        color = Colors.gray900,
                        style = Typography.Size200.regular(),
                    )
                }
                Divider()
                SearchArea(
                    topics = uiState.topics,
                    onTopicClick = uiState.onTopicClick,
                    onSearch = uiState.onSearch,
                    onMoreClick = uiState.onExploreAllTutorsClick,
                )

                // The pager section appears only with two or more tutors. With zero or exactly
                // one, the divider, heading and pager are all left out. Even when the section
                // shows, a null heading is skipped.
                if (uiState.tutorPagerUiStates.size > 1) {
                    Divider()
                    uiState.heading?.let {
                        Text(
                            text = it,
                            style = Typography.Size200.regular(),
                        )
                    }
                    TutorPagerView(
                        tutors = uiState.tutorPagerUiStates,
                        onTutorProfileClick = uiState.onTutorProfileClick
                    )
                }

                // This only sets the visibility flag; the dismiss flag was already set back to
                // false by onDismissed.
                Button(
                    text = stringResource(id = R.string.tutor_search_card_button),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Secondary,
                    onClick = {
                        isSheetVisible = true
                    },
                )
            }
        }
    )
}

@Composable
fun SearchArea(
    topics: ImmutableList<SearchToken>,
    onTopicClick: (String) -> Unit,
    onSearch: (text: String) -> Unit,
    modifier: Modifier = Modifier,
    onMoreClick: () -> Unit = {}
) {
    // Typing updates only this remembered text and never calls onSearch. The query is reported
    // only through the keyboard search action, which passes whatever is typed, including an empty
    // string. Clearing the field empties the text and drops focus without triggering a search.
    var inputText by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchField(
            value = inputText,
            onValueChange = { inputText = it },
            onClear = {
                inputText = ""
                focusManager.clearFocus()
            },
            placeholder = stringResource(id = R.string.tutor_search_box_placeholder_text),
            keyboardActions = KeyboardActions(
                onSearch = {
                    focusManager.clearFocus()
                    onSearch(inputText)
                }
            ),
        )

        HeightSpacer(height = Spacing.spacing600)
        // Each token becomes a pair of its localized label and a click lambda that reports the
        // token's key, not the label. The list is rebuilt on every recomposition, and the lookup
        // has to stay in composition because stringResource is a composable call.
        val topicList = topics.map {
            stringResource(id = it.tokenResId) to {
                onTopicClick(it.key)
            }
        }
        // onSeeAllClick receives onMoreClick, which does nothing by default when a caller leaves
        // it out.
        ButtonCluster(
            textToOnClick = topicList.toImmutableList(),
            color = ButtonColor.Secondary,
            size = ButtonSize.Medium,
            onSeeAllClick = onMoreClick,
        )
    }
}

@Preview
@Composable
fun TutorSearchHomeCardPreview() {
    // The preview uses two tutors so the size check above passes and the pager is drawn; each
    // tutor has an empty avatar URL and no review percentage.
    val uiState = TutorSearchCardUiState(
        topics = TutorSearchTokens.tokens.take(8).toPersistentList(),
        tutorPagerUiStates = persistentListOf(
            TutorPagerUiState(
                tutorId = "1",
                name = "usa tutor",
                avatarUrl = "",
                percentPositiveReviews = null,
                accentStringResId = R.string.uscanada_accent,
                startYear = "2010",
                flagResId = R.drawable.ic_flag_usa,
            ),
            TutorPagerUiState(
                tutorId = "2",
                name = "british tutor",
                avatarUrl = "",
                percentPositiveReviews = null,
                accentStringResId = R.string.uk_accent,
                startYear = "2010",
                flagResId = R.drawable.ic_flag_usa,
            )
        )
    )
    // No modifier is passed, so the sheet and the card both get the default Modifier.
    TutorSearchHomeCard(
        uiState = uiState,
    )
}
