/*
 * Loads the tutors that can be reserved for a chosen start time and duration, publishes them as
 * LiveData, and passes tutor taps to the router. An Initialized event stores the time and duration
 * and starts a coroutine. The coroutine fetches the reservable tutors, batch-fetches their
 * profiles by user ID, pairs each tutor with its profile and posts the list. Failures other than
 * cancellation are only logged, so tutors keeps whatever value it already had.
 */
package com.quavavex.lessonv2.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.data.TutorProfileRepository
import com.quavavex.legacycommon.model.TutorListable
import com.quavavex.lessonv2.schedule.navigation.MakeReservationRouter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class ChooseReservationTutorViewModel @Inject constructor(
    private val router: MakeReservationRouter,
    private val environment: Environment,
    private val tutorPlatformProvider: TutorPlatformProvider
) : ViewModel() {

    private val _tutors = MutableLiveData<List<TutorListable>>()
    /**
     * Exposes the mutable backing LiveData as read-only by delegating to it.
     */
    val tutors: LiveData<List<TutorListable>> by ::_tutors

    /**
     * Both stay -1 until an Initialized event sets them.
     */
    private var startTimeMillis: Long = -1
    private var duration = -1

    fun onEvent(event: ChooseReservationTutorEvent) {
        when (event) {
            is ChooseReservationTutorEvent.Initialized -> {
                startTimeMillis = event.startTime
                duration = event.duration
                // A repeated Initialized event starts another load without cancelling the earlier
                // one.
                loadReservableTutors(event.languageCode, startTimeMillis, duration)
            }
            is ChooseReservationTutorEvent.TutorClicked -> {
                router.onReservationTutorClicked(event.tutor.userId)
            }
        }
    }

    private fun loadReservableTutors(
        languageCode: String,
        startTimeMillis: Long,
        duration: Int
    ) {
        viewModelScope.launch {
            try {
                // The start time is sent in whole seconds as an Int, for example 1_700_000_000_123
                // ms becomes 1_700_000_000. The last argument is "kids" only on the Kids platform
                // and null otherwise.
                val response = Webservice.Reservations.fetchReservableTutors(
                    languageCode,
                    (startTimeMillis / 1000L).toInt(),
                    duration,
                    if (environment.platform == Platform.Kids) "kids" else null
                ).await()

                val tutors = response.tutors
                // The IDs keep the tutors' order and are fetched in a single profile request; a
                // tutor without a returned profile gets a null profile.
                val userIds = tutors.map { it.userId }

                // Fetch tutor profiles
                val profiles = TutorProfileRepository.get(
                    userIds,
                    tutorPlatformProvider.provideLegacy()
                ).await()

                // Map data manually
                val listables = tutors.map { tutor ->
                    TutorListable(
                        tutor = tutor,
                        profile = profiles[tutor.userId]
                    )
                }

                // postValue hands the list to the main thread; if several posts land before it
                // runs, observers see only the last one.
                _tutors.postValue(listables)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the general catch below does not swallow it and stop
                // the coroutine from cancelling.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to load reservable tutors")
            }
        }
    }
}
