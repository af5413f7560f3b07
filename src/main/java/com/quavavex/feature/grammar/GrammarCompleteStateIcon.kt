/*
 * Draws a skill-completion icon, choosing its drawable from the completion flag and tinting it
 * with the given color string or black.
 */
package com.quavavex.feature.grammar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.R as uiComponent_R
import com.quavavex.uicomponent.toComposeColor

@Composable
fun GrammarCompleteStateIcon(isComplete: Boolean, iconColorString: String?, modifier: Modifier = Modifier) {
  // Completed and incomplete states each map to their own skill-complete drawable.
  val painter = painterResource(id = if (isComplete) uiComponent_R.drawable.ic_skill_complete_true else uiComponent_R.drawable.ic_skill_complete_false)
  // A null color string falls back to black; the null contentDescription marks the icon as
  // decorative.
  Icon(painter = painter, contentDescription = null, modifier = modifier, tint = iconColorString?.toComposeColor() ?: Colors.black)
}
