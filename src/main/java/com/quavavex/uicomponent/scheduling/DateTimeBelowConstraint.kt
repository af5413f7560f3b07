/*
 * Positions a ConstraintLayout child at the parent's start edge, directly beneath the element
 * passed as dateTime, with width taken from its constraints.
 */
package com.quavavex.uicomponent.scheduling

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.quavavex.syntax.theme.Spacing

class DateTimeBelowConstraint(
  private val dateTime: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      start.linkTo(parent.start)
      // This is the same spacing100 gap that AvatarBelowConstraint uses, so stacked elements stay
      // evenly spaced.
      top.linkTo(dateTime.bottom, margin = Spacing.spacing100)
      width = Dimension.fillToConstraints
    }
  }
}
