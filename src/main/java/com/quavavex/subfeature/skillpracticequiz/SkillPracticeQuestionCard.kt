/*
 * Draws one skill practice question as a white rounded card built only from a
 * SkillPracticeQuestionUiState. An inner padded column stacks the question counter, optional
 * instructions, the question text styled by its question type, a divider and one answer row per
 * option. Every row receives the same answerState from the card. Below the column, a flexible
 * spacer pushes a confetti slot, shown by showConfetti, to the card's bottom. A preview renders a
 * sample four-option question.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.persistentListOf

@Composable
fun SkillPracticeQuestionCard(
    cardUiState: SkillPracticeQuestionUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier =
        modifier.background(Colors.white, RoundedCornerShape(CornerRounding.radius_medium)),
    ) {
        // Padding covers start, top and end only, so the last answer row meets the outer column
        // with no bottom inset.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            modifier =
            Modifier.padding(
                start = Spacing.spacing500,
                top = Spacing.spacing500,
                end = Spacing.spacing500,
            ),
        ) {
            Text(
                text = cardUiState.questionCount,
                style = Typography.Size000.allCaps(),
                color = Colors.gray700,
            )
            // Null, empty or whitespace-only instructions add no row, so spacedBy inserts no extra
            // gap for them.
            if (!cardUiState.instructions.isNullOrBlank()) {
                Text(
                    text = cardUiState.instructions,
                    style = Typography.Size200.regular(),
                    color = Colors.gray700,
                )
            }
            // GIVE_DEFINITION gets Heading400 bold, while FILL_IN_THE_BLANK, UNKNOWN and any other
            // type share Size300 bold.
            Text(
                text = cardUiState.question,
                style =
                    when (cardUiState.questionType) {
                        QuestionType.GIVE_DEFINITION -> Typography.Heading400.bold()
                        QuestionType.FILL_IN_THE_BLANK -> Typography.Size300.bold()
                        else -> Typography.Size300.bold()
                    },
            )

            // The divider's vertical padding adds to the spacedBy gap on both sides of it.
            Divider(modifier = Modifier.padding(vertical = Spacing.spacing400))

            // An empty option list draws nothing below the divider.
            cardUiState.answerOptions.forEach {
                SkillPracticeAnswerOption(it, cardUiState.answerState)
            }
        }

        // weight(1f) takes whatever height the outer column has left, so the confetti slot sits at
        // the bottom of a card taller than its content.
        Spacer(Modifier.weight(1f))

        // Animates its content in or out as showConfetti changes.
        AnimatedVisibility(cardUiState.showConfetti) {
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SkillPracticeQuestionCardPreview() {
    val questionType = QuestionType.GIVE_DEFINITION
    // All four sample options are selected and enabled, and their clicks do nothing.
    val answerOptions =
        persistentListOf(
            SkillPracticeAnswerOptionUiState(
                text = "Paris",
                isSelected = true,
                isEnabled = true,
                onClick = { /* no-op */ },
            ),
            SkillPracticeAnswerOptionUiState(
                text = "London",
                isSelected = true,
                isEnabled = true,
                onClick = { /* no-op */ },
            ),
            SkillPracticeAnswerOptionUiState(
                text = "Berlin",
                isSelected = true,
                isEnabled = true,
                onClick = { /* no-op */ },
            ),
            SkillPracticeAnswerOptionUiState(
                text = "Madrid",
                isSelected = true,
                isEnabled = true,
                onClick = { /* no-op */ },
            ),
        )

    // showConfetti is true here, so the preview shows the confetti slot.
    val uiState =
        SkillPracticeQuestionUiState(
            question = "What is the capital of France?",
            answerOptions = answerOptions,
            questionCount = "1 of 5",
            questionType = questionType,
            showConfetti = true,
        )

    SkillPracticeQuestionCard(cardUiState = uiState)
}
