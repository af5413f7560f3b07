/*
 * Watches the after-chat status and moves the classroom view state to TutorLeft when the tutor is
 * gone.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.featuredump.classroom.ClassroomViewState

internal class TutorLeftObserver(
    private val liveData: MediatorLiveData<ClassroomViewState>
) : (AfterChatStatus?) -> Unit {
    override fun invoke(status: AfterChatStatus?) {
        // Four statuses, including UNKNOWN, all post TutorLeft; null and every other status leave
        // the state untouched.
        when (status) {
            AfterChatStatus.TUTOR_LEFT,
            AfterChatStatus.SIMULTANEOUS_LESSON,
            AfterChatStatus.TUTOR_PRESSED_BAN,
            AfterChatStatus.UNKNOWN -> {
                liveData.postValue(ClassroomViewState.TutorLeft)
            }
            else -> {}
        }
    }
}
