/*
 * Drives the home screen from a periodic poll: a self-rescheduling runnable reloads the user's
 * reservations every 15 seconds, fetches their tutors, chooses one CardState for the top card and
 * lists the remaining upcoming reservations. Each result is cached in currentViewState and posted
 * to homeViewState. cancelReservation trims that cache after a successful server call and reports
 * the outcome through homeViewEffects. Every Rx subscription goes into one CompositeDisposable,
 * which stopPolling clears along with pending polls, so startPolling and stopPolling should
 * bracket the screen's visible lifetime.
 */
package com.quavavex.quavavex

import com.quavavex.legacycommon.QuavavexClient
import android.os.Handler
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavavex.quavavex.data.TutorRepository
import com.quavavex.quavavex.data.TutorRepositoryImpl
import com.quavavex.quavavex.model.Reservation
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.User

import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.GregorianCalendar

import retrofit2.HttpException

class HomeFragmentViewModel : ViewModel() {

    private companion object {
        const val POLL_INTERVAL: Long = 15 * 1000  // 15 seconds
    }

    private val tutorRepository: TutorRepository = TutorRepositoryImpl
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * this ViewModel.
     */
    private val pollHandler: Handler = Handler()
    /**
     * Reloads, then re-posts itself, so one startPolling keeps polling until stopPolling removes
     * the pending post; each extra startPolling adds another chain.
     */
    private val pollRunnable = object: Runnable {
        override fun run() {
            loadViewState()
            pollHandler.postDelayed(this, POLL_INTERVAL)
        }
    }

    /**
     * Last state sent to the UI. cancelReservation filters this copy instead of reloading. It is
     * null until the first load succeeds.
     */
    private var currentViewState: HomeViewState? = null
    private val _homeViewState: MutableLiveData<HomeViewState> = MutableLiveData<HomeViewState>()
    val homeViewState: LiveData<HomeViewState>
        get() = _homeViewState

    private val _homeViewEffects: MutableLiveData<HomeViewEffect> = MutableLiveData<HomeViewEffect>()
    val homeViewEffects: LiveData<HomeViewEffect>
        get() = _homeViewEffects

    override fun onCleared() {
        super.onCleared()
        stopPolling()
    }

    fun startPolling() {
        pollHandler.post(pollRunnable)
    }

    /**
     * Removes pending polls and disposes in-flight loads and cancellations; clear, unlike dispose,
     * keeps the container usable after the next startPolling.
     */
    fun stopPolling() {
        pollHandler.removeCallbacks(pollRunnable)
        compositeDisposable.clear()
    }

    /**
     * Runs the server call on the io scheduler. Only on success is the reservation removed from
     * the cached state, matched by reservationId, so the list updates before the next poll.
     */
    fun cancelReservation(reservation: Reservation) {
        QuavavexClient.get()
                .cancelReservation(reservation.reservationId)
                .subscribeOn(Schedulers.io())
                .subscribe(object: CompletableObserver {
                    override fun onComplete() {
                        Log.i("Quavavex", "Successfully cancelled reservation.")
                        val reservations = currentViewState?.reservations
                        // With no loaded state there is nothing to trim, and only the toast effect
                        // is posted.
                        if (reservations != null) {
                            setCurrentViewState(
                                    currentViewState?.copy(reservations = reservations.filter {
                                        it.first.reservationId != reservation.reservationId
                                    })
                            )
                        }

                        _homeViewEffects.postValue(HomeViewEffect.CancelledReservationToastEffect)
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.addAll(d)
                    }

                    // The cached state is left as it was, so the reservation stays listed.
                    override fun onError(e: Throwable) {
                        Log.e("Quavavex", "Failed to cancel reservation.", e)
                        _homeViewEffects.postValue(HomeViewEffect.FailedCancellationToastEffect)
                    }
                })
    }

    /**
     * Skips the tick when User.get() returns null. Otherwise it fetches reservations, resolves
     * each distinct tutor id once through the repository, and passes both to onSuccess.
     */
    private fun loadViewState() {
        val user = User.get()

        if (user != null) {
            getReservations(user)
                    .subscribeOn(Schedulers.computation())
                    .flatMap { reservations ->
                        val tutorIds = reservations.map { it.tutor }.distinct()
                        tutorRepository.get(tutorIds, false)
                                .map { Pair(reservations, it) }
                    }
                    .subscribe(object: SingleObserver<Pair<List<Reservation>, Map<String, Tutor>>> {
                        override fun onSuccess(response: Pair<List<Reservation>, Map<String, Tutor>>) {
                            // Sorting by startTime makes futureReservations.first() the earliest
                            // reservation that has not ended.
                            val reservations = response.first.sortedBy { it.startTime }
                            val tutors = response.second
                            val calendar = GregorianCalendar()
                            val now = calendar.timeInMillis
                            // Start of the next day, counted from two minutes ahead, plus the user's refresh delay.
                            val nextRefresh = calendar.also { it.add(Calendar.MINUTE, 2) }.timeInMillis
                                    .let {
                                        // The value from the two-minute shift is discarded; only
                                        // its effect on the calendar matters. Example: at 10:00
                                        // with a 6-hour refresh delay, nextRefresh is tomorrow
                                        // 06:00. At 23:59 the shift crosses midnight, so it
                                        // becomes the day after tomorrow.
                                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                                        calendar.set(Calendar.MINUTE, 0)
                                        calendar.set(Calendar.SECOND, 0)
                                        calendar.set(Calendar.MILLISECOND, 0)
                                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                                        calendar.timeInMillis
                                    } +
                                    (user.getRefreshDelayHours()?.times(3600 * 1000) ?: 0)
                            // Keeps reservations that have not ended, including one in progress.
                            val futureReservations = reservations.filter { it.endTime >= now }

                            val cardState: CardState
                            // Filter card state wide.
                            when {
                                // A reservation card is shown only when the earliest remaining
                                // reservation starts before nextRefresh.
                                reservations.isEmpty() || futureReservations.isEmpty() ||
                                        futureReservations.first().startTime >= nextRefresh -> {
                                    // Either subscribed or trial.
                                    cardState = if (user.hasActivePlan()) {
                                        if (user.getAllMinutes() > 0)
                                            CardState.SubscribedHasMinutes
                                        else
                                            CardState.SubscribedNoMinutes(user.getPlanWeekdaysUsed())
                                    } else {
                                        if (user.getAllMinutes() > 0)
                                            CardState.Trial(user.getAnytimeMinutes())
                                        else
                                            CardState.NoTrial
                                    }
                                }
                                // Allows 2 min early preview of reservation
                                futureReservations.first().let {
                                    // Example: for a 10:00–10:30 reservation, any time after 9:58
                                    // and before 10:30 gives ReservationNow; at 9:57 it falls
                                    // through to ReservationSoon.
                                    it.startTime.minus(2 * 60 * 1000) < now &&
                                            now < it.endTime
                                } -> {
                                    // Reserving now.
                                    cardState = futureReservations.first()
                                            .let {
                                                // getValue throws NoSuchElementException if the
                                                // tutor map lacks this reservation's tutor id.
                                                CardState.ReservationNow(it.minutes, tutors.getValue(it.tutor), it.startTime)
                                            }
                                }
                                else -> {
                                    // Scheduled.
                                    cardState = futureReservations.first()
                                            .let {
                                                CardState.ReservationSoon(it.minutes, tutors.getValue(it.tutor), it.startTime)
                                            }
                                }
                            }

                            // Filter reservation list wide.
                            val homeReservations = (if (cardState is CardState.Reservations)
                                futureReservations.drop(1)
                            else
                                futureReservations)
                                    .map { Pair(it, tutors.getValue(it.tutor)) }

                            // The list omits a reservation already shown on a Reservations card,
                            // so none appears twice.
                            setCurrentViewState(
                                    HomeViewState(
                                            cardState,
                                            homeReservations
                                    )
                            )
                        }

                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable.add(d)
                        }

                        override fun onError(e: Throwable) {
                            // HTTP error responses are not logged. On any error the previous state
                            // stays until a later poll succeeds.
                            if (e !is HttpException) {
                                Log.e("Quavavex", "Unable to retrieve reservations.", e)
                            }
                        }
                    })
        }
    }

    /**
     * Passes a timestamp three hours before now and unwraps the response's result list.
     */
    private fun getReservations(user: User): Single<List<Reservation>> {
        val calendar = GregorianCalendar().also { it.add(Calendar.HOUR, -3) }

        return QuavavexClient.get()
                .getReservations(
                        "en",
                        user.userId,
                        false,
                        calendar.timeInMillis
                )
                .subscribeOn(Schedulers.io())
                .map { it.result }
    }

    /**
     * Callers run off the main thread, hence postValue. The cache is set first so that
     * cancelReservation filters the newest state.
     */
    private fun setCurrentViewState(value: HomeViewState?) {
        currentViewState = value
        _homeViewState.postValue(value)
    }
}
