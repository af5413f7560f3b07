package com.quavavex.uicomponent

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes of a video tile; [dimen] is the tile's side.
 */
enum class TileSize(val dimen: Dp) {
    SMALL(96.dp),
    MEDIUM(160.dp),
    LARGE(240.dp),
}
