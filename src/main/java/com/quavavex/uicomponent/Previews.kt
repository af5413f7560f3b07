package com.quavavex.uicomponent

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a component on a white background.
 */
@Preview(showBackground = true)
annotation class QuavavexPreview

/**
 * Preview of a component as the SDK shows it, on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class SdkPreview

/**
 * Preview of a UI component on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class UIComponentPreview

/**
 * Previews in the light and the dark theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreviews
