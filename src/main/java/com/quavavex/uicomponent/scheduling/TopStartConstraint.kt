/*
 * Places a child in the parent's top-start corner with no margins, as a stateless singleton.
 */
package com.quavavex.uicomponent.scheduling

import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraint : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(parent.top)
      start.linkTo(parent.start)
    }
  }
}
