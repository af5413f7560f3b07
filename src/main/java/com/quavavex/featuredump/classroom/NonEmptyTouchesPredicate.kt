/*
 * Reports whether a list of touch strokes has any entries; an empty list gives false.
 */
package com.quavavex.featuredump.classroom

import com.quavavex.featuredump.viewmodel.TouchStrokeIntermediary

internal object NonEmptyTouchesPredicate : (List<TouchStrokeIntermediary>) -> Boolean {
  override fun invoke(touches: List<TouchStrokeIntermediary>) = touches.isNotEmpty()
}
