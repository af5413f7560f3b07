/*
 * Draws the lesson details title as a centered, bold heading row, with a design-tool preview.
 */
package com.quavavex.subfeature.lessondetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.theme.Typography

/**
 * The caller's modifier comes first in the chain, before the full width and padding added here.
 */
@Composable
fun LessonDetailsHeader(
    modifier: Modifier = Modifier
) {
    // Side padding is 12 dp and bottom padding 24 dp, with none on top.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.lesson_details),
            style = Typography.Heading400.bold()
        )
    }
}

/**
 * Shows the header with its default modifier.
 */
@Composable
@Preview
private fun LessonDetailsHeaderPreview() {
    LessonDetailsHeader()
}
