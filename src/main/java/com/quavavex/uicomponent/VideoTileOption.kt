/*
 * Immutable display settings for one video tile: only text is required, every flag defaults to
 * false and size to MEDIUM.
 */
package com.quavavex.uicomponent

data class VideoTileOption(
  val text: String,
  val avatar: Avatar? = null,
  val size: TileSize = TileSize.MEDIUM,
  val hasAudio: Boolean = false,
  val hasVideo: Boolean = false,
  val drawingOption: DrawingOption = DrawingOption(),
  val showHandRaise: Boolean = false,
  val speaking: Boolean = false,
  val poorConnection: Boolean = false,
) {
  /**
   * Either field may be null even when an Avatar is present.
   */
  data class Avatar(val url: String?, val contentDescription: String?)
}
