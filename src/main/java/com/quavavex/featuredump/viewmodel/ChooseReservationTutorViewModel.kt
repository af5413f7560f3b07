/*
 * Backs a screen that lists tutors able to take a reservation slot. An Initialized event stores
 * the slot parameters and starts a fetch. The fetch chains the reservable-tutor call with a batch
 * profile lookup, pairs each tutor with its profile and posts the list to tutors. A TutorClicked
 * event passes the tutor as JSON to the router. Until a fetch succeeds, tutors holds no value.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.data.TutorProfileRepository
import com.quavavex.legacycommon.model.TutorListable
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.navigation.routers.ReservationRouter
import javax.inject.Inject

class ChooseReservationTutorViewModel @Inject constructor(
    private val router: ReservationRouter,
    private val userSessionManager: UserSessionManager,
    private val environment: Environment
) : BaseViewModel() {
    private val _tutors = MutableLiveData<List<TutorListable>>()
    val tutors: LiveData<List<TutorListable>>
        get() = _tutors

    private var popDestination: Int = -1
    /**
     * These hold -1 until an Initialized event sets them.
     */
    private var startTimeMillis: Long = -1
    private var duration: Int = -1

    override fun getUserSessionManager() = userSessionManager

    fun onEvent(event: ChooseReservationTutorEvent) {
        when (event) {
            is ChooseReservationTutorEvent.TutorClicked -> {
                router.onReservationTutorClicked(event.tutor.asJson())
            }
            is ChooseReservationTutorEvent.Initialized -> {
                popDestination = event.popDestination
                startTimeMillis = event.startTime
                duration = event.duration
                // Repeated Initialized events each start a fetch without cancelling earlier ones,
                // so whichever finishes last sets the list.
                loadReservableTutors(event.languageCode, startTimeMillis, duration)
            }
        }
    }

    /**
     * Results arrive through postValue, so the chain may complete on any thread.
     */
    private fun loadReservableTutors(languageCode: String, startTimeMillis: Long, duration: Int) {
        // The start time is sent in whole seconds, so 90500 ms becomes 90. The kids platform adds
        // a "kids" argument, and other platforms pass null.
        val disposable = Webservice.Reservations.fetchReservableTutors(
            languageCode,
            (startTimeMillis / 1000).toInt(),
            duration,
            if (environment.platform == Platform.Kids) "kids" else null
        )
            .flatMap { response ->
                val tutors = response.tutors
                val tutorIds = tutors.map { it.userId }
                // Profiles are fetched once for all ids and matched back by userId. A tutor with
                // no entry gets a null profile, and the list keeps the service's order.
                TutorProfileRepository.get(tutorIds, environment.platform)
                    .map { profilesById ->
                        tutors.map { tutor ->
                            TutorListable(
                                tutor,
                                profile = profilesById[tutor.userId]
                            )
                        }
                    }
            }
            .subscribe({ listables: List<TutorListable> ->
                _tutors.postValue(listables)
            }, { _: Throwable ->
                // On a failed fetch the list keeps its last value.
            })
        compositeDisposable.add(disposable)
    }
}
