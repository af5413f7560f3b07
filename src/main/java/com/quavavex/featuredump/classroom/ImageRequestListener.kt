package com.quavavex.featuredump.classroom

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Reports failed slide image loads to the view model.
 */
internal class ImageRequestListener(private val fragment: VideoChatFragment) :
  ImageRequest.Listener {
  /**
   * Cancelled loads are not reported.
   */
  override fun onCancel(request: ImageRequest) {
    // No-op
  }

  /**
   * Only failed loads are reported; the error result goes to the view model for tracking.
   */
  override fun onError(request: ImageRequest, result: ErrorResult) {
    fragment.viewModel.trackSlideFailed(result)
  }

  override fun onStart(request: ImageRequest) {
    // No-op
  }

  override fun onSuccess(request: ImageRequest, result: SuccessResult) {
    // No-op
  }
}
