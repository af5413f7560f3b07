package com.quavavex.uicomponent

import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * Body text in the primary color, for links and call-outs set in running text.
 */
@Composable
fun primary100TextStyle(): QuavavexTextStyle {
    return QuavavexTextStyle(typography = Typography.Size200.medium().copy(color = Colors.navy))
}
