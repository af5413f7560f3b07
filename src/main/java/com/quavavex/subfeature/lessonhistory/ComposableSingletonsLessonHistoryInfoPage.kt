/*
 * Emits the education block shown on the lesson history info page: a divider, a header with
 * illustration, then a trailing gap.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item block.
 */
@Composable
internal fun LazyItemScope.LessonHistoryInfoPageItem(
) {
    // Bottom padding spaces the divider from the header by the same amount as the trailing spacer.
    Divider(
        modifier = Modifier.padding(bottom = Spacing.spacing600),
    )
    // Unlike the lesson chat header, this one shows the illustration.
    FeatureEducationHeader(
        subtitle = stringResource(id = R.string.from_quavavex),
        description = stringResource(R.string.corrective_feedback_description),
        showIllustration = true,
    )
    Spacer(modifier = Modifier.height(Spacing.spacing600))
}
