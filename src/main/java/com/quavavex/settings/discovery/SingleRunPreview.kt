package com.quavavex.settings.discovery

import androidx.compose.ui.tooling.preview.Preview

/** A preview rendered once, in the default configuration. */
@Preview
annotation class SingleRunPreview
