/*
 * A timer task that, on each run, enqueues a keep-alive request for its lesson id.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import java.util.TimerTask

private class KeepAliveTask(
  private val lessonId: String,
  private val viewModel: ClassroomViewModel,
) : TimerTask() {
  override fun run() {
    // A new callback is built on each run, with a success handler bound to the view model and the
    // shared failure handler.
    QuavavexClient
      .get()
      .keepAlive(lessonId)
      .enqueue(
        QuavavexClient.callback()
          .success(KeepAliveSuccessHandler(viewModel))
          .failure(KeepAliveFailureHandler)
          .build(),
      )
  }
}
