package com.quavavex.subfeature.lessonslides

/**
 * State for zoomed slides view.
 *
 * @param urls The list of slide URLs to display.
 * @param initialPosition The initially selected slide index.
 */
internal data class ZoomState(
    val urls: List<String>,
    val initialPosition: Int,
)
