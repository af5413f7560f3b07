/*
 * Drives a home screen that polls its data sources and turns them into one view state. start()
 * collects a combine of user, balance, reservations, lesson V2s and group eligibility; poll() runs
 * pollTick on every ticker tick, which refreshes each source so the combine fires again. Because
 * combine waits for every input to emit once, no view state appears until both lesson lists have
 * been fetched by a tick. Lesson actions (cancel, confirm, group booking) call use cases, then
 * refetch lessons and post snackbar or retry messages through _uiState. Livestream events travel a
 * separate Retrofit path into their own LiveData.
 */
package com.quavavex.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavavex.common.BaseViewModel
import com.quavavex.common.QuavavexClient
import com.quavavex.common.SingleEvent
import com.quavavex.common.UserSessionManager
import com.quavavex.common.ViewEffect
import com.quavavex.common.Webservice
import com.quavavex.common.hasActivePlan
import com.quavavex.common.hasGroupsOnlyPlan
import com.quavavex.common.model.LessonRequestType
import com.quavavex.common.model.LivestreamEvent
import com.quavavex.common.model.LivestreamEventWithTutor
import com.quavavex.common.model.Tutor
import com.quavavex.common.model.User
import com.quavavex.common.utils.threeHoursAgo
import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.domain.lesson.CancelLessonV2UseCase
import com.quavavex.domain.lesson.ConfirmLessonV2UseCase
import com.quavavex.domain.lesson.GetLegacyReservationUseCase
import com.quavavex.domain.lesson.GetUpcomingLessonsUseCase
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.environment.Environment
import com.quavavex.feature.home.onboardingmodal.OnboardingModalLauncher
import com.quavavex.feature.reservation.ReservationResource
import com.quavavex.lib.coroutine.TickerHandler
import com.quavavex.lib.coroutine.utils.toResultFlow
import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.service.featureflag.FeatureFlagName
import com.quavavex.service.studentbalance.StudentBalance
import com.quavavex.service.studentbalance.hasMinutes
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The onboarding modal is launched from the init block at construction, before start() or poll()
 * is called.
 */
@Deprecated("See HomeV2ViewModel for new implementation")
class HomeViewModel @Inject constructor(
    private val tickerHandler: TickerHandler,
    private val router: HomeRouter,
    override val userSessionManager: UserSessionManager,
    private val environment: Environment,
    private val studentBalanceManager: StudentBalanceManager,
    private val upcomingLessonV2sUseCase: GetUpcomingLessonsUseCase,
    private val cancelLessonV2UseCase: CancelLessonV2UseCase,
    private val subscriptionResource: SubscriptionResource,
    private val getLessonByIdUseCase: GetLessonByIdUseCase,
    internal val homeResource: HomeResource,
    private val getClientAppConfigUseCase: GetClientAppConfigUseCase,
    internal val groupsBetaStudentExperiment: GroupsBetaStudentExperiment,
    private val confirmLessonV2UseCase: ConfirmLessonV2UseCase,
    private val getLegacyReservationUseCase: GetLegacyReservationUseCase,
    private val featureFlagManager: FeatureFlagManager,
    val reservationResource: ReservationResource,
    private val onboardingModalLauncher: OnboardingModalLauncher
) : BaseViewModel() {

    /**
     * Starts as null so homeViewState, which filters nulls, stays silent until the first
     * all-successful poll result is built.
     */
    private val homeViewStateFlow = MutableStateFlow<HomeViewState?>(null)
    /**
     * Holds transient snackbar and retry-message state; each is cleared again by onToastDismissed
     * or onErrorMessageShown.
     */
    private val _uiState = MutableStateFlow(HomeUiState())

    /**
     * Written only by fetchLivestreamEvents, and only when at least one non-deleted event came
     * back.
     */
    private val _livestreamEvents = MutableLiveData<List<LivestreamEventWithTutor>>()

    /**
     * Re-emits after userSessionManager.refreshDisplayUser() is called on each poll tick.
     */
    private val displayUserFlow: Flow<Result<User>> = userSessionManager.getDisplayUserObservable().toResultFlow()

    /**
     * Null balances are dropped and every other value is wrapped in Success, so this input never
     * reports an error to handlePollTickResult.
     */
    private val studentBalanceFlow: Flow<Result<StudentBalance>> =
        studentBalanceManager.getStudentBalanceFlow().filterNotNull().map { Result.Success(it) }

    /**
     * replay = 1 keeps the latest list for combine; there is no initial value, so combine blocks
     * until getReservations has emitted once.
     */
    private val reservationsFlow = MutableSharedFlow<Result<List<LessonListable.Reservation>>>(replay = 1)

    /**
     * Same as reservationsFlow: replay = 1, no initial value, filled by getLessonV2s.
     */
    private val lessonV2sFlow = MutableSharedFlow<Result<List<LessonListable.LessonV2>>>(replay = 1)

    /**
     * Blank names and repeats are dropped, so collectors see only changes to a non-blank name.
     */
    val displayName: Flow<String> = getDisplayUserObservable().asFlow()
        .mapNotNull { it.getDisplayName() }
        .mapNotNull { name -> name.takeIf { it.isNotBlank() } }
        .distinctUntilChanged()

    /**
     * Starts as false so the combine is not blocked waiting for the app config call.
     */
    private val enableGroupReservation = MutableStateFlow(false)

    /**
     * The getter calls asLiveData on every read, so each access returns a new LiveData instance.
     */
    val homeViewState: LiveData<HomeViewState>
        get() = homeViewStateFlow.filterNotNull().asLiveData()

    val uiState: StateFlow<HomeUiState>
        get() = _uiState

    val livestreamEvents: LiveData<List<LivestreamEventWithTutor>>
        get() = _livestreamEvents


    /**
     * Must be running for poll ticks to reach the screen; without it the refreshed sources are
     * never combined.
     */
    fun start() = viewModelScope.launch {
        collectPollTickResults()
    }

    /**
     * Suspends for as long as the tick flow is collected, calling pollTick once per tick in the
     * caller's coroutine.
     */
    suspend fun poll() = tickerHandler.localTickFlow.collect {
        pollTick()
    }


    private suspend fun collectPollTickResults() {
        // One tick refreshes several sources at nearly the same time, and the 500 ms debounce
        // folds those bursts into one result; collectLatest drops an in-progress handler when a
        // newer result arrives.
        combine(
            displayUserFlow,
            studentBalanceFlow,
            reservationsFlow,
            lessonV2sFlow,
            enableGroupReservation,
            ::PollTickResult,
        )
            .debounce(500)
            .collectLatest(::handlePollTickResult)
    }

    /**
     * Each call starts fresh requests; the lesson and eligibility fetches each launch a new
     * collection in viewModelScope on every tick.
     */
    private fun pollTick() {
        fetchLivestreamEvents()
        userSessionManager.refreshDisplayUser()
        studentBalanceManager.refreshBalance()
        getReservations()
        getLessonV2s()
        getIsEligibleForGroupAppConfig()
    }

    /**
     * The lookback starts three hours before now, so a lesson that started at 11:00 is still
     * fetched at 14:00; getViewState later drops lessons already past their end time.
     */
    private fun getLessonV2s() {
        Instant.now()
            .minus(3, ChronoUnit.HOURS)
            .let(upcomingLessonV2sUseCase::execute)
            .onEach(lessonV2sFlow::emit)
            .launchIn(viewModelScope)
    }

    /**
     * Only successful configs with a non-null flag are used, and repeats are skipped so
     * enableGroupReservation only emits on a change.
     */
    private fun getIsEligibleForGroupAppConfig() = viewModelScope.launch {
        getClientAppConfigUseCase.execute()
            .filterIsInstance<Result.Success<ClientAppConfig>>()
            .map { it.data.isEligibleForGroup }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { enableGroupReservation.emit(it) }
            .launchIn(this)
    }

    /**
     * The instant from threeHoursAgo is passed as epoch milliseconds; results go into
     * reservationsFlow, which the combine reads.
     */
    private fun getReservations() {
        Instant
            .now()
            .threeHoursAgo()
            .toEpochMilli()
            .let(getLegacyReservationUseCase::invoke)
            .onEach(reservationsFlow::emit)
            .launchIn(viewModelScope)
    }


    /**
     * Builds a view state only when all four Results succeed; otherwise errors are chosen by
     * priority, network first. Example: user Success, reservations NetworkError, lessonV2s
     * ApiError gives the NetworkError effect. Any other mix leaves the screen unchanged.
     */
    private fun handlePollTickResult(pollTickResult: PollTickResult) {
        listOf(
            pollTickResult.student,
            pollTickResult.reservations,
            pollTickResult.studentBalance,
            pollTickResult.lessonV2s,
        ).run {
            when {
                // The casts hold because every item was just checked as Success; reservations and
                // lesson V2s are joined here and sorted in getViewState.
                all { it is Result.Success } -> {
                    emitViewState(
                        (pollTickResult.student as Result.Success).data,
                        (pollTickResult.studentBalance as Result.Success).data,
                        (pollTickResult.reservations as Result.Success).data +
                            (pollTickResult.lessonV2s as Result.Success).data,
                        pollTickResult.enableGroupReservation,
                    )
                }
                any { it is Result.NetworkError } -> handleNetworkError()
                any { it is Result.ApiError } -> handleApiError()
                // IllegalStateError is shown to the user as the same API error effect.
                any { it is Result.IllegalStateError } -> handleApiError()
                else -> Unit
            }
        }
    }

    /**
     * Wraps the effect in SingleEvent on _viewEffect, inherited from BaseViewModel.
     */
    private fun handleNetworkError() {
        _viewEffect.value = SingleEvent(ViewEffect.NetworkError)
    }

    private fun handleApiError() {
        _viewEffect.value = SingleEvent(ViewEffect.ApiError)
    }

    /**
     * The view state is emitted from a launched coroutine, while the loading flag is posted right
     * away.
     */
    private fun emitViewState(
        student: User,
        studentBalance: StudentBalance,
        lessonListables: List<LessonListable>,
        enableGroupReservation: Boolean
    ) {
        val viewState = getViewState(
            student = student,
            studentBalance = studentBalance,
            lessonListables = lessonListables,
            enableGroupReservation = enableGroupReservation
        )
        viewModelScope.launch {
            homeViewStateFlow.emit(viewState)
        }
        _isLoading.postValue(false)
    }

    private fun getViewState(
        student: User,
        studentBalance: StudentBalance,
        lessonListables: List<LessonListable>,
        enableGroupReservation: Boolean
    ): HomeViewState {
        // Five minutes is used both to move the "today" cutoff forward and as the "starts soon"
        // window for the card.
        val lessonSoonThreshold = Duration.of(5, ChronoUnit.MINUTES)
        // Takes now plus five minutes, resets it to local midnight and adds a day, giving the
        // start of the next day. Example: at 23:57 the shifted time is 00:02 tomorrow, so lessons
        // any time tomorrow still count as today.
        val lessonTodayThreshold = ZonedDateTime
            .now()
            .plus(lessonSoonThreshold)
            .with(ChronoField.HOUR_OF_DAY, 0)
            .with(ChronoField.MINUTE_OF_DAY, 0)
            .with(ChronoField.SECOND_OF_DAY, 0)
            .with(ChronoField.MILLI_OF_DAY, 0)
            .plus(1, ChronoUnit.DAYS)
            .toInstant()

        // Lessons whose end time has passed are removed, and the rest are ordered by start so the
        // first item is the next lesson.
        val sortedLessonListables = lessonListables
            .filter { it.isBeforeEndTime() }
            .sortedBy { it.getStartTime() }

        val cardState: CardState = when {
            // Since the list is sorted, if any lesson starts before the cutoff then the first one
            // does, and that first lesson goes on the card.
            sortedLessonListables.any { it.getStartTime() <= lessonTodayThreshold } -> {
                val nextLesson = sortedLessonListables.first()
                // LessonNow if the lesson is underway or begins within 5 minutes (toMinutes()
                // gives 5); otherwise LessonSoon.
                if (nextLesson.isOngoing() || nextLesson.startsSoon(lessonSoonThreshold.toMinutes())) {
                    CardState.LessonNow(nextLesson)
                } else {
                    CardState.LessonSoon(nextLesson)
                }
            }

            // With no lesson today, an active plan takes priority over trial minutes; the balance
            // only picks between the two subscribed states.
            student.hasActivePlan() -> if (studentBalance.hasMinutes()) {
                CardState.Subscribed
            } else {
                CardState.SubscribedNoMinutes
            }

            // Only a student with no active plan but remaining minutes reaches the trial card,
            // which carries the full minute count.
            studentBalance.hasMinutes() -> CardState.Trial(studentBalance.getAllMinutes())

            else -> CardState.NoTrial
        }

        // When the card state is a CardState.LessonToday, the earliest lesson is dropped from the
        // lists below.
        val upcomingLessons = sortedLessonListables
            .let { lessons -> if (cardState is CardState.LessonToday) lessons.drop(1) else lessons }

        // Everything not PROPOSED goes here, including lessons whose start time has passed but
        // that have not ended.
        val reservedMappedList = upcomingLessons.filterNot {
            it.getState() == LessonListable.State.PROPOSED
        }

        // Proposed lessons are kept only until their start time passes.
        val proposedTutorReservationsList = upcomingLessons
            .filter { it.getState() == LessonListable.State.PROPOSED && !it.isPastStartTime() }

        return HomeViewState(
            cardState = cardState,
            reservedLessons = reservedMappedList.toImmutableList(),
            proposedLessons = proposedTutorReservationsList.toImmutableList(),
            environment = environment,
            hasGroupsOnlyPlan = userSessionManager.getDisplayUserFlow().hasGroupsOnlyPlan(),
            hasActivePlan = userSessionManager.getDisplayUserFlow().hasActivePlan(),
            enableGroupReservation = enableGroupReservation,
            lessonV2Enabled = lessonV2Enabled,
        )
    }

    /**
     * LessonV2 cancellation suspends, so it runs in a launched coroutine; the reservation path
     * uses RxJava instead.
     */
    fun onCancelLesson(lessonListable: LessonListable) {
        when (lessonListable) {
            is LessonListable.Reservation -> cancelReservation(lessonListable.getId())
            is LessonListable.LessonV2 -> viewModelScope.launch { cancelLessonV2(lessonListable.getId()) }
            // Repeating lessons are not cancelled from here
            is LessonListable.RepeatingLesson -> Unit
        }
    }

    /**
     * Runs the cancel call on the IO scheduler; on success it shows the snackbar and refetches
     * reservations so the combine emits an updated list.
     */
    private fun cancelReservation(reservationId: String) {
        Webservice.Reservations.cancel(reservationId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    showLessonCancelledSnackbar()
                    getReservations()
                }

                override fun onSubscribe(d: Disposable) {
                    // The subscription is added to compositeDisposable from BaseViewModel.
                    compositeDisposable.addAll(d)
                }

                override fun onError(e: Throwable) {
                    showTryAgainErrorMessage()
                }
            })
    }

    /**
     * Any result other than Success, including network and API errors, gives the same retry
     * message.
     */
    private suspend fun cancelLessonV2(lessonV2Id: String) {
        when (cancelLessonV2UseCase.execute(lessonV2Id)) {
            is Result.Success -> {
                showLessonCancelledSnackbar()
                getLessonV2s()
            }

            else -> showTryAgainErrorMessage()
        }
    }

    fun onConfirmLesson(lessonListable: LessonListable) = viewModelScope.launch {
        confirmLessonV2AndRefresh(lessonListable.getId())
    }

    /**
     * On success it refetches lesson V2s so the confirmed lesson's new state reaches the next view
     * state.
     */
    internal suspend fun confirmLessonV2AndRefresh(lessonV2Id: String) {
        when (confirmLessonV2UseCase(lessonV2Id)) {
            is Result.Success -> {
                showLessonConfirmedToast()
                getLessonV2s()
            }
            else -> showTryAgainErrorMessage()
        }
    }

    /**
     * update replaces any snackbar already showing; only the latest confirmed or cancelled message
     * is kept.
     */
    private fun showLessonConfirmedToast() = _uiState.update {
        it.copy(
            snackbarState = HomeUiState.SnackbarState.LessonConfirmed(
                title = homeResource.lessonConfirmedTitle,
                message = homeResource.lessonConfirmedMessage
            )
        )
    }

    private fun showLessonCancelledSnackbar() = _uiState.update {
        it.copy(
            snackbarState = HomeUiState.SnackbarState.LessonCancelled(
                title = homeResource.lessonCancelledTitle,
                message = homeResource.lessonCancelledMessage
            )
        )
    }

    /**
     * The message stays set until onErrorMessageShown clears it.
     */
    private fun showTryAgainErrorMessage() = _uiState.update {
        it.copy(tryAgainMessage = homeResource.tryAgainMessage)
    }

    /**
     * Fetches upcoming livestream events, then their tutors, and publishes pairs of event and
     * tutor.
     */
    private fun fetchLivestreamEvents() {
        QuavavexClient.get().getUpcomingLivestreamEvents(Webservice.getAuthRole())
                .enqueue(object : Callback<QuavavexClient.Result<List<LivestreamEvent>>> {
                    override fun onResponse(
                        call: Call<QuavavexClient.Result<List<LivestreamEvent>>>,
                        response: Response<QuavavexClient.Result<List<LivestreamEvent>>>
                    ) {
                        // A failed response, a null body or a null result returns with nothing
                        // published, so the previous list stays.
                        if (response.isSuccessful) {
                            // Events with deleted unset (null) are kept; only deleted == true is
                            // removed.
                            val liveEvents = response.body()?.result
                                    ?.filter { event: LivestreamEvent -> event.deleted != true }
                                    ?: return
                            // An empty event list returns early, so an earlier non-empty list is
                            // never replaced with an empty one here.
                            if (liveEvents.isEmpty()) {
                                return
                            }
                            // Events whose tutor is missing from the returned map are dropped; a
                            // null map publishes an empty list. Tutor fetch errors are only
                            // logged.
                            compositeDisposable.add(
                                    Webservice.fetchTutorsByIds(liveEvents.map { it.tutorId })
                                            .subscribe({ tutors: Map<String?, Tutor?>? ->
                                                _livestreamEvents.value =
                                                        tutors
                                                                ?.let { tutorsById ->
                                                                    liveEvents.mapNotNull { event ->
                                                                        tutorsById[event.tutorId]?.let { tutor ->
                                                                            LivestreamEventWithTutor(event, tutor)
                                                                        }
                                                                    }
                                                                }
                                                                ?: emptyList()
                                            }, { error: Throwable ->
                                                Timber.i(error, "Unable to get livestream tutors.")
                                            })
                            )
                        }
                    }

                    // Network failures are only logged; the LiveData keeps its last value.
                    override fun onFailure(call: Call<QuavavexClient.Result<List<LivestreamEvent>>>, t: Throwable) {
                        Timber.i("Unable to get livestream events.")
                    }
                })
    }

    fun onEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.JoinReservationClicked -> joinReservation(event.lessonListable)
            is HomeEvent.StartOnDemandCallClicked -> startOnDemandCall()
            is HomeEvent.BuyMinutesClicked -> router.onBuyMinutesClicked()
            is HomeEvent.ScheduleALessonClicked -> {
                // Students on a groups-only plan are sent to group booking; everyone else goes to
                // the tutor list.
                if (userSessionManager.getDisplayUserFlow().hasGroupsOnlyPlan()) {
                    router.onReserveGroupLesson()
                } else {
                    router.onShowTutors()
                }
            }
            is HomeEvent.TutorAvatarClicked -> {
                event.tutor?.let { tutor ->
                    router.onTutorAvatarClicked(tutor.getUserId())
                }
            }
            is HomeEvent.UpdateEmail -> userSessionManager.updateEmail(event.email)
            is HomeEvent.ShareButtonClicked -> router.onShareClicked()
            is HomeEvent.GroupLessonBooked -> onGroupLessonBooked(event.lessonV2Id)
            is HomeEvent.ReserveGroupLesson -> router.onReserveGroupLesson()
            is HomeEvent.ScheduleOneOnOneLesson -> router.onShowTutors()
            is HomeEvent.BuyGroupsOnlyPlan -> router.onBuyGroupsOnlyPlan()
            is HomeEvent.ShowLessonV2Info ->
                router.openInWebView(
                    null,
                    "https://help.example/hc/articles/new-classroom"
                )
        }
    }

    /**
     * The request carries the lessonV2Enabled flag read from the feature flag manager.
     */
    private fun startOnDemandCall() {
        LessonRequestType.OnDemandAssigned(
            lessonV2Enabled = lessonV2Enabled,
        ).also {
            router.onPracticeClicked(it)
        }
    }

    /**
     * Called when the [HomeUiState.tryAgainMessage] is shown.
     */
    fun onErrorMessageShown() = viewModelScope.launch {
        _uiState.update { it.copy(tryAgainMessage = null) }
    }

    /**
     * A RepeatingLesson reaching here throws through toLessonRequestType.
     */
    private fun joinReservation(listable: LessonListable) =
        router.onPracticeClicked(listable.toLessonRequestType())

    /**
     * Each successful lookup of the booked lesson triggers a lesson V2 refetch; non-success
     * results are ignored.
     */
    private fun onGroupLessonBooked(lessonV2Id: String) = viewModelScope.launch {
        getLessonByIdUseCase.execute(
            id = lessonV2Id,
        ).filterIsInstance<Result.Success<*>>().onEach {
            getLessonV2s()
        }.launchIn(this)
    }

    /**
     * Called when the toast snackbar is dismissed.
     */
    fun onToastDismissed() = viewModelScope.launch {
        _uiState.update { it.copy(snackbarState = null) }
    }

    /**
     * LessonV2 ids go into lessonV2Id and Reservation ids into reservationId, with isLessonV2 set
     * to match.
     */
    private fun LessonListable.toLessonRequestType(): LessonRequestType.Reserved = when (this) {
        is LessonListable.LessonV2 -> LessonRequestType.Reserved(
            lessonV2Id = getId(),
            tutorId = getTutorId(),
            isLessonV2 = true,
        )
        is LessonListable.Reservation -> LessonRequestType.Reserved(
            reservationId = getId(),
            tutorId = getTutorId(),
            isLessonV2 = false,
        )
        is LessonListable.RepeatingLesson ->
            throw IllegalArgumentException("Home V1 should not support repeating lessons")
    }

    /**
     * Read from subscriptionResource on every access; nothing is cached.
     */
    val subscriptionString: String
        get() = subscriptionResource.getInfo()

    init {
        onboardingModalLauncher.launchModalIfEligible()
    }

    /**
     * The flag is read once on first use and cached for the life of the view model, so a later
     * flag change is not seen here.
     */
    private val lessonV2Enabled: Boolean by lazy {
        featureFlagManager.contains(FeatureFlagName.PhoenixAndroid)
    }

    /**
     * Field order matches the combine argument order, which lets ::PollTickResult serve as the
     * combine transform.
     */
    private data class PollTickResult(
        val student: Result<User>,
        val studentBalance: Result<StudentBalance>,
        val reservations: Result<List<LessonListable.Reservation>>,
        val lessonV2s: Result<List<LessonListable.LessonV2>>,
        val enableGroupReservation: Boolean,
    )

}
