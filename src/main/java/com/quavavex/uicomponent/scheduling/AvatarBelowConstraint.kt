/*
 * Positions a ConstraintLayout child at the parent's start edge, directly beneath the referenced
 * avatar element.
 */
package com.quavavex.uicomponent.scheduling

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.quavavex.syntax.theme.Spacing

class AvatarBelowConstraint(
  private val avatar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      start.linkTo(parent.start)
      // The gap comes from the spacing100 theme token rather than a fixed dp value.
      top.linkTo(avatar.bottom, margin = Spacing.spacing100)
      width = Dimension.fillToConstraints
    }
  }
}
