/*
 * Places a child in the parent's top-end corner with no margins.
 */
package com.quavavex.uicomponent.scheduling

import androidx.constraintlayout.compose.ConstrainScope

object TopEndConstraint : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(parent.top)
      end.linkTo(parent.end)
    }
  }
}
