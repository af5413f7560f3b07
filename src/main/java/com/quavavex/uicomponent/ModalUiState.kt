/*
 * Bundles a modal's title, body and two button labels with click handlers that default to doing
 * nothing.
 */
package com.quavavex.uicomponent

data class ModalUiState(
  val titleText: String,
  val bodyText: String,
  val primaryButtonText: String,
  val primaryButtonOnClick: () -> Unit = {},
  val primaryButtonEndIcon: Int? = null,
  val secondaryButtonText: String,
  val secondaryButtonOnClick: () -> Unit = {},
  val onExitClick: () -> Unit = {},
)
