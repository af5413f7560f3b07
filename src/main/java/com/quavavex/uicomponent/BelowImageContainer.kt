/*
 * Constraint block for a composable placed under an image reference, stretched across the parent
 * and anchored to its bottom.
 */
package com.quavavex.uicomponent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowImageContainer(
    private val imageContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(imageContainer.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)


            // fillToConstraints makes the width equal the space between the parent's start and end
            // links.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent

        }
    }
}
