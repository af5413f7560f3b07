package com.quavavex.uicomponent

import androidx.compose.ui.graphics.Color
import android.graphics.Color as AndroidColor

/**
 * Parses a color string such as "#1E88E5" or "#801E88E5" into a Compose color.
 */
fun String.toComposeColor(): Color = Color(AndroidColor.parseColor(this))
