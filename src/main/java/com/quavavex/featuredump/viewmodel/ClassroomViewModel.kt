/*
 * Runs the student's side of a live lesson. A lesson is created first, then its chat. Once both
 * are set, a ClassroomObserver is opened, and its lesson, chat, slide and whiteboard streams fill
 * LiveData and StateFlow outputs for the UI. Video platform streams trigger server calls to
 * publish, subscribe, and refresh the token. Lesson end reasons and stream statuses resolve into
 * view states or an after-chat status. Any after-chat status ends the lesson, logs why, and stops
 * timers, the observer and the forever-observers, so the tutor, reservation and enrollment ids
 * must be set before lesson creation reads them.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import coil.request.ErrorResult
import com.quavavex.analytics.AnalyticEventHandler
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.DisplayUserHolder
import com.quavavex.legacycommon.SingleEvent
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.ViewEffect
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.data.FavoriteTutorRepositoryImpl
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.CorrectionPreferenceOption
import com.quavavex.legacycommon.model.Lesson
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.getTimerText
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.domain.logevent.LogEventUseCase
import com.quavavex.email.verification.EmailVerificationHandler
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.AddStrokesUseCase
import com.quavavex.featuredump.EnglishNameViewState
import com.quavavex.featuredump.LessonDurationViewState
import com.quavavex.featuredump.SelectedEnrollmentViewState
import com.quavavex.featuredump.StudentProfileCorrectionViewState
import com.quavavex.featuredump.classroom.ClassroomObserver
import com.quavavex.featuredump.classroom.ClassroomViewState
import com.quavavex.featuredump.classroom.EnrollmentOption
import com.quavavex.featuredump.classroom.PublisherStreamStatus
import com.quavavex.featuredump.classroom.SubscriberStreamStatus
import com.quavavex.featuredump.classroom.VideoPlatformObserver
import com.quavavex.featuredump.classroom.VideoStreamEvent
import com.quavavex.featuredump.classroom.model.LessonPlanSlide
import com.quavavex.featuredump.classroom.usecase.RefreshTokenUseCase
import com.quavavex.featuredump.navigation.routers.ClassroomRouter
import com.quavavex.logevent.TrackingEvent
import com.quavavex.service.studentbalance.StudentBalance
import com.quavavex.service.whiteboardtimeline.Stroke
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import com.quavavex.ws.watch.Watcher
import com.quavavex.ws.watch.watchable.WebsocketWatchable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements DisplayUserHolder through getUserSessionManager, so displayUser and
 * displayUserObservable used below come from whichever session manager is currently held.
 */
class ClassroomViewModel @Inject constructor(
    private var userSessionManager: UserSessionManager,
    private val router: ClassroomRouter,
    private val environment: Environment,
    private val analyticEventHandler: AnalyticEventHandler,
    private val studentBalanceManager: StudentBalanceManager,
    private val watcher: Watcher,
    val videoPlatformObserver: VideoPlatformObserver,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val addStrokesUseCase: AddStrokesUseCase,
    private val emailVerificationHandler: EmailVerificationHandler
) : BaseViewModel(), DisplayUserHolder {

    override fun getUserSessionManager(): UserSessionManager {
        return userSessionManager
    }

    /**
     * Replaces the held manager, so later displayUser reads and updateDisplayName calls go through
     * the new one.
     */
    fun setUserSessionManager(userSessionManager: UserSessionManager) {
        this.userSessionManager = userSessionManager
    }

    /**
     * Created once by makeClassroomObserver when both lesson and chat first exist, and
     * disconnected in clear.
     */
    private var classroomObserver: ClassroomObserver? = null

    /**
     * The keep-alive task and its Timer are kept together so clear can cancel both the scheduled
     * task and the timer thread.
     */
    private var keepAliveTimer: TimerTask? = null

    private var keepAliveTimerThread: Timer? = null

    /**
     * The tutor stream id polling task and its Timer, replaced on every fetchTutorStreamId call,
     * so at most one poll runs at a time.
     */
    private var getTutorStreamIdTimer: TimerTask? = null

    private var tutorStreamIdTimerThread: Timer? = null

    private var getScreenshareStreamIdTimer: TimerTask? = null

    /**
     * These three ids are read by createLesson when it builds the request, so they must be set
     * before lesson creation starts. reservationId also decides isReservedCall.
     */
    private val reservationId = MutableStateFlow<String?>(null)

    private val enrollmentId = MutableStateFlow<String?>(null)

    /**
     * Collected in init; each non-null id triggers a favorite lookup through getTutorIsFavorite.
     */
    private val tutorId = MutableStateFlow<String?>(null)

    /**
     * Set only when createLesson succeeds. createChat, trackEndReason and onContinueClicked read
     * this copy rather than lesson.value.
     */
    private var lessonId: String? = null

    /**
     * Stays null until the favorites repository emits. afterChat treats null as missing data and
     * falls back to CANCELLED.
     */
    private var tutorIsFavorite: Boolean? = null

    /**
     * The last touch seen by convertTouchesToStrokes, kept across batches so a stroke can join the
     * end of one batch to the start of the next.
     */
    private var prevTouch: TouchStrokeIntermediary? = null

    private val favoriteTutorRepository = FavoriteTutorRepositoryImpl

    /**
     * Starts false. Only true values pass the filter in init, and each EnteredClassroom event adds
     * one.
     */
    private val studentEnteredClassroom: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private val _chat = MutableLiveData<Chat>()

    val chat: LiveData<Chat> get() = _chat

    private val _lesson = MutableLiveData<Lesson>()

    val lesson: LiveData<Lesson> get() = _lesson

    private val _tutor = MutableLiveData<Tutor>()

    private val _subscribed = MutableLiveData(false)

    /**
     * Posts only when a lesson exists and the tutor stream is subscribed. It is fed from both
     * sources, so whichever arrives second produces the text.
     */
    private val _timerText = MediatorLiveData<String>()

    val timerText: LiveData<String> get() = _timerText

    val tutor: LiveData<Tutor> get() = _tutor

    private val _lessonPlanSlide = MutableLiveData<LessonPlanSlide>()

    private val _showLessonSlides = MutableLiveData(false)

    /**
     * Holds the latest lesson and chat side by side. Each source keeps the other half of the
     * previous pair.
     */
    private val _lessonChatPair = MediatorLiveData<Pair<Lesson?, Chat?>>()

    private val _whiteBoardTimelineUpdate = MutableLiveData<WhiteboardTimeline>()

    /**
     * True only when the tutor stream is subscribed and the lesson has slides to show. Both
     * sources apply the same rule.
     */
    private val _showSlides = MediatorLiveData<Boolean>()

    private val _starsUpdate = MutableLiveData<LessonStarsUpdate>()

    /**
     * Read once at construction from the environment platform.
     */
    val showStars = environment.platform == Platform.Kids

    val lessonPlanSlide: LiveData<LessonPlanSlide>
        get() = _lessonPlanSlide

    val whiteboardTimelineUpdate: LiveData<WhiteboardTimeline>
        get() = _whiteBoardTimelineUpdate

    val showSlides: LiveData<Boolean>
        get() = _showSlides

    private val _afterChatStatus = MutableLiveData<AfterChatStatus>()
    val afterChatStatus: LiveData<AfterChatStatus>
        get() = _afterChatStatus

    /**
     * Becomes true as soon as any after-chat status has been set, whatever the status is.
     */
    val lessonEnded: Boolean get() = _afterChatStatus.value != null
    val starsUpdate: LiveData<LessonStarsUpdate>
        get() = _starsUpdate

    private val _classroomIsReady = MutableLiveData(false)
    val classroomIsReady: LiveData<Boolean>
        get() = _classroomIsReady

    private val _videoStreamEvent = MutableLiveData<VideoStreamEvent>()
    val videoStreamEvent: LiveData<VideoStreamEvent>
        get() = _videoStreamEvent

    /**
     * False when there is no chat, and also when allowCameraToggle is null or false.
     */
    val canToggleCamera: Boolean
        get() {
            return if (chat.value != null) {
                chat.value?.allowCameraToggle == true
            } else {
                false
            }
        }

    private val _viewState = MediatorLiveData<ClassroomViewState>()
    val viewState: LiveData<ClassroomViewState>
        get() = _viewState

    var cameraOn = true
    var audioOn = true

    private val _studentProfileCorrectionPreference = MutableLiveData<StudentProfileCorrectionViewState>()
    val studentProfileCorrectionPreference: LiveData<StudentProfileCorrectionViewState>
        get() = _studentProfileCorrectionPreference

    private val _enrollmentOptions = MutableLiveData<List<EnrollmentOption>>()
    val enrollmentOptions: LiveData<List<EnrollmentOption>>
        get() = _enrollmentOptions

    private val _selectedEnrollmentOption = MutableLiveData<SelectedEnrollmentViewState>()
    val selectedEnrollmentOption: LiveData<SelectedEnrollmentViewState>
        get() = _selectedEnrollmentOption

    private val _englishName = MutableLiveData<EnglishNameViewState>()
    val englishName: LiveData<EnglishNameViewState>
        get() = _englishName

    val studentBalance: LiveData<StudentBalance> get() = _studentBalance

    private val _studentBalance = MutableLiveData<StudentBalance>()

    private val _lessonDurationViewState = MediatorLiveData<LessonDurationViewState>()
    /**
     * Each read builds a new filtered LiveData. Repeated values are suppressed only per returned
     * instance, so an observer should keep one reference.
     */
    val lessonDurationViewState: LiveData<LessonDurationViewState> get() = _lessonDurationViewState.distinctUntilChanged()

    /**
     * Waits until both lesson and chat are non-null. It builds the classroom observer only the
     * first time and flips classroomIsReady from false to true once.
     */
    private val lessonChatPairObserver = Observer<Pair<Lesson?, Chat?>> { pair ->
        val lesson = pair.first ?: return@Observer
        val chat = pair.second ?: return@Observer

        if (classroomObserver == null) {
            makeClassroomObserver(lesson.id, chat.id)
        }
        if (_classroomIsReady.value == false) {
            _classroomIsReady.postValue(true)
        }
    }

    /**
     * Any after-chat status ends the lesson on the server, logs the reason, then tears down timers
     * and observers. Since clear removes this observer, later statuses do not repeat the teardown.
     */
    private val afterChatObserver = Observer<AfterChatStatus> {
        lesson.value?.let { endLesson(it.id) }
        trackEndReason(it)
        clear()
    }

    private val _prerollVideoUrl = MutableStateFlow<String?>(null)
    /**
     * The default is 5 seconds, which gives 5000 ms until a lesson supplies its own
     * prerollVideoSkipTime.
     */
    private val _skipDelayMillis = MutableStateFlow(DEFAULT_SKIP_DELAY_SEC * 1000L)
    val prerollVideoUrl: StateFlow<String?> get() = _prerollVideoUrl
    val skipDelayMillis: StateFlow<Long> get() = _skipDelayMillis
    private val showPermissionsDialog = MutableLiveData<SingleEvent<String>>()

    /**
     * The redundant checks before each post keep showSlides from re-emitting a value it already
     * holds.
     */
    init {
        _showSlides.addSource(_subscribed) {
            if (_showLessonSlides.value ?: false && it) {
                if (showSlides.value != true) {
                    _showSlides.postValue(true)
                }
            } else {
                if (showSlides.value != false) {
                    _showSlides.postValue(false)
                }
            }
        }

        _showSlides.addSource(_showLessonSlides) {
            if (_subscribed.value ?: false && it) {
                if (showSlides.value != true) {
                    _showSlides.postValue(true)
                }
            } else {
                if (showSlides.value != false) {
                    _showSlides.postValue(false)
                }
            }
        }

        // Emits the preroll URL, or null when the lesson or its video is missing, and only when
        // that value changes.
        lesson.asFlow().map { it?.prerollVideo?.url }
            .distinctUntilChanged()
            .onEach { url -> _prerollVideoUrl.emit(url) }
            .launchIn(viewModelScope)

        // Converts seconds to milliseconds. For example, a skip time of 8 becomes 8000, and a
        // missing one falls back to 5000.
        lesson.asFlow().map { it?.prerollVideoSkipTime ?: DEFAULT_SKIP_DELAY_SEC }
            .distinctUntilChanged()
            .onEach { skipDelaySec -> _skipDelayMillis.emit(skipDelaySec * 1000L) }
            .launchIn(viewModelScope)

        // zipWith pairs each distinct publisher stream id with one entry event in order. With ids
        // A then B and a single EnteredClassroom, only A is activated until the student enters
        // again.
        val publisherStreamIdDisposable =
            videoPlatformObserver.publisherStreamIdObserver
                .distinctUntilChanged()
                .zipWith(
                    studentEnteredClassroom.filter { it }
                ) { streamId, _ -> streamId }
                .subscribe { streamId ->
                    activateChat(streamId)
                    _viewState.postValue(ClassroomViewState.WaitingForTutor)
                }

        compositeDisposable.add(publisherStreamIdDisposable)

        // This runs for every distinct stream id whether or not the student has entered. It
        // publishes with activateChat false, so the same stream id can be published twice: once
        // here and once with useQuavavexWebrtc set to true after entry.
        val publishDisposable =  videoPlatformObserver.publisherStreamIdObserver
            .distinctUntilChanged()
            .subscribe { streamId ->
                publishLesson(streamId)
            }

        compositeDisposable.add(publishDisposable)

        // Only a true subscription state acts. It reports the subscription to the server and
        // switches the view to InCall.
        val subscribeDisposable = videoPlatformObserver.isSubscribedToTutorStreamObserver()
            .distinctUntilChanged()
            .subscribe{ isSubscribed ->
                if (isSubscribed) {
                    didSubscribeToTutorStream()
                    _viewState.postValue(ClassroomViewState.InCall)
                }
            }

        compositeDisposable.add(subscribeDisposable)

        // Each distinct token emission asks the server for a refreshed token for the current chat.
        val refreshTokenDisposable =  videoPlatformObserver.tokenObserver
            .distinctUntilChanged()
            .subscribe {
                refreshToken()
            }

        compositeDisposable.add(refreshTokenDisposable)

        // Runs in viewModelScope. A change of tutor id starts another favorite lookup, and the
        // last repository emission decides tutorIsFavorite.
        tutorId
            .filterNotNull()
            .onEach {
                getTutorIsFavorite(it)
            }
            .launchIn(viewModelScope)

        // The timer text follows lesson updates, but only after the subscription succeeded.
        _timerText.addSource(_lesson) {
            if (it != null && _subscribed.value == true) {
                _timerText.postValue(it.getTimerText())
            }
        }

        // Covers the opposite order, where the lesson arrived before the subscription turned true.
        _timerText.addSource(_subscribed) {
            if (_lesson.value != null && it) {
                _timerText.postValue(_lesson.value?.getTimerText())
            }
        }

        // Lessons without minutes produce no duration state.
        _lessonDurationViewState.addSource(_lesson) { lesson ->
            lesson ?: return@addSource
            lesson.minutes?.let { minutes ->
                val isReserved = lesson.reservationId != null
                // The edit button shows only for unreserved lessons off the Kids platform with no
                // chat minutes yet. For example, reservationId null on Classic with chatMinutes 0
                // shows it, and chatMinutes 3 hides it.
                val showButton = !isReserved && environment.platform != Platform.Kids && (lesson.chatMinutes ?: 0) <= 0
                _lessonDurationViewState.postValue(LessonDurationViewState(showButton, minutes.toInt()))
            }
        }

        // The new lesson is paired with the chat from the last pair. The chat half is null before
        // any chat has arrived.
        _lessonChatPair.addSource(_lesson) {
            val prevPair = _lessonChatPair.value
            _lessonChatPair.postValue(it to prevPair?.second)
        }

        _lessonChatPair.addSource(_chat) {
            val prevPair = _lessonChatPair.value
            _lessonChatPair.postValue(prevPair?.first to it)
        }

        // observeForever keeps this pair observer active without a lifecycle owner, so clear must
        // remove it.
        _lessonChatPair.observeForever(lessonChatPairObserver)

        // The balance is published only while no lesson exists. Once a lesson is set, updates are
        // dropped and the last posted balance stays.
        viewModelScope.launch {
            studentBalanceManager.studentBalanceFlow
                .filterNotNull()
                .collect {
                    if (lesson.value == null) {
                        _studentBalance.postValue(it)
                    }
                }
        }

        // Each display-user emission rebuilds the English name state. The flag passed alongside
        // the name is true only on the Classic platform.
        val englishNameDisposable = displayUserObservable.subscribe {
            _englishName.postValue(EnglishNameViewState(environment.platform == Platform.Classic, it.englishName))
        }
        compositeDisposable.add(englishNameDisposable)

        // The view state follows after-chat status changes through afterChatToViewState.
        // Connecting is posted as the starting state.
        _viewState.addSource(_afterChatStatus) {
            afterChatToViewState(_viewState, it)
        }
        _viewState.postValue(ClassroomViewState.Connecting)

        // This forever-observer drives the teardown and is removed in clear.
        _afterChatStatus.observeForever(afterChatObserver)
    }

    /**
     * Missing lessonId, user id or tutor id are sent as empty strings. The reason is the status
     * enum name.
     */
    private fun trackEndReason(it: AfterChatStatus) {
        viewModelScope.launch {
            logEventUseCase.execute(
                event = TrackingEvent.LessonEndReason,
                parameters = mapOf(
                    "lessonId" to lessonId.orEmpty(),
                    "userId" to displayUser?.userId.orEmpty(),
                    "tutorId" to lesson.value?.tutorId.orEmpty(),
                    "reason" to it.name
                )
            )
        }
    }

    /**
     * Logs the failed image request's data and the throwable message as one info string.
     */
    fun trackSlideFailed(result: ErrorResult) {
        viewModelScope.launch {
            logEventUseCase.execute(
                event = TrackingEvent.LessonSlideError,
                parameters = mapOf(
                    "info" to "image loading fail ${result.request.data}, message: ${result.throwable.message}"
                )
            )
        }
    }

    fun showPermissionsDialog(): LiveData<SingleEvent<String>> = showPermissionsDialog

    fun updateDisplayName(displayName: String) {
        userSessionManager.updateDisplayName(displayName)
    }

    /**
     * Does nothing without a display user. On success, the edit icon flag is true only on Classic,
     * and on failure only a debug log is written.
     */
    fun loadStudentPreferences() {
        displayUser?.let {
            val observable = Webservice.CorrectionPreferenceOptions.fetch(it.userId)
                .observeOn(AndroidSchedulers.mainThread())
            compositeDisposable.add(observable.subscribe(
                { preferenceOption ->
                    _isLoading.postValue(false)
                    _studentProfileCorrectionPreference.postValue(
                        StudentProfileCorrectionViewState(
                            showEditIcon = environment.platform == Platform.Classic,
                            preference = preferenceOption
                        )
                    )
                },
                { error ->
                    _isLoading.postValue(false)
                    Timber.d("unable to fetch student correction preferences")
                }
            ))
        }
    }

    /**
     * Skipped on Kids and when no user is known. Each enrollment becomes an option holding its id,
     * course category and lesson plan skill level.
     */
    fun loadEnrollmentsIfNecessary() {
        if (environment.platform == Platform.Kids) {
            return
        }

        displayUser ?: return

        val toLessonUpdate = Webservice.fetchUserEnrollmentsSingle().flatMap { response ->
            Single.just(
                response.enrollments.map {
                    EnrollmentOption(
                        enrollmentId = it.id,
                        course = EnrollmentOption.Course(
                            category = it.lessonPlan.course.category,
                            skillLevel = it.lessonPlan.skillLevel,
                        )
                    )
                }
            )
        }

        compositeDisposable.add(toLessonUpdate.subscribe(
            { enrollmentOptions ->
                _enrollmentOptions.postValue(enrollmentOptions)
                _isLoading.postValue(false)
                // Preselects the option whose id matches the lesson's enrollmentId. It posts null
                // when there is no lesson or no match.
                val enrollmentOption = lesson.value?.enrollmentId?.let { enrollmentId ->
                    enrollmentOptions.firstOrNull { it.enrollmentId == enrollmentId }
                }
                _selectedEnrollmentOption.postValue(
                    SelectedEnrollmentViewState(
                        environment.platform == Platform.Classic,
                        enrollmentOption,
                    )
                )
            },
            { error ->
                _isLoading.postValue(false)
                Timber.d("unable to fetch student enrollment options")
            }
        ))
    }

    /**
     * Returns without calling onComplete when a lesson already exists, so a repeated
     * createLessonAndChat creates nothing and starts no chat.
     */
    private fun createLesson(onComplete: (Boolean) -> Unit) {
        if (lesson.value != null) {
            return
        }
        QuavavexClient.get().createLesson(
            QuavavexClient.CreateLessonData(
                studentId = displayUser?.userId,
                tutorId = tutorId.value,
                reservationId = reservationId.value,
                enrollmentId = enrollmentId.value
            )
        ).enqueue(
            QuavavexClient.callback<Lesson>()
                .success {
                    lessonId = it.id
                    _lesson.postValue(it)
                    onComplete(true)
                }
                .failure { _, error ->
                    Timber.i("Failed to create lesson.")

                    /* The lesson creation API to fail for several reasons, here we determine */
                    /* how to handle each one */
                    when {
                        // Both the insufficient-minutes and zero-minute errors show the same
                        // no-minutes modal. An email verification error starts verification, and
                        // any other error only logs.
                        error?.errorType == Lesson.CreateExceptionType.INSUFFICIENT_MINUTES.toString() -> {
                            _viewEffect.postValue(SingleEvent(ViewEffect.NoMinutesModal))
                        }
                        error?.errorType == Lesson.CreateExceptionType.ZERO_MINUTE_LESSON.toString() -> {
                            _viewEffect.postValue(SingleEvent(ViewEffect.NoMinutesModal))
                        }
                        error?.errorType == Lesson.CreateExceptionType.EMAIL_VERIFICATION_REQUIRED.toString() -> {
                            emailVerificationHandler.startVerify()
                        }
                    }
                    // Reports failure to the caller whatever the error type, so no chat is
                    // created.
                    onComplete(false)
                    false
                }
                .build()
        )
    }

    /**
     * Chat creation starts only after the lesson request succeeded, because createChat needs
     * lessonId.
     */
    fun createLessonAndChat() {
        createLesson { success ->
            if (success) {
                createChat()
            }
        }
    }

    /**
     * Posts the lesson returned by chat creation, then fetches the chat only if the lesson carries
     * a currentChatId. Without one, chat stays unset and the classroom never becomes ready.
     */
    private fun createChat() {
        QuavavexClient.get().createLessonChat(lessonId, QuavavexClient.CreateLessonChatData()).enqueue(
            QuavavexClient.callback<Lesson>()
                .success { lesson ->
                    _lesson.postValue(lesson)
                    if (lesson.currentChatId != null) {
                        QuavavexClient.get().fetchChat(chatId = lesson.currentChatId!!).enqueue(
                            QuavavexClient.callback<Chat>()
                                .success { chat ->
                                    _chat.postValue(chat)
                                    logTrialStartEventIfNecessary()
                                    // The keep-alive begins only after the chat is fetched, and it
                                    // is keyed by the lesson id returned from chat creation.
                                    startKeepAlive(lesson.id)
                                }
                                .failure { _, _ ->
                                    Timber.i("Failed to fetch chat.")
                                    false
                                }
                                .build()
                        )
                    }
                }
                .failure { _, _ ->
                    Timber.i("Failed to create chat.")
                    false
                }
                .build()
        )
    }

    private val isTrialLesson: Boolean
        get() {
            return displayUser?.subscriptionStatus == User.SubscriptionStatus.NEVER_SUBSCRIBED
        }

    private fun logTrialStartEventIfNecessary() {
        analyticEventHandler.onTrialStart(displayUser?.userId, displayUser?.isTrial ?: false)
    }

    private fun logTrialEndEventIfNecessary() {
        val isTrial = displayUser?.isTrial ?: false
        analyticEventHandler.onTrialEnd(isTrial, _lesson.value?.chatMinutes)
    }

    /**
     * Publishes with useQuavavexWebrtc set to true. It has no effect while lesson.value is null.
     */
    fun activateChat(streamId: String) {
        publishLesson(streamId, true)
    }

    /**
     * This is ignored while there is no lesson. activateChat is sent as useQuavavexWebrtc.
     */
    private fun publishLesson(streamId: String, activateChat: Boolean = false) {
        if (lesson.value != null) {
            QuavavexClient.get().lessonPublished(
                lessonId = lesson.value!!.id,
                data = QuavavexClient.LessonPublishedData(streamId = streamId, useQuavavexWebrtc = activateChat),
            ).enqueue(
                QuavavexClient.callback<Lesson>()
                    .success {
                        _lesson.postValue(it)
                    }
                    .failure { _, _ ->
                        Timber.i("Failed to publish lesson.")
                        false
                    }
                    .build()
            )
        }
    }

    /**
     * The tutor is requested only if none is loaded yet, so repeated subscriptions do not refetch
     * it.
     */
    private fun didSubscribeToTutorStream() {
        val lesson = lesson.value ?: return
        lessonSubscribed(lesson.id, tutor.value == null)
    }

    /**
     * On success the returned lesson replaces the current one, and subscribed becomes true, which
     * enables the timer text and slide display.
     */
    private fun lessonSubscribed(lessonId: String, makeTutorRequest: Boolean) {
        QuavavexClient.get().lessonSubscribed(
            lessonId = lessonId,
            data = mapOf("role" to "student")
        ).enqueue(
            QuavavexClient.callback<Lesson>()
                .success {
                    _lesson.postValue(it)
                    _subscribed.postValue(true)
                    if (makeTutorRequest) {
                        updateTutor(it)
                    }
                }
                .failure { _, _ ->
                    Timber.i("Failed to subscribe lesson.")
                    false
                }
                .build()
        )
    }

    /**
     * The Timer is not a daemon. The task runs at once and then every 10 seconds, and each lesson
     * it returns is posted.
     */
    private fun startKeepAlive(lessonId: String) {
        val timer = Timer("keepAlive", false)
        val task = keepAliveTask(
            client = QuavavexClient.get(),
            lessonId = lessonId,
            lessonUpdatedFunction = {
                _lesson.postValue(it)
            }
        )
        timer.schedule(task, 0, TimeUnit.SECONDS.toMillis(10))
        keepAliveTimer = task
        keepAliveTimerThread = timer
    }

    /**
     * Does nothing without a chat, and always cancels any running poll first. It polls only while
     * the given id differs from chat.tutorStreamId.
     */
    fun fetchTutorStreamId(streamId: String) {
        val chat = _chat.value ?: return
        getTutorStreamIdTimer?.cancel()
        tutorStreamIdTimerThread?.cancel()
        val cachedTutorStreamId = streamId
        if (streamId != chat.tutorStreamId) {
            val timer = Timer("getTutorStreamId", false)
            // The task runs at once and then every second. When it reports an id, this method is
            // reentered with it, which cancels the poll and restarts it only if the id still
            // differs.
            val task = tutorStreamIdTask(
                channelId = chat.cameraChannelId,
                chat = chat,
                cachedTutorStreamId = cachedTutorStreamId,
                chatUpdatedFunction = {
                    _chat.postValue(it)
                },
                streamIdObtainedFunction = {
                    fetchTutorStreamId(it)
                },
            )
            timer.schedule(task, 0, TimeUnit.SECONDS.toMillis(1))
            getTutorStreamIdTimer = task
            tutorStreamIdTimerThread = timer
        }
    }

    /**
     * On success the ended lesson is posted and the trial end event is logged with its chat
     * minutes.
     */
    private fun endLesson(lessonId: String) {
        QuavavexClient.get().endLesson(lessonId).enqueue(
            QuavavexClient.callback<Lesson>()
                .success {
                    _lesson.postValue(it)
                    logTrialEndEventIfNecessary()
                    Timber.i("Lesson ended.")
                }
                .failure { _, _ ->
                    Timber.i("Failed to end lesson.")
                    false
                }
                .build()
        )
    }

    /**
     * Uses the last id in tutorIds. If there is none, neither the favorite lookup nor the tutor
     * fetch happens.
     */
    private fun updateTutor(lesson: Lesson) {
        val tutorId = lesson.tutorIds?.lastOrNull()
        tutorId ?: return

        getTutorIsFavorite(tutorId)

        QuavavexClient.get().getTutorById(tutorId).enqueue(
            QuavavexClient.callback<Tutor>()
                .success {
                    _tutor.postValue(it)
                }
                .failure { _, _ ->
                    Timber.i("Failed to fetch tutor.")
                    false
                }
                .build()
        )
    }

    /**
     * Every call adds another repository subscription. The flag is true only if the tutor appears
     * among active favorites.
     */
    private fun getTutorIsFavorite(tutorId: String) {
        compositeDisposable.add(
            favoriteTutorRepository.get().subscribe { favTutors ->
                tutorIsFavorite = favTutors.filter { it.isActive }.map { it.tutorId }.contains(tutorId)
            }
        )
    }

    /**
     * A publisher ERROR posts CANCELLED but does not return, so a non-blank end reason posts a
     * second status. A post that has not been delivered yet is replaced by the later one.
     */
    private fun resolveLessonStatus(
        lesson: Lesson,
        pubStreamStatus: PublisherStreamStatus,
        subscriberStreamStatus: SubscriberStreamStatus
    ) {
        when (pubStreamStatus) {
            PublisherStreamStatus.ERROR -> {
                _afterChatStatus.postValue(AfterChatStatus.CANCELLED)
            }
            else -> { /* no-op */
            }
        }

        // Any non-blank reason outside the three listed maps to TUTOR_LEFT, and stream statuses
        // are then ignored.
        if (!lesson.endReason.isNullOrBlank()) {
            when (lesson.endReason) {
                "simultaneousReason" -> _afterChatStatus.postValue(AfterChatStatus.SIMULTANEOUS_LESSON)
                "end" -> _afterChatStatus.postValue(AfterChatStatus.TUTOR_LEFT)
                "tutorPressedBan" -> _afterChatStatus.postValue(AfterChatStatus.TUTOR_PRESSED_BAN)
                else -> _afterChatStatus.postValue(AfterChatStatus.TUTOR_LEFT)
            }
            return
        }

        // Only OK and DROPPED change the view. OK shows InCall and DROPPED shows
        // TutorReconnecting.
        when (subscriberStreamStatus) {
            SubscriberStreamStatus.OK -> {
                _viewState.postValue(ClassroomViewState.InCall)
            }
            SubscriberStreamStatus.DROPPED -> {
                _viewState.postValue(ClassroomViewState.TutorReconnecting)
            }
            else -> { /* no-op */
            }
        }
    }

    /**
     * Does nothing without a chat id. A returned engine is passed to the classroom observer only
     * if one exists.
     */
    private fun refreshToken() {
        viewModelScope.launch {
            val chatId = _chat.value?.id ?: return@launch
            refreshTokenUseCase
                .execute(chatId)
                .mapSuccess { data ->
                    val engine = data.engine
                    if (engine != null) {
                        classroomObserver?.observeEngineStartAllChannles(engine)
                    }
                }
        }
    }

    /**
     * All four of tutor, chat, favorite flag and lesson must be present. If any is null, the
     * result is null data with CANCELLED, whatever status was given.
     */
    private fun afterChat(status: AfterChatStatus): Pair<AfterChatData?, AfterChatStatus> {
        // For example, TUTOR_LEFT arriving before the tutor fetch succeeds yields (null,
        // CANCELLED).
        listOf(tutor.value, chat.value, tutorIsFavorite, lesson.value).let { list ->
            return if (list.all { it != null }) {
                val (tutorNullable, chatNullable, tutorIsFavorite, lessonNullable) = list
                val tutor = tutorNullable as Tutor
                val chat = chatNullable as Chat
                val lesson = lessonNullable as Lesson
                val data = AfterChatData(
                    tutorId = tutor.userId,
                    tutorName = tutor.displayName,
                    speakerAvatarUrl = tutor.avatarUrl,
                    isTutorFavorite = tutorIsFavorite as Boolean,
                    chatId = chat.id,
                    lessonPlanId = lesson.lessonPlanIds?.firstOrNull() ?: lesson.lessonPlanId
                )
                data to status
            } else {
                // The lesson plan id prefers the first entry of lessonPlanIds and falls back to
                // lessonPlanId.
                null to AfterChatStatus.CANCELLED
            }
        }
    }

    /**
     * An empty map counts as all granted, because all on no values is true, so it creates the
     * lesson and chat.
     */
    fun onPermissionsResult(permissions: Map<String, Boolean>) {
        val permissionsGranted = permissions.values.all { it }
        if (permissionsGranted) {
            createLessonAndChat()
        } else {
            // Each denied permission is set synchronously in turn, so active observers get one
            // event per denied key.
            for (permission in permissions) {
                if (!permission.value) {
                    showPermissionsDialog.value = SingleEvent(permission.key)
                }
            }
        }
    }

    /**
     * Cancels each task and its Timer, disconnects the classroom observer and removes both
     * forever-observers. Rx disposables are left in compositeDisposable.
     */
    private fun clear() {
        getTutorStreamIdTimer?.cancel()
        tutorStreamIdTimerThread?.cancel()
        getScreenshareStreamIdTimer?.cancel()
        keepAliveTimer?.cancel()
        keepAliveTimerThread?.cancel()
        classroomObserver?.disconnect()
        _lessonChatPair.removeObserver(lessonChatPairObserver)
        _afterChatStatus.removeObserver(afterChatObserver)
    }

    /**
     * Casting watcher to WebsocketWatchable throws if the injected Watcher is another type.
     */
    fun makeClassroomObserver(lessonId: String, chatId: String) {
        classroomObserver = ClassroomObserver(
            watchable = watcher as WebsocketWatchable,
            lessonRef = lessonId,
            chatRef = chatId
        )
        classroomObserver?.let { classroomObserver ->
            compositeDisposable.add(classroomObserver.lessonObserver.subscribe {
                Timber.d("Got lesson! $it")
                // Slides are shown only when showLessonPlan is true and a non-blank lessonPlanId
                // exists. The value is posted only on a change.
                val hasLessonPlan = it.showLessonPlan == true && !it.lessonPlanId.isNullOrBlank()
                if (hasLessonPlan != _showLessonSlides.value) {
                    _showLessonSlides.postValue(hasLessonPlan)
                }
            })
            compositeDisposable.add(classroomObserver.chatObserver.subscribe {
                handleChatMessage(it)
            })
            compositeDisposable.add(classroomObserver.lessonPlanSlideObserver.subscribe {
                Timber.d("Got lessonPlanSlide! $it")
                _lessonPlanSlide.postValue(it)
            })
            compositeDisposable.add(classroomObserver.timelineObserver.subscribe {
                _whiteBoardTimelineUpdate.postValue(it)
                Timber.d("Got whiteboard_timeline! $it")
            })
            // This second source also writes showLessonSlides, so whichever posts last decides.
            compositeDisposable.add(classroomObserver.hasLessonPlanBehaviorSubject.distinctUntilChanged().subscribe {
                _showLessonSlides.postValue(it)
            })
            compositeDisposable.add(
                classroomObserver.lessonObserver
                .subscribe {
                    _lesson.postValue(it)
                }
            )
            // A tutorDeclined end reason raises a one-shot TutorDeclined effect.
            compositeDisposable.add(
                classroomObserver.lessonObserver
                    .subscribe {
                        if (it.endReason == "tutorDeclined") {
                            _viewEffect.postValue(SingleEvent(TutorDeclined))
                        }
                    }
            )
            // Stars updates are posted only when the mapped value differs from the previous one.
            compositeDisposable.add(
                classroomObserver.lessonObserver
                    .map { lesson -> lesson.toStarsUpdate() }
                    .distinctUntilChanged()
                    .subscribe {
                        _starsUpdate.postValue(it)
                    }
            )

            observeVideoStreamEvents()

            // connect is called only after every subscription above is attached.
            watcher.connect()
        }
    }

    /**
     * Returns early if makeClassroomObserver has not run.
     */
    private fun observeVideoStreamEvents() {
        val requiredClassroomObserver = classroomObserver ?: return

        // Screen-share-on events come from chat updates whose stream set changed. Repeats of the
        // same streams are dropped before mapping.
        val screenshareOnEventObservable = requiredClassroomObserver.chatObserver
            .filter { it.isScreenShareOn() }
            .map { it.screenShareOnStreams() }
            .distinctUntilChanged()
            .map { it.toScreenShareOn() }

        // Screen-share-off events come from lesson state changes, and only changes that count as
        // turning off pass.
        val screenshareOffEventObservable = requiredClassroomObserver.lessonObserver
            .map { lesson -> lesson.screenShareOffState() }
            .distinctUntilChanged()
            .filter { it.isScreenShareOffChange() }
            .map { it.toScreenShareOff() }

        val tutorTabletStreamEventObservable = requiredClassroomObserver.chatObserver
            .filter { it.isTutorStreamChange() }
            .map { it.toTutorStream() }
            .distinctUntilChanged()

        // The four sources are merged, and consecutive equal events are dropped before posting.
        val eventObservable: Observable<VideoStreamEvent> = Observable.merge(
            screenshareOffEventObservable,
            screenshareOnEventObservable,
            tutorTabletStreamEventObservable,
            videoPlatformObserver.videoStreamEventObserver
        )
            .distinctUntilChanged()

        compositeDisposable.add(
            eventObservable.subscribe { event ->
                _videoStreamEvent.postValue(event)
            }
        )

        // Recomputes lesson status only when the end reason or either stream status changes, so
        // other lesson field updates are ignored.
        compositeDisposable.add(
            Observable.combineLatest(
                requiredClassroomObserver.lessonObserver, videoPlatformObserver.publisherStreamStatus, videoPlatformObserver.subscriberStreamStatus
            ) { lesson, publisherStreamStatus, subscriberStreamStatus ->
                Triple(lesson, publisherStreamStatus, subscriberStreamStatus)
            }.distinctUntilChanged { current, previous ->
                current.first.endReason == previous.first.endReason &&
                    current.second == previous.second &&
                    current.third == previous.third
            }.subscribe { (lesson, publisherStreamStatus, subscriberStreamStatus) ->
                resolveLessonStatus(lesson, publisherStreamStatus, subscriberStreamStatus)
            }
        )
    }

    /**
     * Batches are handled on the computation scheduler. A batch counts only if its id equals the
     * current whiteboard timeline id, so touches for an older timeline are dropped.
     */
    fun handleTouches(touchIntermediaryStream: Observable<Pair<List<TouchStrokeIntermediary>, String>>) {
        compositeDisposable.add(
            touchIntermediaryStream
                .observeOn(Schedulers.computation())
                .filter {
                    it.second != null && it.second == whiteboardTimelineUpdate.value?.id
                }
                .map {
                    convertTouchesToStrokes(it.first)
                }
                .subscribeWith(object : DisposableObserver<List<Stroke>>() {
                    override fun onNext(strokes: List<Stroke>) {
                        postStrokes(strokes)
                    }

                    override fun onError(e: Throwable) {
                        Timber.i(e, "Failed to register touches")
                    }

                    override fun onComplete() {
                        /*no-op*/
                    }
                })
        )
    }

    /**
     * Strokes are dropped when no timeline has arrived. The timeline id is taken before launching
     * the coroutine.
     */
    private fun postStrokes(strokes: List<Stroke>) {
        val whiteBoardTimelineUpdate = whiteboardTimelineUpdate.value ?: return
        viewModelScope.launch {
            addStrokesUseCase.execute(whiteBoardTimelineUpdate.id, strokes)
        }
    }

    /**
     * For touches A (first), B and C, the strokes are A to B and B to C. A first touch adds no
     * stroke but becomes the start of the next.
     */
    private fun convertTouchesToStrokes(touches: List<TouchStrokeIntermediary>): List<Stroke> {
        val strokes = mutableListOf<Stroke>()
        for (touch in touches) {
            // If a non-first touch has no previous touch, both ends use its own point and the
            // stroke has zero length.
            if (!touch.isFirstTouch()) {
                strokes.add(
                    Stroke(
                        x1 = prevTouch?.x ?: touch.x,
                        y1 = prevTouch?.y ?: touch.y,
                        x2 = touch.x,
                        y2 = touch.y,
                        color = "#94D6DA"
                    )
                )
            }
            // Updated for every touch, first or not, and kept for the next batch.
            prevTouch = touch
        }
        return strokes
    }

    /**
     * Goes to the preroll video only when both lessonId and the lesson's preroll URL are non-null;
     * otherwise it goes straight to the classroom.
     */
    private fun onContinueClicked() {
        val hasMultiMedia = listOf(lessonId, lesson.value?.prerollVideo?.url).all { it != null }
        if (hasMultiMedia) {
            router.showPreRollVideo()
        } else {
            router.onGoToClassroom()
        }
    }

    /**
     * Does nothing without a display user. On success the returned preference replaces the shown
     * one; on failure only the loading flag clears.
     */
    fun setSelection(option: CorrectionPreferenceOption) {
        displayUser?.let {
            _isLoading.postValue(true)
            val observable = Webservice.CorrectionPreferenceOptions.set(it.userId, option)
                .observeOn(AndroidSchedulers.mainThread())
            compositeDisposable.add(observable.subscribe(
                { preferenceOption ->
                    _isLoading.postValue(false)
                    _studentProfileCorrectionPreference.postValue(
                        StudentProfileCorrectionViewState(
                            showEditIcon = environment.platform == Platform.Classic,
                            preference = preferenceOption
                        )
                    )
                },
                { error ->
                    _isLoading.postValue(false)
                    Timber.d("unable to save student correction preferences")
                }
            ))
        }
    }

    /**
     * The length must be between 1 and the balance minutes. With 30 minutes, 30 passes and 31 or 0
     * fail; with no balance the range 1..0 is empty, so nothing passes.
     */
    fun canSetDurationTo(minutes: Int): Boolean {
        val lessonLength = minutes
        val balance = studentBalance.value?.allMinutes ?: 0
        return (lessonLength in 1..balance)
    }

    /**
     * Does nothing without a lesson. On success the returned lesson replaces the current one,
     * which also refreshes the duration state.
     */
    fun updateLessonDuration(duration: Int) {
        lesson.value?.let {
            _isLoading.postValue(true)
            val observable = Webservice.updateLessonDuration(it.id, duration)
                .observeOn(AndroidSchedulers.mainThread())
            compositeDisposable.add(observable.subscribe(
                { lesson ->
                    _isLoading.postValue(false)
                    _lesson.postValue(lesson)
                },
                { error ->
                    _isLoading.postValue(false)
                    Timber.d("unable to set lesson minutes preferences")
                }
            ))
        }
    }

    /**
     * A null option sends a null enrollment id. The selected option is posted only after the
     * server succeeds.
     */
    fun updateEnrollment(enrollmentOption: EnrollmentOption?) {
        lesson.value ?: return
        val lesson = lesson.value!!

        _isLoading.postValue(true)
        val observable = Webservice.updateLessonPlan(lessonId = lesson.id, enrollmentId = enrollmentOption?.enrollmentId)
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observable.map { it.toLessonUpdate() }.subscribe(
            {
                _lesson.postValue(it)
                _selectedEnrollmentOption.postValue(
                    SelectedEnrollmentViewState(
                        environment.platform == Platform.Classic,
                        enrollmentOption,
                    )
                )
                _isLoading.postValue(false)
            },
            { error ->
                _isLoading.postValue(false)
                Timber.d("unable to set enrollment preference")
            }
        ))
    }

    /**
     * True whenever any reservation id has been set, even before a lesson exists.
     */
    fun isReservedCall(): Boolean {
        return reservationId.value != null
    }

    /**
     * Runs the same teardown as a finished lesson.
     */
    override fun onCleared() {
        clear()
    }

    fun setTutorId(tutorId: String?) {
        this.tutorId.value = tutorId
    }

    fun setEnrollmentId(enrollmentId: String?) {
        this.enrollmentId.value = enrollmentId
    }

    fun setReservationId(reservationId: String?) {
        this.reservationId.value = reservationId
    }

    fun onEvent(event: ClassroomEvent) {
        // UserLeft sets the status synchronously, so the after-chat teardown runs at once.
        // ExitClassroom passes afterChat's result, or null when no status exists.
        when (event) {
            is ClassroomEvent.CancelClicked -> router.onExitClicked()
            is ClassroomEvent.ContinueClicked -> onContinueClicked()
            is ClassroomEvent.EditEnglishName -> router.onEditEnglishName()
            is ClassroomEvent.EditCourse -> router.onEditCourse()
            is ClassroomEvent.EditLessonDuration -> router.onEditLessonDuration()
            is ClassroomEvent.CorrectionStyleClicked -> router.onEditCorrectionStyle()
            is ClassroomEvent.EnteredClassroom -> studentEnteredClassroom.onNext(true)
            is ClassroomEvent.ExitClassroom -> router.onExitClassroomClicked(afterChatStatus.value?.let { afterChat(it) })
            is ClassroomEvent.SaveEnglishNameClicked -> router.onSaveEnglishNameClicked()
            is ClassroomEvent.SaveLessonDurationClicked -> router.onSaveLessonDurationClicked()
            is ClassroomEvent.SkipToClassroom -> router.onSkipToClassroom()
            is ClassroomEvent.ContinueToLobby -> router.onContinueToLobby()
            is ClassroomEvent.LessonLoaded -> router.onGoTo(lesson.value)
            is ClassroomEvent.UserLeft -> _afterChatStatus.value = AfterChatStatus.USER_LEFT
            is ClassroomEvent.BuyMinutesClicked -> router.onBuyMinutesClicked()
        }
    }

    companion object {
        /**
         * Skip delay used until a lesson gives its own, in seconds.
         */
        private const val DEFAULT_SKIP_DELAY_SEC = 5
    }
}
