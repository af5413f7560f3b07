package com.quavavex.feature.learn.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quavavex.common.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

/**
 * Header item of the learn list: the tab title with spacing above and below.
 */
val LearnTabTitleItem: @Composable LazyItemScope.() -> Unit = {
    HeightSpacer(Spacing.spacing200)
    Text(
        stringResource(id = R.string.learn_tab_title),
        style = Typography.Heading700.medium(),
        color = SyntaxTheme.colors.textPrimary,
    )
    HeightSpacer(Spacing.spacing200)
}
