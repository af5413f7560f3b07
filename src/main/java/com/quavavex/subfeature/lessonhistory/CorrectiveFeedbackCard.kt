/*
 * Renders a feedback card that shows a learner's sentence, a suggested correction and an
 * explanation. A black header holds the category, a translation toggle and an info icon, and a
 * footer lets the user mark the feedback as unhelpful. CorrectiveFeedbackCard reads its values and
 * callbacks from CorrectiveFeedbackCardUiState. It passes the header fields to FeedbackCardHeader
 * and each text block to FeedbackCardRow. Translation and report state arrive through the ui
 * state, and user actions go back only through its callbacks. The one piece of local state is the
 * modal-visibility flag held inside the header.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.domain.translate.TranslateState
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.WidthSpacer

/**
 * The white background is rounded on all four corners, while the header rounds only its top two,
 * so the black header band lines up with the card's top edge.
 */
@Composable
fun CorrectiveFeedbackCard(
    uiState: CorrectiveFeedbackCardUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .background(Colors.white, RoundedCornerShape(CornerRounding.radius_medium))
                .fillMaxWidth(),
    ) {
        FeedbackCardHeader(
            workOn = uiState.workOn,
            category = uiState.category,
            translateState = uiState.translateState,
            onTranslateClicked = uiState.onTranslateClicked,
        )
        // Padding wraps only the three rows and the footer, so the header stays edge to edge
        // across the card.
        Column(
            modifier =
                Modifier
                    .padding(
                        horizontal = Spacing.spacing300,
                        vertical = Spacing.spacing400,
                    ),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            FeedbackCardRow(
                text = uiState.sentence,
                label = stringResource(R.string.you_said),
                color = Colors.gray200,
            )
            FeedbackCardRow(
                text = uiState.correction,
                label = stringResource(R.string.suggestion),
                color = Colors.success370,
            )
            // In the Translated state this row shows reasoningTranslated, or the original
            // reasoning when that is null. In any other state it always shows the original
            // reasoning, even if a translation is present. With no color passed, the row draws as
            // plain text without a tinted box.
            FeedbackCardRow(
                text =
                    if (uiState.translateState == TranslateState.Translated) {
                        uiState.reasoningTranslated ?: uiState.reasoning
                    } else {
                        uiState.reasoning
                    },
                label = stringResource(R.string.explanation),
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon colour follows isReported from the ui state. The click only forwards to
                // onReportClicked, so the button changes colour only after the caller supplies a
                // new ui state.
                IconButton(
                    iconRes = com.quavavex.syntax.R.drawable.ic_thumb_down,
                    color =
                        if (uiState.isReported) {
                            IconButtonColor.Primary
                        } else {
                            IconButtonColor.Secondary
                        },
                    size = IconButtonSize.Small,
                    onClick = uiState.onReportClicked,
                )
                WidthSpacer(width = Spacing.spacing200)
                // The caption uses the same isReported flag as the button colour, so the two
                // always switch together.
                Text(
                    text =
                        if (uiState.isReported) {
                            stringResource(R.string.thanks_for_letting_us_know)
                        } else {
                            stringResource(R.string.unhelpful)
                        },
                    color = Colors.gray800,
                    style = Typography.Size100.regular(),
                )
            }
        }
    }
}

@Composable
private fun FeedbackCardHeader(
    category: String,
    translateState: TranslateState,
    workOn: WorkOn?,
    onTranslateClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag starts false and is kept across recompositions by remember. It is not saved when
    // the header leaves composition.
    var showCorrectiveFeedbackModal by remember { mutableStateOf(false) }

    // The modal needs both the flag and a non-null workOn. With a null workOn, tapping the info
    // icon still flips the flag but shows nothing.
    if (showCorrectiveFeedbackModal && workOn != null) {
        // The modal can only be dismissed while the flag is true, so toggling it in onDismiss
        // always closes the modal.
        FeedbackModal(
            title = workOn.title,
            description = workOn.description,
            whyItMatters = workOn.explanation,
            onDismiss = {
                showCorrectiveFeedbackModal = !showCorrectiveFeedbackModal
            },
        )
    }
    Row(
        modifier =
            modifier
                .background(
                    Colors.black,
                    RoundedCornerShape(
                        topStart = CornerRounding.radius_medium,
                        topEnd = CornerRounding.radius_medium,
                    ),
                ).fillMaxWidth()
                .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the category take all the leftover width, which pushes the translate
        // and info icons to the right end.
        Text(
            modifier = Modifier.weight(1f),
            text = category,
            color = Colors.white,
            style = Typography.Size300.regular(),
        )
        TranslationStateIcon(
            state = translateState,
            size = IconButtonSize.Small,
            highlighted = true,
            onClick = { onTranslateClicked() },
        )
        WidthSpacer(width = Spacing.spacing100)
        // The icon toggles the same flag the modal reads: one tap opens the modal, and dismissing
        // the modal toggles the flag back.
        Icon(
            painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_info_24dp),
            contentDescription = null,
            modifier = Modifier.size(20.dp).clickable { showCorrectiveFeedbackModal = !showCorrectiveFeedbackModal },
            tint = Colors.white,
        )
    }
}

/**
 * Draws an all-caps label above the text. A non-null color wraps the text in a padded box tinted
 * with that color. A null color leaves the text bare.
 */
@Composable
private fun FeedbackCardRow(
    label: String,
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = label,
            color = Colors.gray800,
            style = Typography.Size000.allCaps(),
        )
        HeightSpacer(height = Spacing.spacing200)
        if (color != null) {
            // The vertical padding uses the same spacing200 value as the horizontal padding, so
            // the tinted box has even insets on all sides.
            val padding = Spacing.spacing200
            Row(
                modifier =
                    Modifier
                        .background(
                            color,
                        ).padding(horizontal = Spacing.spacing200, vertical = padding),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = text,
                    style = Typography.Size200.regular(),
                )
            }
        } else {
            Text(
                text = text,
                style = Typography.Size200.regular(),
            )
        }
    }
}

/**
 * The preview passes the text fields and the Translated state, so the explanation row follows the
 * Translated branch. All other ui state properties take their defaults.
 */
@Preview
@Composable
private fun CorrectiveFeedbackCardPreview() {
    CorrectiveFeedbackCard(
        uiState =
            CorrectiveFeedbackCardUiState(
                reasoning = "I am a reasoning",
                category = "Grammar",
                sentence = "I am a sentence",
                correction = "I am a correction",
                translateState = TranslateState.Translated,
            ),
    )
}
