package com.quavavex.feature.freefirstlessons

/**
 * Where the free first lessons screen leads, supplied by the host.
 */
data class FreeFirstLessonsRouter(
    val onClose: () -> Unit,
)
