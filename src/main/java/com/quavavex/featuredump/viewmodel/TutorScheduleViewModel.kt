/*
 * Loads a tutor and that tutor's schedule together, publishes the reservable sessions, and routes
 * taps on them. The tutor id comes from the navigation args. Initialized must arrive first,
 * because only its load fills the cached tutor that SessionClicked needs.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.SingleEvent
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.data.TutorRepository
import com.quavavex.legacycommon.data.TutorRepositoryImpl
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.utils.asLiveData
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.TutorScheduleFragmentArgs
import com.quavavex.featuredump.navigation.routers.TutorProfileRouter

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class TutorScheduleViewModel @Inject constructor(
    private val router: TutorProfileRouter,
    override val userSessionManager: UserSessionManager,
    private val environment: Environment,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel() {

    /**
     * Stays null until the zip in loadData succeeds, or if the repository map lacks tutorId; while
     * it is null, session clicks do nothing.
     */
    private var tutor: Tutor? = null
    private val tutorId: String = TutorScheduleFragmentArgs.fromSavedStateHandle(savedStateHandle).tutorId
    private val tutorRepo: TutorRepository = TutorRepositoryImpl

    private val _viewState = MutableLiveData<SingleEvent<TutorScheduleViewState>>()
    val viewState: LiveData<SingleEvent<TutorScheduleViewState>> = _viewState.asLiveData()

    fun onEvent(event: TutorScheduleEvent) {
        if (event is TutorScheduleEvent.Initialized) {
            loadData(tutorId, event.languageCode)
        } else if (event is TutorScheduleEvent.SessionClicked && event.session.isReservable()) {
            val startTimeMs = event.session.startTime.time
            val endTimeMs = event.session.endTime.time
            tutor?.let {
                router.onSessionClicked(it.asJson(), startTimeMs, endTimeMs)
            }
        }
    }

    private fun loadData(tutorId: String, languageCode: String) {
        // We filter out too short blocks
        val platform = if (environment.platform is Platform.Kids) "kids" else null

        // Zip emits only once both the tutor lookup and the schedule fetch succeed; if either
        // fails, the mapper is skipped and the subscriber's throwable branch runs.
        val disposable = Single.zip(
            tutorRepo.get(listOf(tutorId)),
            Webservice.fetchTutorSchedule(tutorId, languageCode, platform)
        ) { idToTutor, schedule ->
            tutor = idToTutor[tutorId]

            val sessions = schedule.sessions
                .filter { session -> session.isReservable() }
                .filter { session ->
                    if (environment.platform is Platform.Kids) {
                        // 30 * 60 * 1000 = 1,800,000 ms; on Kids, a 20-minute session (1,200,000
                        // ms) is dropped, while a 30-minute one is kept.
                        val THIRTY_MIN_IN_MILLISECONDS = 30 * 60 * 1000
                        session.endTime.time - session.startTime.time >= THIRTY_MIN_IN_MILLISECONDS
                    } else {
                        true
                    }
                }

            TutorScheduleViewState(sessions)
        }.subscribe { state, throwable ->
            if (state != null) {
                // postValue works from any thread, so this callback needs no switch to the main
                // thread.
                _viewState.postValue(SingleEvent(state))
            }
            if (throwable != null) {
                // Errors are only logged at debug level and no state is posted, so observers keep
                // the last schedule.
                Timber.d(throwable, "unable to fetch tutor schedule")
            }
        }
        compositeDisposable.add(disposable)
    }
}
