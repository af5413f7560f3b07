/*
 * Renders one quiz answer as a bordered, full-width row whose border colour, leading icon and text
 * colour reflect the user's selection and, once a result exists, whether this option is right.
 * SkillPracticeAnswerOption takes the row's text, selection, enabled flag and click callback from
 * SkillPracticeAnswerOptionUiState, plus an optional AnswerState. A null AnswerState means no
 * result is shown yet, so only selection matters. The border and the icon/text blocks test the
 * same first three conditions in the same order, so a row gets matching colours in both.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.RadioButton
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.WidthSpacer

/**
 * An option counts as the correct answer only when its text equals answerState.correctAnswer; no
 * other identifier is compared.
 */
@Composable
internal fun SkillPracticeAnswerOption(
    uiState: SkillPracticeAnswerOptionUiState,
    answerState: AnswerState?,
    modifier: Modifier = Modifier,
) {
    // Built every time but attached below only when isEnabled is true, so a disabled row ignores
    // taps.
    val answerModifier =
        Modifier.clickable {
            uiState.onClick()
        }
    // First match wins. Example with Incorrect("B") and the user on "A": A is red, B is black and
    // C is gray.
    val borderColor =
        when {
            answerState is AnswerState.Correct &&
                answerState.correctAnswer == uiState.text &&
                uiState.isSelected ->
                Colors.success770

            // Any selected option under Incorrect is red, even if its text equals correctAnswer,
            // because this case comes before the next one.
            answerState is AnswerState.Incorrect &&
                uiState.isSelected ->
                Colors.destructive770

            answerState is AnswerState.Incorrect &&
                answerState.correctAnswer == uiState.text ->
                Colors.black

            // Reached with a null AnswerState, or under Correct when the selected text differs
            // from correctAnswer.
            uiState.isSelected -> Colors.black
            else -> Colors.gray370
        }
    // The caller's modifier comes first, and clickable sits outside border, background and
    // padding, so the whole padded row responds to taps.
    Row(
        modifier = modifier
            .then(if (!uiState.isEnabled) Modifier else answerModifier)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(CornerRounding.radius_medium),
            )
            .background(
                color = Colors.white,
                shape = RoundedCornerShape(CornerRounding.radius_medium),
            )
            .padding(
                start = Spacing.spacing300,
                top = Spacing.spacing300,
                end = Spacing.spacing500,
                bottom = Spacing.spacing300,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keeps every leading icon at the same size.
        val iconContainer: @Composable (@Composable () -> Unit) -> Unit = { icon ->
            Box(
                modifier = Modifier.size(ICON_SIZE),
                contentAlignment = Alignment.Center,
            ) {
                icon()
            }
        }
        // Declared without a value. Each when branch assigns it exactly once, so Kotlin's
        // definite-assignment check guarantees Text below always receives a colour.
        val textColor: Color
        when {
            answerState is AnswerState.Correct &&
                answerState.correctAnswer == uiState.text &&
                uiState.isSelected -> {
                textColor = Colors.success700
                iconContainer {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_correct),
                        contentDescription = null,
                        tint = textColor,
                    )
                }
            }

            answerState is AnswerState.Incorrect &&
                uiState.isSelected -> {
                textColor = Colors.destructive700
                iconContainer {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_incorrect),
                        contentDescription = null,
                        tint = textColor,
                    )
                }
            }

            answerState is AnswerState.Incorrect &&
                answerState.correctAnswer == uiState.text -> {
                textColor = Colors.black
                iconContainer {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow),
                        contentDescription = null,
                        tint = textColor,
                    )
                }
            }

            else -> {
                // Once any result is shown, unselected options fade to gray. With a null
                // AnswerState every option stays black.
                textColor =
                    if (!uiState.isSelected && answerState != null) Colors.gray370 else Colors.black
                // Unlike the result icons, the radio button is not wrapped in iconContainer, so it
                // keeps its own size.
                RadioButton(selected = uiState.isSelected, enabled = uiState.isEnabled)
            }
        }
        // Fixed gap between the leading icon or radio button and the answer text.
        WidthSpacer(Spacing.spacing300)
        Text(
            text = uiState.text,
            color = textColor,
            style = Typography.Size200.regular(),
        )
    }
}

/**
 * Stacks several state combinations, disabled throughout, so the row styles can be compared side
 * by side.
 */
@Preview
@Composable
private fun SkillPracticeAnswerOptionPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.white),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Unselected correct answer under Incorrect: black border, black arrow icon and black
        // text.
        SkillPracticeAnswerOption(
            uiState = SkillPracticeAnswerOptionUiState(
                text = "Option 1",
                isSelected = false,
                isEnabled = false,
                onClick = {},
            ),
            answerState = AnswerState.Incorrect(correctAnswer = "Option 1"),
        )
        // Unselected correct answer under Correct matches none of the result cases, so it falls to
        // the last branches: gray border, gray text and an unselected radio button.
        SkillPracticeAnswerOption(
            uiState = SkillPracticeAnswerOptionUiState(
                text = "Option 1",
                isSelected = false,
                isEnabled = false,
                onClick = {},
            ),
            answerState = AnswerState.Correct(correctAnswer = "Option 1"),
        )
        // Selected option whose text matches under Correct: success-colour border, correct icon
        // and text.
        SkillPracticeAnswerOption(
            uiState = SkillPracticeAnswerOptionUiState(
                text = "Option 1",
                isSelected = true,
                isEnabled = false,
                onClick = {},
            ),
            answerState = AnswerState.Correct(correctAnswer = "Option 1"),
        )
        // Same inputs as the second preview, so it renders identically.
        SkillPracticeAnswerOption(
            uiState = SkillPracticeAnswerOptionUiState(
                text = "Option 1",
                isSelected = false,
                isEnabled = false,
                onClick = {},
            ),
            answerState = AnswerState.Correct(correctAnswer = "Option 1"),
        )
        // Same inputs as the third preview, so it renders identically.
        SkillPracticeAnswerOption(
            uiState = SkillPracticeAnswerOptionUiState(
                text = "Option 1",
                isSelected = true,
                isEnabled = false,
                onClick = {},
            ),
            answerState = AnswerState.Correct(correctAnswer = "Option 1"),
        )
    }
}

/**
 * Size of the box around each result icon (correct, incorrect and arrow).
 */
private val ICON_SIZE = 24.dp
