/*
 * Inserts fixed-size gaps in Compose layouts: WidthSpacer sets only the width and HeightSpacer
 * only the height of a Spacer appended to the caller's modifier.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun WidthSpacer(width: Dp, modifier: Modifier = Modifier) {
	Spacer(modifier.width(width))
}

@Composable
fun HeightSpacer(height: Dp, modifier: Modifier = Modifier) {
	Spacer(modifier.height(height))
}
