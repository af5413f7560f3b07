/*
 * Drives a screen that lists the tutors open for one reservation slot. An Initialized event stores
 * the slot and fetches reservable tutors, resolves their user ids to profiles through
 * TutorProfileRepository, and posts the paired TutorListable items to tutors. A TutorClicked event
 * passes the tutor's JSON to the router. The fetch is added to compositeDisposable, and onCleared
 * drops the router.
 */
package com.quavavex.quavavex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.data.TutorProfileRepository
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.TutorListable
import com.quavavex.quavavex.navigation.routers.ReservationRouter

import javax.inject.Inject

class ChooseReservationTutorViewModel @Inject constructor(
    private var router: ReservationRouter?,
    override val userSessionManager: UserSessionManager
) : BaseViewModel() {

    /**
     * These hold -1 until an Initialized event supplies the real values, so that event must come
     * before anything that reads them.
     */
    private var popDestination: Int = -1
    private var startTimeMillis: Long = -1
    private var duration: Int = -1

    private val _tutors = MutableLiveData<List<TutorListable>>()
    val tutors: LiveData<List<TutorListable>>
        get() = _tutors

    fun onEvent(event: ChooseReservationTutorEvent) {
        when (event) {
            is ChooseReservationTutorEvent.Initialized -> {
                popDestination = event.popDestination
                startTimeMillis = event.startTime
                duration = event.duration
                loadReservableTutors(event.languageCode, startTimeMillis, duration)
            }
            is ChooseReservationTutorEvent.TutorClicked -> {
                // Both safe calls make a click do nothing once onCleared has nulled the router, or
                // when no click handler is set.
                router?.onReservationTutorClicked?.invoke(
                    event.tutor.asJson()
                )
            }
        }
    }

    private fun loadReservableTutors(languageCode: String, startTimeMillis: Long, duration: Int) {
        // The backend expects the start time in seconds; kids platform requests are tagged separately.
        val s = Webservice.Reservations.fetchReservableTutors(languageCode, (startTimeMillis / 1_000).toInt(), duration, if (Constants.PLATFORM == Platform.Kids) "kids" else null)
            .flatMap { response ->
                val userIds = response.tutors.map { it.userId }

                // One profile request covers all tutors at once; each tutor is then paired with
                // the profile looked up by its userId, keeping the backend's tutor order.
                TutorProfileRepository
                    .get(userIds, Constants.PLATFORM)
                    .map { response.tutors.map { tutor -> tutor to it[tutor.userId] } }
            }
            .map {
                it.map { pair ->
                    TutorListable(
                        tutor = pair.first,
                        tutorProfile = pair.second
                    )
                }
            }
            .subscribe({ tutorListables ->
                _tutors.postValue(tutorListables)
            }, { })
        // Registering the subscription ties it to the view model's other disposables.
        compositeDisposable.add(s)
    }

    override fun onCleared() {
        super.onCleared()
        // Releasing the router keeps a cleared view model from holding it or navigating through
        // it.
        this.router = null
    }
}
