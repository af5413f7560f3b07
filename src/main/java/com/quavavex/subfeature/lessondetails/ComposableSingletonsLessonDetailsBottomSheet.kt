/*
 * Keeps one shared composable for a lazy list item: a vertically padded divider, the
 * add_study_buddies heading and a spacer below it.
 */
package com.quavavex.subfeature.lessondetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * As a Kotlin object, its lambda field is created once and every caller gets that same instance,
 * not a fresh lambda per composition.
 */
@Suppress("ktlint")
object ComposableSingletonsLessonDetailsBottomSheetKt {

    // Divider followed by the "add study buddies" heading, used as a lazy list item.
    internal val lambda1883221577: @Composable LazyItemScope.() -> Unit =
        {
            Divider(modifier = Modifier.padding(vertical = Spacing.spacing600))
            Text(stringResource(R.string.add_study_buddies), style = Typography.Size300.regular())
            Spacer(Modifier.padding(top = Spacing.spacing600))
        }
}
