/*
 * Handles each keep-alive lesson fetch. A lesson is posted to the timer task's view model. A null
 * result sets the after-chat status to UNKNOWN and cancels the keep-alive timer.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.model.AfterChatStatus
import com.quavavex.quavavex.model.Lesson

internal class KeepAliveLessonReceiver(val keepAliveTask: KeepAliveTimerTask) : QuavavexClient.OnSuccess<Lesson> {

    override fun receive(data: Lesson?) {
        data?.let {
            Log.d("Quavavex", "Keep alive")
            keepAliveTask.viewModel._lesson.postValue(data)
        } ?: run {
            keepAliveTask.viewModel._afterChatStatus.postValue(AfterChatStatus.UNKNOWN)
            keepAliveTask.viewModel.keepAliveTimer.cancel()
        }
    }
}
