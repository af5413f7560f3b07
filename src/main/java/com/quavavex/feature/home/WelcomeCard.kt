/*
 * Renders a home card from a WelcomeCardUiState, stacking an avatar, optional title and subtitle,
 * a divider, an optional upcoming lesson and up to two full-width buttons in a top-aligned column.
 * Each optional part appears only when its state field is present, and it brings its own leading
 * spacer, so the gaps follow whichever parts are shown. Clicks go back through callbacks held in
 * the same state object.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.style.Typography
import com.quavavex.uicomponent.QuavavexDivider
import com.quavavex.uicomponent.HomeCard

@Composable
internal fun WelcomeCard(
    uiState: WelcomeCardUiState,
    modifier: Modifier = Modifier,
) {
    HomeCard(
        modifier = modifier,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Avatar(imageUrl = uiState.avatarUrl, size = AvatarSize.XLarge)
            // A null or empty title skips both the text and its 28dp spacer, so the subtitle's 8dp
            // gap then sits directly under the avatar.
            uiState.title?.takeIf { it.isNotEmpty() }?.let {
                Spacer(Modifier.size(28.dp))
                Text(
                    text = it,
                    style = Typography.Headline.size600,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                )
            }
            uiState.subtitle?.takeIf { it.isNotEmpty() }?.let {
                Spacer(Modifier.size(8.dp))
                Text(
                    text = it,
                    style = Typography.size300.default,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                )
            }

            // A title alone does not add the divider; only a non-empty subtitle or an upcoming
            // lesson does, each framed by 28dp above and below.
            if (!uiState.subtitle.isNullOrEmpty() || uiState.upcomingLesson != null) {
                Spacer(Modifier.size(28.dp))
                QuavavexDivider()
                Spacer(Modifier.size(28.dp))
            }

            uiState.upcomingLesson?.let {
                UpcomingLessonItemForWelcomeCard(
                    imageUrl = it.tutorAvatarUrl,
                    date = it.dateTime,
                    lessonTitle = it.title,
                )
            }

            // This check is only for null, so an empty secondary label still draws a button.
            uiState.secondaryButtonText?.let {
                Spacer(modifier = Modifier.size(28.dp))
                Button(
                    text = it,
                    size = ButtonSize.Large,
                    colors = ButtonColor.Secondary,
                    onClick = uiState.onSecondaryButtonClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            uiState.primaryButtonText?.let {
                // The gap shrinks to 16dp when a secondary button with text sits directly above.
                // In the preview, "How does Quavavex work?" is set, so the primary button sits
                // 16dp below it.
                if (uiState.secondaryButtonText.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.size(28.dp))
                } else {
                    Spacer(modifier = Modifier.size(16.dp))
                }
                // The click is wrapped by loggedOnClick with primaryButtonTag, while the secondary
                // button passes its callback through unwrapped.
                Button(
                    text = it,
                    size = ButtonSize.Large,
                    colors = ButtonColor.Primary,
                    onClick = loggedOnClick(tag = uiState.primaryButtonTag) { uiState.onPrimaryButtonClick() },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun WelcomeCardPreview() {
    // With no subtitle or upcoming lesson, this preview shows no divider.
    WelcomeCard(
        uiState = WelcomeCardUiState(
            title = "Welcome back, Morgan",
            primaryButtonText = "Start your free trial",
            secondaryButtonText = "How does Quavavex work?"
        )
    )
}
