/*
 * Lists the classroom screen states as singletons, each carrying optional string resource ids for
 * a title and a snippet. A null id means that state has no such text.
 */
package com.quavavex.featuredump.classroom

import com.quavavex.featuredump.R

sealed class ClassroomViewState {
  abstract val titleResId: Int?
  abstract val snippetResId: Int?

  object Connecting : ClassroomViewState() {
    override val titleResId: Int? = R.string.waiting_for_a_tutor
    override val snippetResId: Int? = R.string.be_patient
  }

  object WaitingForTutor : ClassroomViewState() {
    override val titleResId: Int? = R.string.waiting_for_a_tutor
    override val snippetResId: Int? = R.string.be_patient
  }

  /**
   * Both ids are null, so the call state has no title or snippet text.
   */
  object InCall : ClassroomViewState() {
    override val titleResId: Int? = null
    override val snippetResId: Int? = null
  }

  /**
   * TutorReconnecting, TutorLeft and OutOfMinutes each set only a snippet and no title.
   */
  object TutorReconnecting : ClassroomViewState() {
    override val titleResId: Int? = null
    override val snippetResId: Int? = R.string.tutor_reconnecting
  }

  object TutorLeft : ClassroomViewState() {
    override val titleResId: Int? = null
    override val snippetResId: Int? = R.string.tutor_left_classroom
  }

  object OutOfMinutes : ClassroomViewState() {
    override val titleResId: Int? = null
    override val snippetResId: Int? = R.string.out_of_minutes
  }
}
