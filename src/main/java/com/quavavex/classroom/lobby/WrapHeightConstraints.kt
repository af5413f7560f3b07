/*
 * Pins an element to the parent's bottom edge across its full width and lets its height wrap its
 * content, so any extra height extends upward from that bottom edge.
 */
package com.quavavex.classroom.lobby

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object WrapHeightConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      bottom.linkTo(parent.bottom)
      width = Dimension.fillToConstraints
      height = Dimension.wrapContent
    }
  }
}
