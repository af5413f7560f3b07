/*
 * Builds a tutor profile card in which caller-supplied content scrolls, with a row of labeled icon
 * buttons for schedule, message, favorite and, when the tutor is available, call. Each button
 * click goes through loggedOnClick with its own logging tag, then reaches the matching callback
 * held in TutorProfileUiState. The favorite button keeps its toggled value in local Compose state
 * and reports each new value to onFavoriteClicked. LabeledIconButton draws each button as an icon
 * over a caption, and the preview renders the card with mock data and no content.
 */
package com.quavavex.feature.tutordiscovery.ui.pager

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.tutordiscovery.ui.LoggingTags
import com.quavavex.feature.tutordiscovery.ui.TutorProfileUiState
import com.quavavex.feature.tutordiscovery.ui.v3.mockTutorProfile
import com.quavavex.legacycommon.R
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography

@Composable
fun TutorProfileScaffold(
    tutorProfileUiState: TutorProfileUiState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // The scrolling column and the button box are both children of the card, and the box comes
    // later, so the buttons are drawn on top of the content.
    Card(
        modifier = modifier.padding(Spacing.spacing_16).fillMaxSize(),
        shape = RoundedCornerShape(CornerRounding.radius_large),
        backgroundColor = Colors.white,
        border = BorderStroke(1.dp, Colors.gray300),
        elevation = 0.dp,
    ) {
        // The 200dp of bottom padding adds scroll room at the end, so the end of the content can
        // scroll up clear of the button row.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(bottom = 200.dp),
        ) {
            content()
        }

        Box(
            modifier = Modifier.padding(top = Spacing.spacing_20).padding(horizontal = Spacing.spacing_20),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The white background hides any scrolled content that passes behind the buttons.
            Column(
                modifier = Modifier.background(Colors.white).padding(bottom = Spacing.spacing_16),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // SpaceBetween puts the first and last buttons at the edges and spreads the rest
                // evenly, whether three or four buttons are shown.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing_8),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    LabeledIconButton(
                        R.drawable.ic_calendar,
                        IconButtonColor.Primary,
                        stringResource(com.quavavex.common.R.string.schedule),
                        onClick = loggedOnClick(LoggingTags.SCHEDULE_BUTTON, onClick = tutorProfileUiState.onScheduleClicked),
                    )

                    LabeledIconButton(
                        com.quavavex.uicomponent.R.drawable.ic_chat_tutor_card,
                        IconButtonColor.Secondary,
                        stringResource(com.quavavex.common.R.string.message),
                        onClick = loggedOnClick(LoggingTags.MESSAGE_BUTTON, onClick = tutorProfileUiState.onMessageClicked),
                    )

                    // This remember has no key, so it reads isFavorite only the first time it
                    // runs. A later state object with a different isFavorite does not reset the
                    // toggle.
                    val isFavoriteState = remember { mutableStateOf(tutorProfileUiState.isFavorite) }
                    val bookmarkResId =
                        if (isFavoriteState.value) tutorProfileUiState.isBookmarkedResId else tutorProfileUiState.isNotBookmarkedResId
                    // The lambda is keyed on the state object, so a new state object gets a
                    // callback that points at its own onFavoriteClicked. The lambda flips the
                    // local value first and then passes on the new value. For example, false
                    // becomes true and onFavoriteClicked(true) is called.
                    val onFavoriteClick =
                        remember(tutorProfileUiState) {
                            {
                                isFavoriteState.value = !isFavoriteState.value
                                tutorProfileUiState.onFavoriteClicked(isFavoriteState.value)
                            }
                        }
                    LabeledIconButton(
                        bookmarkResId,
                        IconButtonColor.DestructiveSecondary,
                        stringResource(tutorProfileUiState.bookmarkStringRes),
                        onClick = loggedOnClick(LoggingTags.FAVORITE_BUTTON, onClick = onFavoriteClick),
                    )

                    // The call button is only composed when isAvailable is true. Otherwise the row
                    // holds three buttons.
                    if (tutorProfileUiState.isAvailable) {
                        LabeledIconButton(
                            R.drawable.phone,
                            IconButtonColor.Success,
                            stringResource(com.quavavex.common.R.string.call_now),
                            onClick = loggedOnClick(LoggingTags.CALL_BUTTON, onClick = tutorProfileUiState.onCallClicked),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks a large IconButton above a gray caption, centered and spaced by spacing_4. The click goes
 * straight to the icon, not to the caption.
 */
@Composable
fun LabeledIconButton(
    iconResId: Int,
    color: IconButtonColor,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing_4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(
            iconResId,
            color = color,
            size = IconButtonSize.Large,
            onClick = onClick,
        )
        Text(
            text,
            color = Colors.gray700,
            style = Typography.Size100.regular(),
        )
    }
}

@Preview
@Composable
fun TutorProfileScaffoldPreview() {
    // Content is left at its empty default, so the preview shows only the card border and the
    // button row.
    TutorProfileScaffold(mockTutorProfile())
}
