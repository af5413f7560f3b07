/*
 * Keeps one shared composable that renders a list item with a rating-reason heading followed by
 * vertical space.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

@Suppress("PropertyName")
internal object ComposableSingletonsFeedbackModalBottomSheetKt {
    /**
     * Its receiver is LazyItemScope, so it can only be used as content for a lazy list item; the
     * spacer adds spacing600 below the heading.
     */
    internal val lambda1376694013: @Composable LazyItemScope.() -> Unit = { 
        Text(
            text = stringResource(id = R.string.why_choose_this_rating),
            style = Typography.Heading500.medium()
        )

        HeightSpacer(height = Spacing.spacing600)
    }
}
