package com.quavavex.syntax.util

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * A preview on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class PreviewWithBackground

/**
 * A preview on the page background (gray100).
 */
@Preview(showBackground = true, backgroundColor = 0xFFF5F5F3)
annotation class PreviewWithBackgroundPrimary

/**
 * A whole phone screen.
 */
@Preview(showBackground = true, device = Devices.PIXEL_4)
annotation class DevicePreview

/**
 * A whole screen on a small phone.
 */
@Preview(showBackground = true, device = Devices.NEXUS_5)
annotation class SmallDevicePreview

/**
 * A whole screen on a small phone, a large phone and a tablet.
 */
@Preview(name = "Small phone", showBackground = true, device = Devices.NEXUS_5)
@Preview(name = "Phone", showBackground = true, device = Devices.PIXEL_4)
@Preview(name = "Tablet", showBackground = true, device = Devices.PIXEL_TABLET)
annotation class DevicePreviews

/**
 * A card at phone width, in the light and the dark system setting.
 */
@Preview(name = "Light", showBackground = true, widthDp = 360)
@Preview(name = "Dark", showBackground = true, widthDp = 360, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class CardPreviews

/**
 * Left to right and right to left.
 */
@Preview(name = "LTR", showBackground = true, locale = "en")
@Preview(name = "RTL", showBackground = true, locale = "ar")
annotation class LayoutDirectionPreviews
