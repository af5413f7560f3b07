/*
 * Draws an "or" separator line: a short label centered between two dividers that share the
 * leftover width equally, plus a preview that shows it on its own.
 */
package com.quavavex.feature.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * Text is measured first, then each 0.5f-weighted divider takes half of what is left; for example,
 * a 300dp row with a 40dp padded label gives each divider 130dp.
 */
@Composable
fun OrDividerRow(modifier: Modifier = Modifier){
    // Weighted dividers use up all free width, so the arrangement leaves no gaps, and center
    // alignment lines the dividers up with the label's middle.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        //divider
        Divider(modifier = Modifier.weight(0.5f))

        //text or
        Text(
            text = stringResource(
                id = R.string.or
            ),
            modifier = Modifier.padding(horizontal = Spacing.spacing_16),
            color = Colors.gray700,
            textAlign = TextAlign.Center,
            style = Typography.Size200.regular(),
        )

        //divider
        Divider(
            modifier = Modifier.weight(0.5f),
            thickness = 1.dp,
            color = Colors.gray300
        )
    }
}

@Preview
@Composable
fun OrDividerRowPreview(){
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Called with the default Modifier.
        OrDividerRow()
    }
}
