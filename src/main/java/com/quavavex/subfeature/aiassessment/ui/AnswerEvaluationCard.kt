/*
 * Renders one AI answer evaluation as a bordered card with a grey title bar, feedback text cut to
 * three lines, and, once expanded, a translate toggle and a relevance rating. The card keeps two
 * local Compose states: whether it is expanded, and whether the translated feedback is shown.
 * Tapping the info icon reports the evaluation name through onClick. Ratings go out through onRate
 * with the evaluation id, so the caller owns whatever the user submits and must feed it back
 * through uiState. A light/dark preview renders the card with sample English feedback and a
 * Spanish translation.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.quavavex.common.R as CommonR
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.uicomponent.R as UiComponentR

/**
 * The card opens only through the "See more" link and closes when the user taps anywhere in its
 * body. onClick and onRate default to no-ops, which lets the preview leave them out.
 */
@Composable
fun AnswerEvaluationCard(
    uiState: UiState.AnswerEvaluation,
    modifier: Modifier = Modifier,
    onClick: (evaluationName: String) -> Unit = {},
    onRate: (evaluationId: String, rating: BinaryRating, comments: String?) -> Unit = { _, _, _ -> }
) {
    // Held with remember, so each new card starts collapsed and the flag resets when the card
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(CornerRounding.radius_medium)
    val stroke = BorderStroke(1.dp, Colors.gray370)

    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = stroke
    ) {
        Column {
            // Title bar
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.gray200)
                    .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing200),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)
            ) {
                // A null title shows as empty text. weight(1f) gives the title all the width left
                // over, so the info icon stays at the row's end even when the title is short or
                // blank.
                Text(
                    text = uiState.title.orEmpty(),
                    style = Typography.Size300.regular(),
                    color = Colors.black,
                    modifier = Modifier.weight(1f)
                )

                // This icon is the only place onClick fires, and it passes evaluationName rather
                // than the id that onRate uses.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_info_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onClick(uiState.evaluationName) },
                    tint = Colors.gray900
                )
            }

            // Only while expanded, the whole body column becomes a tap target without ripple that
            // collapses the card. The click is applied before the padding, so the padded margin
            // also responds. While collapsed the column has no click handler, so only the "See
            // more" text reacts.
            Column(
                modifier = Modifier
                    .then(if (expanded) Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        expanded = false
                    } else Modifier)
                    .padding(Spacing.spacing400),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)
            ) {
                // The flag lives in the body column, which is always composed. A translation
                // chosen while expanded therefore persists after collapsing, and the three-line
                // preview then shows the translated text.
                var showTranslateText by remember { mutableStateOf(false) }
                // If the user switches to the translation and translatedFeedback is null, text
                // becomes null and no feedback line is drawn at all, even when feedback has
                // content.
                val text = if (showTranslateText) {
                    uiState.translatedFeedback
                } else {
                    uiState.feedback
                }
                text?.let {
                    // Collapsed, a long feedback is cut at three lines with an ellipsis. Expanded,
                    // maxLines is unbounded, so the full text shows.
                    Text(
                        text = text,
                        color = Colors.gray800,
                        style = Typography.Size200.regular(),
                        maxLines = if (expanded) Int.MAX_VALUE else 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // The translate control appears only when both conditions hold. showTranslate
                // comes straight from uiState and is not checked against translatedFeedback here.
                if (expanded && uiState.showTranslate) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // Flipping the flag recomposes both the feedback text above and
                                // this row's label.
                                showTranslateText = !showTranslateText
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                    ) {
                        Icon(
                            imageVector = ImageVector.vectorResource(UiComponentR.drawable.ic_translate),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Colors.gray700
                        )
                        // The label names what the next tap does: return to the original while the
                        // translation is shown, or translate while the original is shown.
                        Text(
                            text = if (showTranslateText) {
                                stringResource(CommonR.string.ai_question_feedback_back_to_original)
                            } else {
                                stringResource(CommonR.string.ai_question_feedback_translate)
                            },
                            color = Colors.gray700,
                            style = Typography.Size200.regular()
                        )
                    }

                    // The spacer and divider set the translate control apart from the rating
                    // below, and they appear only alongside that control.
                    Column {
                        Spacer(Modifier.height(Spacing.spacing100))
                        Divider()
                    }
                }

                // Shown only while collapsed, so the toggle in its click handler always sets
                // expanded to true.
                if (!expanded)
                    Text(
                        text = stringResource(CommonR.string.ai_see_more),
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { expanded = !expanded },
                        color = Colors.gray800,
                        style = Typography.Size200.regular(),
                        textDecoration = TextDecoration.Underline
                    )

                // The rating block leaves composition whenever the card collapses. When it comes
                // back, RatingToggle is rebuilt from uiState.rating and uiState.comments.
                if (expanded) {
                    Spacer(Modifier.height(Spacing.spacing300))
                    // The card does not store the user's choice. It forwards uiState.id with the
                    // rating and comments through onRate, so a choice survives a collapse only if
                    // the caller updates uiState.
                    RatingToggle(
                        title = stringResource(CommonR.string.was_feedback_relevant),
                        size = IconButtonSize.Small,
                        orientation = RatingToggleOrientation.Horizontal,
                        initialRating = uiState.rating,
                        initialFeedback = uiState.comments,
                    ) { rating, comments ->
                        onRate(uiState.id, rating, comments)
                    }
                }
            }
        }
    }
}

/**
 * The preview starts collapsed, so it shows the first three lines of the English feedback and the
 * "See more" link on a padded gray100 background.
 */
@PreviewLightDark
@Composable
private fun AnswerEvaluationCardPreview() {
    AnswerEvaluationCard(
        uiState = UiState.AnswerEvaluation(
            id = "1",
            evaluationName = "name",
            title = "Past tense",
            feedback = "The sentence 'Technology has never helped me with nothing' is incorrect due to the double negative structure. In English, double negatives are generally considered grammatically incorrect and can lead to confusion. The correct form of the sentence using the present perfect tense should be 'Technology has never helped me with anything.' Please review the rules regarding the use of negatives with the present perfect tense.",
            translatedFeedback = "La frase 'La tecnología nunca me ha ayudado en nada' es incorrecta debido a la doble estructura negativa. En inglés, las dobles negativas generalmente se consideran gramaticalmente incorrectas y pueden generar confusión. La forma correcta de la oración usando el presente perfecto debería ser \"La tecnología nunca me ha ayudado en nada\". Revise las reglas sobre el uso de negativos con el presente perfecto.",
            language = "es",
        ),
        modifier = Modifier
            .background(Colors.gray100)
            .padding(Spacing.spacing400)
    )
}
