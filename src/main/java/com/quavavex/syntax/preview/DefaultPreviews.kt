package com.quavavex.syntax.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * A preview in the light and the dark system setting.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DefaultPreviews
