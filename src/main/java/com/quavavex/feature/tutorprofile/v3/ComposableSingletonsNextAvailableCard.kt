/*
 * Keeps one composable lambda in an object field so callers share one instance; it draws the
 * arrow_forward vector drawable as an icon with no content description.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.quavavex.uicomponent.R

internal object `ComposableSingletons$NextAvailableCardKt` {
    internal val `lambda$1495027747`: @Composable () -> Unit = {
        Icon(imageVector = ImageVector.vectorResource(R.drawable.arrow_forward), contentDescription = null)
    }
}
