/*
 * Base view model for tutor lists. Subclasses fill the read-only tutors LiveData through _tutors.
 * On Initialized it raises the loading flag, and it forwards tutor clicks to the router with the
 * clicked tutor's user ID. Subclasses must state whether their list is live.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.featuredump.navigation.routers.TutorsRouter
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.data.TutorProfileRepository
import com.quavavex.legacycommon.data.TutorRepository
import com.quavavex.legacycommon.data.TutorRepositoryImpl
import com.quavavex.legacycommon.model.TutorListable

abstract class TutorListViewModel(
  override val userSessionManager: UserSessionManager,
  private val router: TutorsRouter
) : BaseViewModel() {

  protected val tutorRepository: TutorRepository = TutorRepositoryImpl

  protected val profileRepository: TutorProfileRepository = TutorProfileRepository

  protected val _tutors = MutableLiveData<List<TutorListable>>()
  val tutors: LiveData<List<TutorListable>>
    get() = _tutors

  abstract val listIsLive: Boolean

  /**
   * Other events are ignored here. Subclasses override this method and call super to keep this
   * handling.
   */
  open fun onEvent(event: TutorsEvent) {
    when (event) {
      is TutorsEvent.Initialized -> _isLoading.value = true
      is TutorsEvent.TutorClicked -> router.onTutorClicked(event.tutorListable.tutor.userId)
      else -> Unit
    }
  }
}
