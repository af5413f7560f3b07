package com.quavavex.analytics.utils

import androidx.compose.runtime.compositionLocalOf
import com.quavavex.analytics.tags.SurfaceTag

/**
 * The surface that encloses the composition; null outside of any ComposeScreenLocalSurface or
 * ComposeComponentLocalSurface.
 */
val LocalSurfaceTag = compositionLocalOf<SurfaceTag?> { null }
