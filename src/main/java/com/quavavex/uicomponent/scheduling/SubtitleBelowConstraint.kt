/*
 * Positions a ConstraintLayout child at the parent's start edge, just below the referenced
 * subtitle element.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SubtitleBelowConstraint(
  private val subtitleText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      start.linkTo(parent.start)
      // The gap is hard-coded, unlike the Spacing token the other below-constraints use.
      top.linkTo(subtitleText.bottom, margin = 4.dp)
      width = Dimension.fillToConstraints
    }
  }
}
