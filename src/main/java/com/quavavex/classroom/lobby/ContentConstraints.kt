/*
 * Constrains the main content to the parent's full width and stretches it from the parent's top
 * down to the top of the button group; both dimensions use fillToConstraints, so its size follows
 * these links rather than its content.
 */
package com.quavavex.classroom.lobby

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ContentConstraints(val groupButtons: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      top.linkTo(parent.top)
      bottom.linkTo(groupButtons.top)
      width = Dimension.fillToConstraints
      height = Dimension.fillToConstraints
    }
  }
}
