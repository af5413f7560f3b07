/*
 * Shows the close icon for the feedback modal, using the shared ic_close drawable from the UI
 * component resources.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
internal fun FeedbackModalCloseIcon() {
    // A null contentDescription makes accessibility services skip the icon as decorative.
    Icon(
        painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_close),
        contentDescription = null
    )
}
