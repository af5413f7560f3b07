/*
 * Draws words as small tilted, colored tags, either wrapping across lines in a FlowRow or stacked
 * in a start-aligned Column. The row and the column walk the words in order and give each one a
 * random color from the chosen color set and a tilt from a fixed list of angles. Each angle after
 * the first is drawn from the list minus the previous one, so two words in a row never share a
 * tilt. A single tag chooses its own nonzero tilt and a color from one of three sets when none is
 * passed.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Tilts are in degrees. The list repeats every angle except 0, so an unfiltered draw is 0 only 1
 * time in 9.
 */
private val ROTATION_VALUES = listOf(-6f, -6f, -3f, -3f, 0f, 3f, 3f, 6f, 6f)
/**
 * This is -6f, so the first word in a row or column always leans -6 degrees.
 */
private val STARTING_ROTATION_VALUE = ROTATION_VALUES.first()

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordConfettiRow(
    words: ImmutableList<String>,
    colorSet: WordConfettiGridColorSet,
    modifier: Modifier = Modifier,
    size: WordConfettiSize = WordConfettiSize.Size700,
) {
    // This is a plain local, not remembered state, so the tilts and colors are drawn again each
    // time this body runs.
    var currentRotationValue = STARTING_ROTATION_VALUE

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(size.spaceBetween),
        verticalArrangement = Arrangement.spacedBy(size.spaceBetween),
    ) {
        // Worked example: after -6, the filter leaves -3, -3, 0, 3, 3, 6, 6, so the next tilt is 0
        // with a 1-in-7 chance and each other angle with 2 in 7.
        words.forEach { word ->
            WordConfettiItem(
                word = word,
                size = size,
                rotation = currentRotationValue,
                color = colorSet.colors.random(),
            )

            // The next word never gets the same tilt as the one before it.
            currentRotationValue = ROTATION_VALUES.filter { it != currentRotationValue }.random()
        }
    }
}

/**
 * Uses the same tilt and color rules as the row, but stacks words vertically with no wrapping.
 */
@Composable
fun WordConfettiColumn(
    words: ImmutableList<String>,
    colorSet: WordConfettiGridColorSet,
    modifier: Modifier = Modifier,
    size: WordConfettiSize = WordConfettiSize.Size700,
    values: PaddingValues = PaddingValues(0.dp),
) {
    var currentRotationValue = STARTING_ROTATION_VALUE

    // The padding is chained after the caller's modifier, so it sits inside any size or background
    // the caller sets.
    Column(
        modifier = modifier.padding(values),
        verticalArrangement = Arrangement.spacedBy(size.spaceBetween),
        horizontalAlignment = Alignment.Start,
    ) {
        words.forEach { word ->
            WordConfettiItem(
                word = word,
                size = size,
                rotation = currentRotationValue,
                color = colorSet.colors.random(),
            )

            // The next word never gets the same tilt as the one before it.
            currentRotationValue = ROTATION_VALUES.filter { it != currentRotationValue }.random()
        }
    }
}

/**
 * Passing a tilt or color fixes it; passing null lets the tag pick one at random.
 */
@Composable
fun WordConfettiItem(
    word: String,
    size: WordConfettiSize,
    modifier: Modifier = Modifier,
    rotation: Float? = null,
    color: Color? = null,
) {
    // Zero is filtered out, so a tag that picks its own tilt is never level.
    val rotationValue = rotation ?: ROTATION_VALUES.filterNot { it == 0f }.random()

    // The set is chosen first and then a color within it, so each of the three sets is equally
    // likely whatever its size.
    val colorValue = color
        ?: listOf(
            WordConfettiGridColorSet.Warm,
            WordConfettiGridColorSet.Neutral,
            WordConfettiGridColorSet.Cool,
        ).random().colors.random()

    // Rotating before the background and padding turns the colored box together with the text, and
    // keeps the padding inside the colored area.
    Box(
        modifier = modifier
            .rotate(rotationValue)
            .background(color = colorValue)
            .padding(size.paddingValues),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = word,
            style = size.textStyle,
        )
    }
}

/**
 * Shows one small tag with a fixed tilt and color.
 */
@Preview
@Composable
private fun WordConfettiItemPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.white)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WordConfettiItem(
            "apple",
            size = WordConfettiSize.Size300,
            rotation = 3f,
            color = Colors.orange,
        )
    }
}

/**
 * Shows five words wrapping with the warm colors.
 */
@Preview
@Composable
private fun WordConfettiRowPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.white)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WordConfettiRow(
            words = persistentListOf("apple", "banana", "cherry", "date", "elderberry"),
            colorSet = WordConfettiGridColorSet.Warm,
        )
    }
}

/**
 * Shows the same words stacked, with 20 dp padding passed through the padding parameter.
 */
@Preview
@Composable
private fun WordConfettiColumnPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WordConfettiColumn(
            words = persistentListOf("apple", "banana", "cherry", "date", "elderberry"),
            colorSet = WordConfettiGridColorSet.Warm,
            values = PaddingValues(20.dp),
        )
    }
}
