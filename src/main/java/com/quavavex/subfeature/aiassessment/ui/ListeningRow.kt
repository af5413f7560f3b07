/*
 * Shows a listening state: a 32dp progress indicator followed by a localized listening label in
 * Heading400, centred vertically and separated by spacing300.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexProgressIndicator

@Composable
fun ListeningRow(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        verticalAlignment = Alignment.CenterVertically
    ) {
        QuavavexProgressIndicator(
            size = 32.dp
        )
        Text(
            text = stringResource(id = R.string.ai_listening),
            modifier = Modifier.weight(1f),
            style = Typography.Heading400.regular()
        )
    }
}

@Preview
@Composable
private fun ListeningRowPreview() {
    ListeningRow()
}
