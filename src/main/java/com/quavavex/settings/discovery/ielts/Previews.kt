package com.quavavex.settings.discovery.ielts

import androidx.compose.ui.tooling.preview.Preview

/** Previews an IELTS screen's content. */
@Preview(showBackground = true)
annotation class PreviewContent

/** Previews a part of an IELTS screen in the whole screen's width. */
@Preview(showBackground = true, showSystemUi = true)
annotation class EntirePreview
