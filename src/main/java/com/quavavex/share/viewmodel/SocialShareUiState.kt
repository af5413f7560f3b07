/*
 * Immutable share-screen state whose defaults describe an idle, empty screen; since every field is
 * a val, changes need copy().
 */
package com.quavavex.share.viewmodel

import android.graphics.Bitmap
import com.quavavex.share.ShareTarget
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * selectedItemIndex defaults to 0 even when shareItems is empty, so index reads need a bounds
 * check.
 */
data class SocialShareUiState(
    val isLoading: Boolean = false,
    val enableMiniAppSharing: Boolean = false,
    val shareItems: ImmutableList<ShareItemUiState> = persistentListOf(),
    val shareTargets: ImmutableList<ShareTarget> = persistentListOf(),
    val selectedItemIndex: Int = 0,
    val capturedBitmaps: ImmutableMap<String, Bitmap> = persistentMapOf(),
)
