/*
 * Draws one answer choice in a vocabulary quiz as a full-width bordered row. The border, the
 * leading icon and the text color all depend on whether the option is selected and on the optional
 * AnswerState. The same three-case precedence is checked twice, once for the border and once for
 * the icon and text, so both when blocks must keep the same conditions in the same order. With a
 * null answerState the row shows a radio button instead of an icon.
 */
package com.quavavex.feature.vocab.vocabpractice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

import com.quavavex.feature.vocab.R
import com.quavavex.syntax.components.RadioButton
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.WidthSpacer

@Composable
fun VocabQuestionOption(
    uiState: VocabAnswerOptionUiState,
    answerState: AnswerState?,
    modifier: Modifier = Modifier
) {
    val borderColor = when {
        answerState is AnswerState.Correct && answerState.correctAnswer == uiState.text && uiState.isSelected ->
            Colors.success770

        answerState is AnswerState.Incorrect && uiState.isSelected ->
            Colors.destructive770

        // Under Incorrect, the unselected option whose text equals correctAnswer is outlined in
        // black.
        answerState is AnswerState.Incorrect && answerState.correctAnswer == uiState.text ->
            Colors.black

        // Reached with a null answerState, or under Correct when the selected text differs from
        // correctAnswer.
        uiState.isSelected -> Colors.black
        else -> Colors.gray370
    }

    Row(
        modifier = modifier
            .then(
                if (uiState.isEnabled) Modifier.clickable {
                    // Clicks are wired only while isEnabled is true; otherwise the plain Modifier
                    // adds no click handling or ripple.
                    uiState.onClick()
                } else Modifier
            )
            .border(
                width = 1.dp, color = borderColor,
                shape = RoundedCornerShape(CornerRounding.radius_medium)
            )
            .background(
                Colors.white,
                shape = RoundedCornerShape(CornerRounding.radius_medium)
            )
            .padding(horizontal = Spacing.spacing500, vertical = Spacing.spacing300)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Declared without a value, so every branch below must assign it exactly once, and the
        // compiler checks this.
        val textColor: Color
        val iconModifier = Modifier.padding(2.dp)
        when {
            answerState is AnswerState.Correct && answerState.correctAnswer == uiState.text && uiState.isSelected -> {
                Icon(
                    painter = painterResource(R.drawable.ic_correct),
                    contentDescription = null,
                    modifier = iconModifier,
                    tint = Colors.success700
                )
                textColor = Colors.success700
            }

            answerState is AnswerState.Incorrect && uiState.isSelected -> {
                Icon(
                    painter = painterResource(R.drawable.ic_incorrect),
                    contentDescription = null,
                    modifier = iconModifier,
                    tint = Colors.destructive700
                )
                textColor = Colors.destructive700
            }

            answerState is AnswerState.Incorrect && answerState.correctAnswer == uiState.text -> {
                Icon(
                    painter = painterResource(R.drawable.ic_next),
                    contentDescription = null,
                    modifier = iconModifier,
                    tint = Colors.black
                )
                textColor = Colors.black
            }

            else -> {
                // Once any answer state exists, unselected options are greyed out. For example, an
                // unselected "Option 2" under Correct("Option 1") gets gray text.
                textColor = if (uiState.isSelected || answerState == null) {
                    Colors.black
                } else {
                    Colors.gray370
                }
                // The radio button appears only in this fallback branch; the three judged cases
                // show an icon in its place.
                RadioButton(
                    selected = uiState.isSelected,
                    enabled = uiState.isEnabled
                )
            }
        }
        // Keeps a fixed gap between the leading icon or radio button and the label.
        WidthSpacer(Spacing.spacing300)
        Text(
            text = uiState.text,
            color = textColor,
            style = Typography.Size200.regular()
        )
    }
}

/**
 * Stacks several combinations of option state and answer state with 8 dp between them, so the
 * variants can be compared side by side.
 */
@Composable
@Preview
private fun VocabQuestionOptionPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.white),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        VocabQuestionOption(
            uiState = VocabAnswerOptionUiState("Option 1", false, false) { },
            answerState = AnswerState.Incorrect("Option 1"),
        )
        VocabQuestionOption(
            uiState = VocabAnswerOptionUiState("Option 1", false, false) { },
            answerState = AnswerState.Correct("Option 1"),
        )
        VocabQuestionOption(
            uiState = VocabAnswerOptionUiState("Option 1", true, false) { },
            answerState = AnswerState.Correct("Option 1"),
        )
        VocabQuestionOption(
            uiState = VocabAnswerOptionUiState("Option 1", false, false) { },
            answerState = AnswerState.Correct("Option 1"),
        )
        VocabQuestionOption(
            uiState = VocabAnswerOptionUiState("Option 1", true, false) { },
            answerState = AnswerState.Correct("Option 1"),
        )
    }
}
