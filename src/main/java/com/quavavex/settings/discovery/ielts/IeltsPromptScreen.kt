/*
 * Builds a Compose screen with a banner image, a gradient heading, fixed texts and the prompt
 * title from PromotionUiState, plus a bottom-anchored area. That area shows a loading indicator, a
 * recommended tutor card, or nothing, and always ends with a finish button. IeltsPromptScreen
 * unpacks the tutor from the state into plain values and passes them, with the click callbacks, to
 * RecommendTutorCard. The card places its details, avatar and schedule button in a
 * ConstraintLayout. IconText is the shared icon-and-label row behind each detail line, and two
 * previews render the screen and one IconText.
 */
package com.quavavex.settings.discovery.ielts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavavex.service.tutor.AlgoliaTutor
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.ielts.viewmodel.PromotionUiState
import com.quavavex.settings.discovery.studyreport.toCalendar
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.DefaultLoadingModal
import java.time.Instant
import java.util.Calendar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Stateless: all content comes from uiState and all actions go out through the three callbacks.
 * The two Columns are siblings in a Box, so the first sits at the top and the second is pinned to
 * the bottom. They are drawn in the same space and are not measured against each other, so tall
 * content above can run under the bottom area.
 */
@Composable
fun IeltsPromptScreen(
    uiState: PromotionUiState,
    modifier: Modifier = Modifier,
    onTutorClick: (id: String) -> Unit = {},
    onScheduleClick: (id: String) -> Unit = {},
    onFinishClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .background(Colors.white)
            .fillMaxSize(),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_ielts_prompt_banner),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.gray200),
                contentScale = ContentScale.FillBounds,
            )
            // The alpha of 0.99 makes the text render into its own offscreen layer. The SrcAtop
            // blend below then only mixes with the glyph pixels of this layer, not with the white
            // background already drawn behind it.
            Text(
                modifier = Modifier
                    .graphicsLayer(alpha = 0.99f)
                    .drawWithCache {
                        // Runs diagonally from bottom-left (0, height) to top-right (width, 0).
                        // drawWithCache rebuilds the brush only when the text size changes, not on
                        // every draw.
                        val brush = Brush.linearGradient(
                            colors = listOf(Colors.purple, Colors.destructive700),
                            start = Offset(0f, size.height),
                            end = Offset(size.width, 0f),
                        )
                        onDrawWithContent {
                            // Order matters: the text must be drawn first so that SrcAtop has
                            // glyph pixels to paint the gradient onto.
                            drawContent()
                            // SrcAtop keeps the destination's alpha, so the gradient appears only
                            // where text was drawn and the text takes on the gradient colours.
                            drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
                        }
                    },
                text = stringResource(id = R.string.ielts_congratulations),
                style = Typography.Heading500.bold(),
            )
            Spacer(modifier = Modifier.height(Spacing.spacing_16))
            Text(
                text = stringResource(id = R.string.ielts_you_finished)
            )
            Spacer(modifier = Modifier.height(Spacing.spacing_8))
            Text(
                text = stringResource(id = R.string.ielts_speaking_test_part_2),
                color = Colors.gray700,
                style = Typography.Size200.bold(),
            )
            Spacer(modifier = Modifier.height(Spacing.spacing_16))
            Text(
                modifier = Modifier.padding(horizontal = Spacing.spacing_16),
                text = uiState.title,
                style = Typography.Heading500.bold(),
                textAlign = TextAlign.Center,
                color = Colors.gray900,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.Start,
        ) {
            // Loading takes precedence over any tutor. When not loading and tutor is null, neither
            // branch runs and only the finish button is shown. The 200dp minimum height reserves
            // room for the spinner.
            if (uiState.isLoading) {
                Box(
                    modifier = Modifier.heightIn(min = 200.dp)
                ) {
                    DefaultLoadingModal(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            } else if (uiState.tutor != null) {
                val tutor = uiState.tutor
                val tutorId = tutor.id
                // Missing name or avatar URL become empty strings, because the card's parameters
                // are non-null.
                val name = tutor.displayName.orEmpty()
                val avatarUrl = tutor.avatarUrl.orEmpty()
                val accentFlag = tutor.englishAccent.countryFlag()
                val accentString = tutor.englishAccent.accentString()
                val reviewCount = tutor.rating?.numReviews
                val rating = tutor.rating?.displayRating

                // Certified only when highlightResult and tutorCertificates are both non-null and
                // the list has at least one entry. A null at any level counts as not certified.
                val teacherCertified = tutor.highlightResult?.tutorCertificates?.isNotEmpty() == true

                val firstChat = tutor.firstChat
                val tutorBadges = tutor.tutorBadges

                // tutorBadges is copied into a persistent list to match the card's ImmutableList
                // parameter, which Compose can treat as stable. A null badge list stays null.
                RecommendTutorCard(
                    tutorId = tutorId,
                    tutorName = name,
                    avatarUrl = avatarUrl,
                    countryFlag = accentFlag,
                    accentStringRes = accentString,
                    numReviews = reviewCount,
                    ratingDisplay = rating,
                    teacherCertified = teacherCertified,
                    firstChat = firstChat,
                    tutorBadges = tutorBadges?.toPersistentList(),
                    onTutorClick = onTutorClick,
                    onScheduleClicked = onScheduleClick,
                )
            }
            // Rendered in every state, including while loading, so the user can always leave the
            // screen.
            Button(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing_20)
                    .padding(bottom = Spacing.spacing_20)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.ielts_finish_question),
                onClick = onFinishClick,
            )
        }
    }
}

/**
 * Shows a grey rounded panel with a title above a white ConstraintLayout. Tapping anywhere in the
 * white area calls onTutorClick with tutorId, and the schedule button calls onScheduleClicked with
 * the same id. Each optional detail row appears only when its input allows.
 */
@Composable
fun RecommendTutorCard(
    modifier: Modifier = Modifier,
    tutorId: String = "",
    tutorName: String = "",
    avatarUrl: String = "",
    @DrawableRes countryFlag: Int = 0,
    @StringRes accentStringRes: Int = 0,
    numReviews: Int? = 0,
    ratingDisplay: String? = null,
    teacherCertified: Boolean = false,
    firstChat: Instant? = null,
    tutorBadges: ImmutableList<String>? = persistentListOf(),
    onTutorClick: (id: String) -> Unit = {},
    onScheduleClicked: (id: String) -> Unit = {},
) {
    // Modifier order matters. The first 16dp padding acts as an outer margin before the grey
    // background is drawn. The trailing 2dp horizontal padding insets the white area so a grey rim
    // shows at its sides.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(Colors.gray200, RoundedCornerShape(CornerRounding.radius_large))
            .padding(horizontal = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(vertical = 12.dp),
            text = stringResource(id = R.string.ielts_recommend_title)
        )
        // Remembered so the same source survives recomposition. It is paired with indication =
        // null below, so taps give no ripple or other press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        // The bottom 2dp padding leaves a grey rim under the white area. Because clickable comes
        // before the inner 16dp padding, that padding is part of the tap target too.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 2.dp)
                .background(
                    Colors.white,
                    RoundedCornerShape(
                        bottomStart = CornerRounding.radius_large,
                        bottomEnd = CornerRounding.radius_large
                    )
                ).clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onTutorClick(tutorId)
                    }
                )
                .padding(16.dp)
        ) {
            val (
                tutorNameRef,
                tutorAccentRef,
                tutorRatingRef,
                tutorBadgesRef,
                tutorAvatarRef,
                scheduleBtnRef,
            ) = createRefs()

            Text(
                modifier = Modifier.constrainAs(tutorNameRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                text = tutorName,
                style = Typography.Heading500.bold(),
            )

            // Sits 4dp below the name and shares its start edge. The label is looked up from
            // accentStringRes and the icon is countryFlag.
            IconText(
                modifier = Modifier.constrainAs(tutorAccentRef) {
                    top.linkTo(tutorNameRef.bottom, margin = 4.dp)
                    start.linkTo(tutorNameRef.start)
                },
                text = stringResource(id = accentStringRes),
                icon = countryFlag,
            )

            // Stacked 4dp below the accent row, aligned to the name's start.
            IconText(
                modifier = Modifier.constrainAs(tutorRatingRef) {
                    top.linkTo(tutorAccentRef.bottom, margin = 4.dp)
                    start.linkTo(tutorNameRef.start)
                },
                text = "${ratingDisplay.orEmpty()} · ${
                    stringResource(
                        id = R.string.tutor_reviews,
                        (numReviews ?: 0).toString(),
                    )
                }",
                icon = R.drawable.ic_rating_16dp,
            )

            // Placed directly under the rating row with no margin. Each of the three rows below is
            // optional, so the column can be empty.
            Column(
                modifier = Modifier.constrainAs(tutorBadgesRef) {
                    top.linkTo(tutorRatingRef.bottom)
                    start.linkTo(tutorRatingRef.start)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (firstChat != null) {
                    // Only the YEAR field of the Calendar produced by toCalendar is shown in the
                    // text.
                    val calendar = firstChat.toCalendar()
                    IconText(
                        text = stringResource(
                            id = R.string.tutor_start_tutoring_from,
                            calendar.get(Calendar.YEAR),
                        ),
                        icon = R.drawable.ic_calendar_16dp,
                    )
                }
                // The first row here has no top padding, while the later ones add 4dp. If the
                // calendar row is absent, the chat-count row still keeps its 4dp gap.
                if (tutorBadges?.isNotEmpty() == true) {
                    // Any non-empty badge list shows a chat-count row. A list containing
                    // "1k_chats" gives "1000+", and any other list, such as ["top_rated"], gives
                    // "500+".
                    val count = if (tutorBadges.contains("1k_chats")) "1000+" else "500+"
                    IconText(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(id = R.string.tutor_chat_count, count),
                        icon = R.drawable.ic_forum_16dp,
                    )
                }
                if (teacherCertified) {
                    IconText(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(id = R.string.tutor_certificated),
                        icon = R.drawable.ic_certificat_16dp,
                    )
                }
            }

            // Anchored to the top-end corner, opposite the name column.
            Avatar(
                modifier = Modifier.constrainAs(tutorAvatarRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                url = avatarUrl,
                size = AvatarSize.Large,
            )

            // Linking both start and end to the avatar's edges centres the button horizontally
            // under the avatar.
            Button(
                modifier = Modifier.constrainAs(scheduleBtnRef) {
                    top.linkTo(tutorAvatarRef.bottom)
                    start.linkTo(tutorAvatarRef.start)
                    end.linkTo(tutorAvatarRef.end)
                },
                text = stringResource(id = R.string.ielts_recommend_tutor_schedule),
                color = ButtonColor.Secondary,
                onClick = { onScheduleClicked(tutorId) },
            )
        }
    }
}

/**
 * A row with a 16dp icon followed by the label 4dp after it, both vertically centred. With the
 * default null contentDescription, accessibility services treat the icon as decorative.
 */
@Composable
fun IconText(
    text: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(16.dp)
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = text,
            color = Colors.gray900,
            style = Typography.Size100.regular(),
        )
    }
}

/**
 * Renders the non-loading state with a tutor present, so the recommendation card appears under the
 * title.
 */
@Preview(showBackground = true)
@Composable
fun PreviewIeltsPromptScreen() {
    IeltsPromptScreen(
        uiState = PromotionUiState(
            title = "Describe a book you read recently 2",
            tutor = AlgoliaTutor("", "Tutor"),
            isLoading = false,
        ),
    )
}

/**
 * Shows a single IconText, using an icon from the uicomponent module's resources.
 */
@Preview(showBackground = true)
@Composable
fun PreviewIconText() {
    IconText(
        modifier = Modifier.padding(32.dp),
        text = "Describe a book you read recently 2",
        icon = com.quavavex.uicomponent.R.drawable.ic_cambio_logo_24
    )
}
