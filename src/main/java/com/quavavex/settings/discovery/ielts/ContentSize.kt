package com.quavavex.settings.discovery.ielts

import androidx.compose.ui.text.TextStyle
import com.quavavex.syntax.theme.Typography

/**
 * The text sizes of a question's head card: its title and its points ("you should say").
 */
enum class ContentSize(val titleTextStyle: TextStyle, val contentTextStyle: TextStyle) {
    Large(Typography.Size400.bold(), Typography.Size300.regular()),
    Medium(Typography.Size300.bold(), Typography.Size200.regular()),
}
