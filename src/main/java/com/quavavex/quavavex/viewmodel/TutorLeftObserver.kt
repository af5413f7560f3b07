/*
 * LiveData observer that posts the TutorLeft view state to the mediator for tutor left,
 * simultaneous lesson, tutor pressed ban or unknown statuses, while null and all other statuses
 * change nothing.
 */
package com.quavavex.quavavex.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.quavavex.quavavex.classroom.ClassroomViewState
import com.quavavex.quavavex.model.AfterChatStatus

internal class TutorLeftObserver(private val mediatorLiveData: MediatorLiveData<ClassroomViewState>) :
  Observer<AfterChatStatus> {

  override fun onChanged(status: AfterChatStatus?) {
    when (status) {
      AfterChatStatus.TUTOR_LEFT,
      AfterChatStatus.SIMULTANEOUS_LESSON,
      AfterChatStatus.TUTOR_PRESSED_BAN,
      AfterChatStatus.UNKNOWN -> mediatorLiveData.postValue(ClassroomViewState.TutorLeft)
      else -> Unit
    }
  }
}
