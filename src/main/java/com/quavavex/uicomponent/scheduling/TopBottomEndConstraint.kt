/*
 * Pins a child to the parent's end edge; linking both top and bottom centres it vertically.
 */
package com.quavavex.uicomponent.scheduling

import androidx.constraintlayout.compose.ConstrainScope

object TopBottomEndConstraint : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      end.linkTo(parent.end)
    }
  }
}
