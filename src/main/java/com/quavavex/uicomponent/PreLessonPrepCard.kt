/*
 * Shows a full-width, clickable yellow card with rounded corners, no border and no shadow, and an
 * empty content slot. A preview renders it with its defaults.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

/**
 * The Material Card overload that takes onClick is marked experimental, so the opt-in is needed to
 * call it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun PreLessonPrepCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // With the default onClick the card still reacts to touches but does nothing; black content
    // colour is what any children inside the card would inherit.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.yellow700,
        contentColor = Colors.black,
        border = null,
        elevation = 0.dp, // This line sets the card's elevation, meaning it casts no shadow
    ) {
    }
}

@Preview
@Composable
private fun PreLessonPrepCardPreview() {
    PreLessonPrepCard()
}
