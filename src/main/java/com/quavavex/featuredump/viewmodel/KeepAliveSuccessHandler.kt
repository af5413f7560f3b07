/*
 * The success callback for the keep-alive request, which pushes each lesson it receives into the
 * view model's lesson LiveData.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.model.Lesson
import timber.log.Timber

internal class KeepAliveSuccessHandler(private val viewModel: ClassroomViewModel) :
  QuavavexClient.OnSuccess<Lesson> {
  override fun receive(lesson: Lesson?) {
    // A null lesson sets the after-chat status to unknown and cancels the keep-alive timer instead
    // of posting a lesson.
    if (lesson == null) {
      viewModel._afterChatStatus.postValue(AfterChatStatus.UNKNOWN)
      viewModel.keepAliveTimer.cancel()
      return
    }

    Timber.d("Keep alive")
    viewModel._lesson.postValue(lesson)
  }
}
