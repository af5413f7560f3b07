/*
 * Drives a student's live classroom session: it creates a lesson and its chat through REST calls,
 * keeps the lesson alive, reacts to the video platform's stream ids and statuses, and follows live
 * lesson, chat, slide and whiteboard updates over a websocket watcher. Data comes in through HTTP
 * callbacks, through Rx streams from VideoPlatformObserver and ClassroomObserver, and through UI
 * events passed to onEvent. It leaves as LiveData values the view observes or as router calls. The
 * init block wires most of the flow: once both a lesson and a chat exist, the websocket observer
 * is built once and the classroom is marked ready. Setting any after-chat status asks the server
 * to end the lesson and tears everything down through clear(), which onCleared also calls.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.DisplayUserHolder
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.classroom.ClassroomObserver
import com.quavavex.quavavex.classroom.ClassroomViewState
import com.quavavex.quavavex.classroom.EnrollmentOption
import com.quavavex.quavavex.classroom.PublisherStreamStatus
import com.quavavex.quavavex.classroom.SubscriberStreamStatus
import com.quavavex.quavavex.classroom.VideoPlatformObserver
import com.quavavex.quavavex.classroom.VideoStreamEvent
import com.quavavex.quavavex.classroom.model.LessonPlanSlide
import com.quavavex.quavavex.data.FavoriteTutorRepositoryImpl
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.AfterChatData
import com.quavavex.quavavex.model.AfterChatStatus
import com.quavavex.quavavex.model.AvailableMinutes
import com.quavavex.quavavex.model.Chat
import com.quavavex.quavavex.model.CorrectionPreferenceOption
import com.quavavex.quavavex.model.Lesson
import com.quavavex.quavavex.model.LessonModule
import com.quavavex.quavavex.model.LessonPart
import com.quavavex.quavavex.model.LessonPlan
import com.quavavex.quavavex.model.Stroke
import com.quavavex.quavavex.model.StudentProfileCorrectionPreference
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.model.WhiteboardTimeLine
import com.quavavex.quavavex.model.deserialize.LessonModuleDeserializer
import com.quavavex.quavavex.model.timerText
import com.quavavex.quavavex.navigation.routers.ClassroomRouter
import com.quavavex.quavavex.watch.Watcher
import com.quavavex.quavavex.watch.WebsocketWatchable
import com.quavavex.quavavex.watch.model.WatchableModel
import com.quavavex.quavavex.watch.watchable.WatchModel
import com.quavavex.quavavex.websocket.WebsocketConnection
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.HttpUrl
import retrofit2.Call
import retrofit2.Callback
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

/**
 * tutorId, reservationId and enrollmentId may each be null. tutorId and reservationId go into
 * lesson creation, tutorId also starts a favorite check, and enrollmentId preselects an enrollment
 * option.
 */
class ClassroomViewModel(
    private var tutorId: String?,
    private var reservationId: String?,
    private var enrollmentId: String?,
    private var userSessionManager: UserSessionManager,
    private var router: ClassroomRouter
) : BaseViewModel(), DisplayUserHolder {

    /**
     * Source of the video platform's publisher stream ids, subscription state, stream statuses and
     * video events, consumed by the init block and observeVideoStreamEvents.
     */
    private val videoPlatformObserver: VideoPlatformObserver = VideoPlatformObserver()
    private val favoriteTutorRepository: FavoriteTutorRepositoryImpl = FavoriteTutorRepositoryImpl

    /**
     * Starts as false. The connectToTutor zip filters out false, so only a true pushed by the
     * EnteredClassroom event can pair with a publisher stream id.
     */
    private val studentEnteredClassroom = BehaviorSubject.createDefault(false)

    /**
     * Set from the created lesson before it is posted, so createChat, which runs after
     * createLesson succeeds, can read it at once.
     */
    private var lessonId: String? = null
    private var watcher: Watcher? = null
    /**
     * Null until the favorites repository emits. afterChat treats null as missing data and falls
     * back to a cancelled result.
     */
    private var tutorIsFavorite: Boolean? = null

    /**
     * The timer tasks override cancel() to also cancel their own Timer, so cancelling a task stops
     * its backing thread. clear() cancels all three.
     */
    private var keepAliveTimer: TimerTask? = null
    private var getTutorStreamIdTimer: TimerTask? = null
    private var getScreenshareStreamIdTimer: TimerTask? = null
    private var classroomObserver: ClassroomObserver? = null

    /**
     * Private mutable holders are exposed read-only through the getters below. Most are written
     * with postValue, so an update lands on the main thread later, and a read right after a post
     * can still see the old value.
     */
    private val _chat: MutableLiveData<Chat?> = MutableLiveData()
    private val _lesson: MutableLiveData<Lesson?> = MutableLiveData()
    private val _tutor: MutableLiveData<Tutor?> = MutableLiveData()
    private val _subscribed = MutableLiveData(false)
    private val _timerText: MediatorLiveData<String?> = MediatorLiveData()
    private val _lessonPlanSlide: MutableLiveData<LessonPlanSlide?> = MutableLiveData()
    private val _showLessonSlides = MutableLiveData(false)
    private val _lessonChatPair: MediatorLiveData<Pair<Lesson?, Chat?>> = MediatorLiveData()
    private val _whiteBoardTimeLineUpdate: MutableLiveData<WhiteboardTimeLine?> = MutableLiveData()
    private val _showSlides: MediatorLiveData<Boolean?> = MediatorLiveData()
    private val _starsUpdate: MutableLiveData<LessonStarsUpdate?> = MutableLiveData()
    private val _afterChatStatus: MutableLiveData<AfterChatStatus?> = MutableLiveData()
    private val _classroomIsReady = MutableLiveData(false)
    private val _videoStreamEvent = MutableLiveData<VideoStreamEvent?>()
    private val _viewState: MediatorLiveData<ClassroomViewState?> = MediatorLiveData()

    /**
     * Stars show only on the Kids platform; the same constant also skips enrollment loading.
     */
    private val showStars: Boolean = Constants.PLATFORM == Platform.Kids

    /**
     * Plain flags the view reads and writes; nothing in this class acts on them.
     */
    private var cameraOn: Boolean = true
    private var audioOn: Boolean = true

    private val _studentProfileCorrectionPreference = MutableLiveData<StudentProfileCorrectionPreference?>()
    private val _enrollmentOptions = MutableLiveData<List<EnrollmentOption>?>()
    private val _selectedEnrollmentOption = MutableLiveData<EnrollmentOption?>()
    private val _englishName = MutableLiveData<String?>()
    private val _availableMinutes = MutableLiveData<AvailableMinutes?>()
    /**
     * Derived from the lesson's minutes in init and re-posted only when the integer changes.
     */
    private val _lessonDuration = MediatorLiveData<Int?>()

    /**
     * Both are attached with observeForever in init, so they are not tied to any view lifecycle
     * and have to be removed in clear().
     */
    private val lessonChatPairObserver: Observer<Pair<Lesson?, Chat?>>
    private val afterChatObserver: Observer<AfterChatStatus?>

    override fun getUserSessionManager(): UserSessionManager {
        return userSessionManager
    }

    fun setUserSessionManager(userSessionManager: UserSessionManager) {
        this.userSessionManager = userSessionManager
    }

    init {
        // Fires on every lesson or chat change. When both are present it builds the websocket
        // observer at most once, since classroomObserver stays set afterwards. It also flips
        // readiness from false to true once; a null readiness value is left alone.
        lessonChatPairObserver = Observer { pair: Pair<Lesson?, Chat?> ->
            val lesson: Lesson? = pair.first
            val chat: Chat? = pair.second
            if (lesson != null && chat != null) {
                if (classroomObserver == null) {
                    makeClassroomObserver(lesson.id, chat.id)
                }

                if (_classroomIsReady.value != null && !_classroomIsReady.value!!) {
                    _classroomIsReady.postValue(true)
                }
            }
        }

        // Any after-chat status value ends the current lesson on the server if one is loaded. It
        // then tears down timers, the socket and both forever-observers, so this runs only for the
        // first status it receives.
        afterChatObserver = Observer{ afterChatStatus: AfterChatStatus? ->
            getLesson().value?.let {
                endLesson(it.id)
            }

            clear()
        }

        // Slides show only when the tutor stream is subscribed and the lesson has a presentation.
        // Each source recomputes the AND from its own new value and the other source's current
        // value, posting only on a change. Example: subscribed true with showLessonSlides false
        // gives false; a later showLessonSlides true gives true.
        _showSlides.addSource(_subscribed) { subscribed: Boolean ->
            var value: Boolean =
                ((_showLessonSlides.value ?: false) && subscribed)
            if (getShowSlides().value != value) {
                _showSlides.postValue(value)
            }
        }


        _showSlides.addSource(_showLessonSlides) { showLesson: Boolean ->
            var value: Boolean =
                ((_subscribed.value ?: false) && showLesson)
            if (getShowSlides().value != value) {
                _showSlides.postValue(value)
            }
        }

        // zip pairs emissions by position, and the combiner keeps the stream id and drops the
        // true. The first distinct publisher stream id waits for the first entry into the
        // classroom; a second stream id waits for a second entry event. Example: stream ids A then
        // B with one EnteredClassroom event activate the chat only for A.
        val connectToTutor: Disposable = Observable.zip(
            videoPlatformObserver.publisherStreamIdObserver.distinctUntilChanged(),
            studentEnteredClassroom.filter({ it -> it }),
            { a, b -> a }
        ).subscribe({ tutorStreamId ->
                activateChat(tutorStreamId)
                _viewState.postValue(ClassroomViewState.WaitingForTutor)
            })

        compositeDisposable.add(connectToTutor)

        // Every new publisher stream id is reported to the server without activating the chat,
        // whether or not the student has entered. The zip above sends the activating call.
        val publishLesson: Disposable = videoPlatformObserver.publisherStreamIdObserver.distinctUntilChanged()
            .subscribe({ streamId ->
                publishLesson(streamId, false)
            })

        compositeDisposable.add(publishLesson)

        // Only the change to subscribed acts here: it tells the server the lesson is subscribed
        // and shows the in-call state. A false value does nothing.
        val lessonSubscribed: Disposable = videoPlatformObserver.isSubscribedToTutorStreamObserver.distinctUntilChanged()
            .subscribe({ subscribed ->
                if (subscribed) {
                    didSubscribeToTutorStream()
                    _viewState.postValue(ClassroomViewState.InCall)
                }
            })
        compositeDisposable.add(lessonSubscribed)


        // With a tutor known up front, the favorite flag is fetched at once. Otherwise updateTutor
        // fetches it once the subscribed lesson names its tutors.
        tutorId?.let {
            tutorId: String -> getTutorIsFavorite(tutorId)
        }

        // Timer text follows the lesson only while subscribed; before that, lesson changes leave
        // it untouched.
        _timerText.addSource(_lesson) { lesson: Lesson? ->
            if( _subscribed.value != null && lesson != null) {
                if (_subscribed.value!!) {
                    _timerText.postValue(lesson.timerText)
                }
            }
        }

        // Covers the order where the lesson arrived before the subscription, so the timer text
        // appears as soon as subscribed turns true.
        _timerText.addSource(_subscribed) { subscribed: Boolean ->
            getLesson().value?.let {
                if (subscribed) {
                    _timerText.postValue(it.timerText)
                }
            }
        }

        // minutes is converted to Int. A null minutes value posts null when the current duration
        // is non-null.
        _lessonDuration.addSource(_lesson) {  _: Lesson? ->
            getLesson().value?.let {
                val newLessonDuration: Int? = it.minutes?.toInt()

                if (newLessonDuration != _lessonDuration.value) {
                    _lessonDuration.postValue(newLessonDuration)
                }
            }
        }

        // Each source keeps the other half of the pair from the mediator's current value, so the
        // pair tracks the latest lesson and chat.
        _lessonChatPair.addSource(_lesson) {lesson: Lesson? ->
            val pair: Pair<Lesson?, Chat?>? = _lessonChatPair.value
            _lessonChatPair.postValue(Pair(lesson, pair?.second))
        }
        _lessonChatPair.addSource(_chat) { chat: Chat? ->
            val pair: Pair<Lesson?, Chat?>? = _lessonChatPair.value
            _lessonChatPair.postValue(Pair(pair?.first, chat))
        }
        _lessonChatPair.observeForever(lessonChatPairObserver)

        // Display user updates refresh the English name and the available minutes.
        val updateUser: Disposable = getDisplayUserObservable().subscribe {
            _englishName.postValue(it.englishName)
            _availableMinutes.postValue(it.availableMinutes)
        }
        compositeDisposable.add(updateUser)

        // Once any after-chat status is set, the view state is cleared with setValue. This needs
        // the main thread, where LiveData source callbacks run.
        _viewState.addSource(getAfterChatStatus()) { afterChatStatus: AfterChatStatus? ->
            afterChatStatus?.let {
                _viewState.value = null
            }
        }

        // Initial state until the zip above moves it to WaitingForTutor and a subscription moves
        // it to InCall.
        _viewState.postValue(ClassroomViewState.Connecting)

        _afterChatStatus.observeForever(afterChatObserver)
    }


    fun getVideoPlatformObserver(): VideoPlatformObserver {
        return videoPlatformObserver
    }

    /**
     * True as soon as any after-chat status has been applied, including USER_LEFT.
     */
    fun getLessonEnded(): Boolean {
        return _afterChatStatus.value != null
    }

    fun getShowStars(): Boolean {
        return showStars
    }

    fun getCameraOn(): Boolean {
        return cameraOn
    }

    fun setCameraOn(cameraOn: Boolean) {
        this.cameraOn = cameraOn
    }

    fun getAudioOn(): Boolean {
        return audioOn
    }

    fun setAudioOn(audioOn: Boolean) {
        this.audioOn = audioOn
    }

    /**
     * False while no chat has been created; otherwise the chat's own flag decides.
     */
    fun getCanToggleCamera(): Boolean {
        val hasChat = getChat().value != null
        return hasChat && getChat().value!!.allowCameraToggle

    }

    fun getVideoStreamEvent(): LiveData<VideoStreamEvent?> {
        return _videoStreamEvent
    }

    fun getAfterChatStatus(): LiveData<AfterChatStatus?> {
        return _afterChatStatus
    }

    fun getStarsUpdate(): LiveData<LessonStarsUpdate?> {
        return _starsUpdate
    }


    fun getAvailableMinutes(): LiveData<AvailableMinutes?> {
        return _availableMinutes
    }

    fun getEnglishName(): LiveData<String?> {
        return _englishName
    }

    fun getLesson(): LiveData<Lesson?> {
        return _lesson
    }

    fun getChat(): LiveData<Chat?> {
        return _chat
    }

    fun getTimerText(): LiveData<String?> {
        return _timerText
    }

    fun getTutor(): LiveData<Tutor?> {
        return _tutor
    }

    fun getLessonPlanSlide(): LiveData<LessonPlanSlide?> {
        return _lessonPlanSlide
    }

    fun getWhiteboardTimelineUpdate(): LiveData<WhiteboardTimeLine?> {
        return _whiteBoardTimeLineUpdate
    }

    fun getShowSlides(): LiveData<Boolean?> {
        return _showSlides
    }

    fun getStudentProfileCorrectionPreference(): LiveData<StudentProfileCorrectionPreference?> {
        return _studentProfileCorrectionPreference
    }

    fun getEnrollmentOptions(): LiveData<List<EnrollmentOption>?> {
        return _enrollmentOptions
    }

    fun getSelectedEnrollmentOption(): LiveData<EnrollmentOption?> {
        return _selectedEnrollmentOption
    }

    fun getLessonDuration(): LiveData<Int?> {
        return _lessonDuration
    }

    fun getLessonChatPairObserver(): Observer<Pair<Lesson?, Chat?>> {
        return lessonChatPairObserver
    }

    fun getClassroomIsReady(): LiveData<Boolean> {
        return _classroomIsReady
    }

    fun getViewState(): LiveData<ClassroomViewState?> {
        return _viewState
    }

    fun updateDisplayName(displayName: String) {
        getUserSessionManager().updateDisplayName(displayName)
    }

    /**
     * Does nothing without a display user. The result is observed on the main thread. Both
     * outcomes clear the loading flag, and a failure leaves the previous preference in place.
     */
    fun loadStudentPreferences() {
        getDisplayUser()?.let {
            compositeDisposable.add(Webservice.CorrectionPreferenceOptions.fetch(it.userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _isLoading.postValue(false)
                        _studentProfileCorrectionPreference.postValue(it)
                    },
                    {
                        _isLoading.postValue(false)
                        Log.d("TutorApp", "unable to fetch student correction preferences")
                    }
                ))
        }
    }

    /**
     * Skipped on the Kids platform and when no display user is known.
     */
    fun loadEnrollmentsIfNecessary() {
        if (Constants.PLATFORM == Platform.Kids) {
            return
        }

        getDisplayUser()?.let {
            val loadEnrollments: Disposable = Webservice.fetchUserEnrollmentsSingle()
                .flatMap(::loadEnrollmentsFlatMap)
                .subscribe(
                    { options ->
                        _enrollmentOptions.postValue(options)
                        _isLoading.postValue(false)

                        // The default choice is the first option. A constructor enrollmentId
                        // overrides it with the matching option, or with null when none matches;
                        // then no lesson update is sent and the selection is posted as null.
                        // Example: options [e1, e2] with enrollmentId e2 selects e2, while
                        // enrollmentId e9 selects nothing.
                        var enrollmentOption: EnrollmentOption? = options.firstOrNull()

                        enrollmentId?.let {
                            enrollmentOption = options.find { enrollment ->
                                enrollment.enrollmentId == enrollmentId }
                        }

                        // updateEnrollment needs a loaded lesson and otherwise returns early.
                        enrollmentOption?.let(::updateEnrollment)

                        _selectedEnrollmentOption.postValue(enrollmentOption)
                    },
                    {
                        _isLoading.postValue(false)
                        Log.d("TutorApp", "unable to fetch student enrollment options")
                    }
                )

            compositeDisposable.add(loadEnrollments)
        }
    }

    /**
     * Runs only while no lesson is loaded. If one already is, onComplete is never called, so
     * createLessonAndChat does nothing on a second call. The display user, tutor and reservation
     * ids may each be null and are sent as they are.
     */
    private fun createLesson(
        onComplete: ((success: Boolean) -> Unit)
    ) {
        if (getLesson().value == null) {
            val displayUser: User? = getDisplayUser()

            val onSuccess = QuavavexClient.OnSuccess<Lesson> { lesson: Lesson ->
                lessonId = lesson.id
                _lesson.postValue(lesson)
                onComplete(true)
            }
            val onFailure = QuavavexClient.OnFailure { e: Throwable? ->
                onComplete(false)
            }
            val createLessonCallback = QuavavexClient.callback().success(onSuccess)
                .failure(onFailure)
                .build()
            QuavavexClient.get().createLesson(
                QuavavexClient.CreateLessonData(
                    displayUser?.userId,
                    tutorId,
                    reservationId
                )
            ).enqueue(createLessonCallback)
        }
    }

    /**
     * The chat is created only after the lesson call succeeds, since createChat reads the lessonId
     * set by that success.
     */
    fun createLessonAndChat() {
        createLesson {
            if (it) {
                createChat()
            }
        }
    }

    /**
     * On success the chat is posted, which together with the lesson triggers
     * lessonChatPairObserver, and keep-alive pings start for the lesson. A failure is only logged.
     */
    private fun createChat() {
        val onSuccess: QuavavexClient.OnSuccess<Chat?> =
            QuavavexClient.OnSuccess { chat: Chat? ->
                _chat.postValue(chat)
                startKeepAlive(lessonId)
            }
        val onFailure: QuavavexClient.OnFailure =
            QuavavexClient.OnFailure { e: Throwable? ->
                Log.e("TutorApp", "Failed to create chat", e)
            }
        val chatCallback: Callback<Chat?> = QuavavexClient.callback<Chat?>()
            .success(onSuccess)
            .failure(onFailure)
            .build()
        val data: QuavavexClient.CreateLessonChatData = QuavavexClient.CreateLessonChatData()
        QuavavexClient.get().createLessonChat(lessonId, data).enqueue(chatCallback)
    }

    /**
     * Same server call as the plain stream-id publish, but with the chat activation flag set.
     */
    fun activateChat(streamId: String) {
        publishLesson(streamId, true)
    }

    /**
     * Does nothing until a lesson is loaded. The server's updated lesson replaces the current one.
     */
    private fun publishLesson(streamId: String?, activateChat: Boolean = false) {
        val lesson: Lesson? = getLesson().value
        if (lesson != null) {
            val lessonPublished: Call<Lesson?> = QuavavexClient.get().lessonPublished(
                lesson.id,
                QuavavexClient.LessonPublishedData(
                    streamId, activateChat
                )
            )
            val lessonPublishedCallback: Callback<Lesson?> = QuavavexClient.callback<Lesson?>()
                .success(QuavavexClient.OnSuccess<Lesson?> { lesson1: Lesson? ->
                    _lesson.postValue(lesson1)
                })
                .failure(QuavavexClient.OnFailure { e: Throwable? ->
                    Log.e(
                        "TutorApp", "Failed to publish lesson", e
                    )
                })
                .build()
            lessonPublished.enqueue(lessonPublishedCallback)
        }
    }

    /**
     * The tutor is requested only while none is loaded, so repeated subscriptions don't fetch it
     * again.
     */
    private fun didSubscribeToTutorStream() {
        val lesson: Lesson? = getLesson().value
        val needsTutor: Boolean = getTutor().value == null
        if (lesson != null) {
            lessonSubscribed(lesson.id, needsTutor)
        }
    }

    /**
     * The role query marks the caller as the student. Success posts the returned lesson and sets
     * subscribed, which drives the timer text and slide visibility.
     */
    private fun lessonSubscribed(lessonId: String, makeTutorRequest: Boolean) {
        val query = mapOf("role" to "student")
        val call = QuavavexClient.get().lessonSubscribed(lessonId, query)
        val callback = QuavavexClient.callback<Lesson>()
            .success(QuavavexClient.OnSuccess<Lesson> {
                _lesson.postValue(it)
                _subscribed.postValue(true)
                if (makeTutorRequest) {
                    updateTutor(it)
                }
            })
            .failure(QuavavexClient.OnFailure {
                Log.e("TutorApp", "Failed to subscribe lesson", it)
            }).build()

        call.enqueue(callback)
    }

    /**
     * Pings the server at once and then every 10000 ms on a named, non-daemon timer thread. Each
     * call creates a new timer, and the field keeps only the latest task.
     */
    fun startKeepAlive(lessonId: String?) {
        val timer = Timer("keepAlive", false)
        val keepAliveTimer: TimerTask = object : TimerTask() {
            override fun run() {
                QuavavexClient.get().keepAlive(lessonId)
            }

            override fun cancel(): Boolean {
                timer.cancel()
                return super.cancel()
            }
        }
        timer.schedule(keepAliveTimer, 0, 10000)
        this.keepAliveTimer = keepAliveTimer
    }

    /**
     * Cancels any earlier polling first. Polling every 1000 ms starts only if the given id differs
     * from the chat's tutor stream id. An equal id just stops polling, and without a chat nothing
     * happens.
     */
    fun fetchTutorStreamId(streamId: String) {
        val chat = _chat.value
        if (chat != null) {
            getTutorStreamIdTimer?.cancel()
            if (streamId != chat.tutorStreamId) {
                val timer = Timer("getTutorStreamId", false)
                val getStreamIdTimer: TimerTask = object : TimerTask() {
                    override fun run() {
                        QuavavexClient.get().getTutorStreamId(chat, this@ClassroomViewModel, streamId)
                    }

                    override fun cancel(): Boolean {
                        timer.cancel()
                        return super.cancel()
                    }
                }
                timer.schedule(getStreamIdTimer, 0, 1000)
                getTutorStreamIdTimer = getStreamIdTimer
            }
        }
    }

    /**
     * Posting the returned lesson lets observers see its final state.
     */
    private fun endLesson(lessonId: String) {
        val endLesson: Call<Lesson?> = QuavavexClient.get().endLesson(lessonId)
        val endLessonCallback: Callback<Lesson?> = QuavavexClient.callback<Lesson?>()
            .success(QuavavexClient.OnSuccess<Lesson?> { lesson: Lesson? ->
                _lesson.postValue(lesson)
                Log.i("TutorApp", "Lesson ended.")
            })
            .failure(QuavavexClient.OnFailure { e: Throwable? ->
                Log.e(
                    "TutorApp", "Failed to end lesson", e
                )
            })
            .build()
        endLesson.enqueue(endLessonCallback)
    }

    /**
     * Only the last entry of tutorIds is used, both for the favorite check and for loading the
     * tutor; a null or empty list does nothing. Example: tutorIds [t1, t2] loads t2.
     */
    private fun updateTutor(lesson: Lesson) {
        val tutorIds = lesson.tutorIds
        if (tutorIds != null && tutorIds.isNotEmpty()) {
            getTutorIsFavorite(tutorIds.last())

            val getTutor: Call<Tutor?> = QuavavexClient.get().getTutorById(tutorIds.last())
            val getTutorCallback: Callback<Tutor?> = QuavavexClient.callback<Tutor?>()
                .success(QuavavexClient.OnSuccess<Tutor?> { tutor: Tutor? ->
                    _tutor.postValue(tutor)
                })
                .failure(QuavavexClient.OnFailure { e: Throwable? ->
                    Log.e(
                        "TutorApp", "Failed to get tutor", e
                    )
                })
                .build()
            getTutor.enqueue(getTutorCallback)
        }
    }

    /**
     * Recomputes the flag on every repository emission, counting only active favorites. Example:
     * t1 active and t2 inactive give true for t1 and false for t2.
     */
    private fun getTutorIsFavorite(tutorId: String) {
        val getFavorites = favoriteTutorRepository.get().subscribe { favorites: List<QuavavexClient.FavoriteTutor> ->
            tutorIsFavorite = favorites.filter { it.isActive }.map { it.tutorId }.contains(tutorId)
        }

        compositeDisposable.add(getFavorites)
    }

    /**
     * A publisher ERROR cancels the session regardless of anything else. While the lesson has no
     * end reason, subscriber OK shows the call and DROPPED shows the tutor reconnecting; other
     * statuses leave the view as it is. A set end reason maps end, simultaneousReason and
     * tutorPressedBan to after-chat statuses and ignores any other reason.
     */
    private fun resolveLessonStatus(
        lesson: Lesson,
        pubStreamStatus: PublisherStreamStatus,
        subscriberStreamStatus: SubscriberStreamStatus
    ) {
        when (pubStreamStatus) {
            PublisherStreamStatus.ERROR ->
                _afterChatStatus.postValue(AfterChatStatus.CANCELLED)
            else -> {}
        }

        if (lesson.endReason.isNullOrBlank()) {
            when (subscriberStreamStatus) {
                SubscriberStreamStatus.OK ->
                    _viewState.postValue(ClassroomViewState.InCall)

                SubscriberStreamStatus.DROPPED ->
                    _viewState.postValue(ClassroomViewState.TutorReconnecting)

                else -> {}
            }
        } else {
            lesson.endReason?.let {
                when (it) {
                    "end" -> _afterChatStatus.postValue(AfterChatStatus.TUTOR_LEFT)
                    "simultaneousReason" -> _afterChatStatus.postValue(AfterChatStatus.SIMULTANEOUS_LESSON)
                    "tutorPressedBan" -> _afterChatStatus.postValue(AfterChatStatus.TUTOR_PRESSED_BAN)
                }
            }
        }
    }

    /**
     * Needs tutor, chat, favorite flag and lesson all non-null. If any is missing, the given
     * status is dropped and the result is (null, CANCELLED). The lesson plan id prefers the first
     * entry of lessonPlanIds and falls back to lessonPlanId. Example: [p1, p2] gives p1, and a
     * null or empty list gives lessonPlanId.
     */
    private fun afterChat(status: AfterChatStatus) : Pair<AfterChatData?,AfterChatStatus> {
        val afterChatDataRequired = arrayOf(
            getTutor().value,
            getChat().value,
            tutorIsFavorite,
            getLesson().value
        )

        if (afterChatDataRequired.all { it != null }) {
            // filterNotNull keeps all four values in order because the all check passed, so the
            // destructuring positions match the array.
            afterChatDataRequired.filterNotNull().let { (tutor, chat, isStudentFavorite, lesson) ->
                tutor as Tutor
                chat as Chat
                lesson as Lesson
                val afterChatData = AfterChatData(
                    tutor.userId,
                    tutor.displayName,
                    tutor.avatarUrl,
                    isStudentFavorite as Boolean,
                    chat.id,
                    lesson.lessonPlanIds?.firstOrNull() ?: lesson.lessonPlanId
                )

                return Pair(afterChatData, status)
            }
        }

        return Pair(null, AfterChatStatus.CANCELLED )
    }

    /**
     * Called from afterChatObserver and from onCleared. Unset timers and a missing classroom
     * observer are skipped.
     */
    private fun clear() {
        getTutorStreamIdTimer?.cancel()
        getScreenshareStreamIdTimer?.cancel()
        keepAliveTimer?.cancel()
        classroomObserver?.disconnect()
        _lessonChatPair.removeObserver(lessonChatPairObserver)
        _afterChatStatus.removeObserver(afterChatObserver)
    }



    /**
     * Called at most once per view model, from lessonChatPairObserver. Builds the watch URL from
     * the base host plus ws, watch and the current auth role, and registers six watched
     * collections; LessonModule uses its own deserializer. All subscriptions are registered before
     * connect() is called.
     */
    fun makeClassroomObserver(lessonId: String, chatId: String) {
        val base: HttpUrl = HttpUrl.parse("https://www.tutoring.example")!!
        val url: HttpUrl = base.newBuilder().addPathSegment("ws").addPathSegment("watch")
            .addPathSegment(Webservice.getAuthRole()).build()

        val baseSocket: WebsocketConnection = WebsocketConnection(url.toString())
        val models: ArrayList<WatchableModel> = arrayListOf(
            WatchModel(
                Chat.collection,
                Chat::class.java
            ),
            WatchModel(
                LessonModule.collection,
                LessonModule::class.java,
                LessonModuleDeserializer()
            ),
            WatchModel(
                Lesson.collection,
                Lesson::class.java
            ),
            WatchModel(
                LessonPlan.collection,
                LessonPlan::class.java
            ),
            WatchModel(
                LessonPart.collection,
                LessonPart::class.java
            ),
            WatchModel(
                WhiteboardTimeLine.collection,
                WhiteboardTimeLine::class.java
            )
        )

        watcher = Watcher(baseSocket, models)
        classroomObserver = ClassroomObserver(watcher as WebsocketWatchable, lessonId, chatId)

        val observeLesson = classroomObserver!!.lessonObserver.subscribe {
            Log.d("TutorApp", "Got lesson! $it")
            // A presentation needs showLessonPlan explicitly true and a non-blank lessonPlanId,
            // and is posted only when it differs. The hasLessonPlanBehaviorSubject subscription
            // below writes the same LiveData, so whichever posts last wins.
            val hasPresentation =
                it.showLessonPlan == true && !it.lessonPlanId.isNullOrBlank()
            if (hasPresentation != _showLessonSlides.value) {
                _showLessonSlides.postValue(hasPresentation)
            }
        }

        compositeDisposable.add(observeLesson)

        val observeChat = classroomObserver!!.chatObserver.subscribe {
            Log.d("TutorApp", "Got chat! $it")
        }
        compositeDisposable.add(observeChat)

        val observeLessonSlides = classroomObserver!!.lessonPlanSlideObserver.subscribe {
            Log.d("TutorApp", "Got lessonPlanSlide! $it")
            _lessonPlanSlide.postValue(it)
        }
        compositeDisposable.add(observeLessonSlides)

        val observeTimeline = classroomObserver!!.timelineObserver.subscribe {
            _whiteBoardTimeLineUpdate.postValue(it)
            Log.d("TutorApp", "Got whiteboard_timeline! $it")
        }
        compositeDisposable.add(observeTimeline)

        compositeDisposable.add(
            classroomObserver!!.hasLessonPlanBehaviorSubject.distinctUntilChanged().subscribe({
                _showLessonSlides.postValue(it)
            }))

        // A second subscription to the same lesson stream feeds _lesson, which in turn updates the
        // lesson/chat pair, the timer text and the duration.
        compositeDisposable.add(classroomObserver!!.lessonObserver.subscribe {
            _lesson.postValue(it)
        })

        // Stars are recomputed for every lesson but posted only when the derived update changes.
        val observeStars = classroomObserver!!.lessonObserver.map {
            LessonStarsUpdate.fromLesson(it)
        }.distinctUntilChanged()
            .subscribe({ update -> _starsUpdate.postValue(update) })

        compositeDisposable.add(observeStars)

        observeVideoStreamEvents()

        watcher!!.connect()
    }

    private fun observeVideoStreamEvents() {
        // One ScreenShareOn per new screencast id while screen share is on.
        val observeScreenShareOn = classroomObserver!!.chatObserver
            .filter { chat -> chat.isScreenShareOnStream }
            .map { chat -> chat.screenCastStreamIdWhenScreenShareOn }
            .distinctUntilChanged()
            .map { VideoStreamEvent.ScreenShareOn }

        // distinctUntilChanged runs before the filter, so ScreenShareOff fires once each time the
        // lesson's screencast id becomes null or empty, including a first lesson that already has
        // none. Repeated empty values don't repeat it.
        val observeScreenShareOff = classroomObserver!!.lessonObserver
            .map { lesson -> lesson.screenCastStreamId }
            .distinctUntilChanged()
            .filter { screenCastStreamId -> screenCastStreamId.isNullOrEmpty() }
            .map { VideoStreamEvent.ScreenShareOff }

        // Each new non-empty tutor stream id becomes a TutorStreamChanged event.
        val observeTutor = classroomObserver!!.chatObserver
            .filter { chat ->  !chat.tutorStreamId.isNullOrEmpty() }
            .map { chat -> VideoStreamEvent.TutorStreamChanged(chat.tutorStreamId) }
            .distinctUntilChanged()

        // The final distinctUntilChanged drops back-to-back equal events across all sources.
        // Example: screen share on for id a and then b gives two ScreenShareOn values, and the
        // second is dropped unless another event came between them.
        val observeVideoStreamEvent: Disposable = Observable.merge<VideoStreamEvent>(
            observeScreenShareOff,
            observeScreenShareOn,
            observeTutor,
            videoPlatformObserver.videoStreamEventObserver
        ).distinctUntilChanged()
        .subscribe { _videoStreamEvent.postValue(it) }

        compositeDisposable.add(observeVideoStreamEvent)

        // combineLatest emits only after the lesson, publisher status and subscriber status have
        // each emitted once. The distinct check compares the lesson's end reason and the two stream
        // statuses, so a lesson update that changes none of them does not reach resolveLessonStatus.
        val observePlatformStreamStatus = Observable.combineLatest(
            classroomObserver!!.lessonObserver,
            videoPlatformObserver.publisherStreamStatus,
            videoPlatformObserver.subscriberStreamStatus,
            { lesson, pub, sub -> Triple(lesson, pub, sub) }
        ).distinctUntilChanged { a: Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>, b: Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus> ->
            a.first.endReason == b.first.endReason && a.second == b.second && a.third == b.third }
            .subscribe { (lesson, pubStreamStatus, subscriberStatus) ->
                resolveLessonStatus(lesson, pubStreamStatus, subscriberStatus) }

        compositeDisposable.add(observePlatformStreamStatus)
    }

    /**
     * Each item pairs a touch batch with the timeline id it was drawn on. Work moves to the
     * computation scheduler. An error is only logged, and it ends the subscription.
     */
    fun handleTouches(touchIntermediaryStream: Observable<kotlin.Pair<List<TouchStrokeIntermediary>, String?>>) {
        val registerTouches = touchIntermediaryStream.observeOn(Schedulers.computation())
            // Only touches drawn on the current whiteboard timeline are posted
            .filter { it.second != null && it.second == _whiteBoardTimeLineUpdate.value?.id }
            .map { convertTouchesToStrokes(it.first) }
            .subscribeWith(object : DisposableObserver<List<Stroke>>() {
                override fun onNext(strokes: List<Stroke>) {
                    postStrokes(strokes)
                }

                override fun onError(e: Throwable) {
                    Log.e("TutorApp", "Failed to register touches", e)
                }

                override fun onComplete() {}
            })

        compositeDisposable.add(registerTouches)
    }

    /**
     * Uses the whiteboard timeline that is current at posting time and does nothing without one.
     * The strokes go under the strokes key with the caller's auth role, and the subscription's
     * disposable joins compositeDisposable.
     */
    private fun postStrokes(strokes: List<Stroke>) {
        val whiteBoardTimeLineUpdate = getWhiteboardTimelineUpdate().value ?: return

        QuavavexClient.get().addStrokes(
            whiteBoardTimeLineUpdate.id, Webservice.getAuthRole(), mapOf(Pair("strokes", strokes))
        ).observeOn(Schedulers.io())
        .subscribe(object : CompletableObserver {
            override fun onComplete() {
                Log.i("TutorApp", "Successfully added student strokes")
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                Log.e("TutorApp", "Failed to add student strokes", e)
            }
        })
    }

    /**
     * Each touch that is not a first touch becomes a segment from the previous touch to itself, in
     * the student colour; a first touch only starts a line. prevTouch survives between calls, so a
     * batch can continue the line from the previous batch's last touch. Example: first (0,0), then
     * (3,4), then (5,4) give segments (0,0)-(3,4) and (3,4)-(5,4).
     */
    private fun convertTouchesToStrokes(touches: List<TouchStrokeIntermediary>): List<Stroke> {
        val strokes = mutableListOf<Stroke>()

        touches.forEach {
            if (!it.isFirstTouch) {
                val stroke = Stroke(
                    prevTouch?.x ?: it.x.toDouble(),
                    prevTouch?.y?: it.y.toDouble(),
                    it.x.toDouble(),
                    it.y.toDouble(),
                    Stroke.COLOR_STUDENT
                )

                strokes.add(stroke)
            }

            prevTouch = it
        }

        return strokes
    }

    /**
     * Last touch seen by convertTouchesToStrokes, written on the computation scheduler.
     */
    private var prevTouch: TouchStrokeIntermediary? = null

    /**
     * Goes to the preroll video only when both a lesson id and the lesson's preroll video URL
     * exist; otherwise goes straight to the classroom.
     */
    private fun onContinueClicked() {
         if (listOf(lessonId, getLesson().value?.prerollVideo?.url).all { it != null }) {
            val (lessonId, videoUrl) = listOf(lessonId, getLesson().value?.prerollVideo?.url).filterNotNull()

            router.showPreRollVideo()
        } else {
            router.onGoToClassroom()
        }
    }

    /**
     * Most events map directly to router calls; unlisted events are ignored.
     */
    fun onEvent(event: ClassroomEvent) {
        when (event) {
            is ClassroomEvent.SaveEnglishNameClicked -> router.onSaveEnglishNameClicked()
            is ClassroomEvent.SaveLessonDurationClicked -> router.onSaveLessonDurationClicked()
            is ClassroomEvent.SkipToClassroom -> router.onSkipToClassroom()
            is ClassroomEvent.ContinueToLobby -> router.onContinueToLobby()
            is ClassroomEvent.CancelClicked -> router.onExitClicked()
            is ClassroomEvent.ContinueClicked -> onContinueClicked()
            is ClassroomEvent.ExitClassroom ->
                getAfterChatStatus().value?.let {
                    // Exit is routed only once an after-chat status exists. afterChat may still
                    // replace that status with CANCELLED when data is missing.
                    router.onExitClassroomClicked(afterChat(it))
                }
            is ClassroomEvent.EnteredClassroom -> {
                // Feeds the zip in init, so the next publisher stream id can activate the chat.
                studentEnteredClassroom.onNext(true)
            }
            is ClassroomEvent.EditEnglishName -> router.onEditEnglishName()
            is ClassroomEvent.LessonLoaded -> router.onGoTo(getLesson().value)
            is ClassroomEvent.EditCourse -> router.onEditCourse()
            is ClassroomEvent.EditLessonDuration -> router.onEditLessonDuration()
            is ClassroomEvent.UserLeft ->
                _afterChatStatus.setValue(AfterChatStatus.USER_LEFT)
            is ClassroomEvent.CorrectionStyleClicked -> router.onEditCorrectionStyle()
            else -> {}
        }
    }

    /**
     * option is non-null by type, so the check only guards against a missing display user. Loading
     * is shown before the request and cleared on either result on the main thread.
     */
    fun setSelection(option: CorrectionPreferenceOption) {
        val required = listOf(
            getDisplayUser(),
            option
        )

        if (required.all { it != null }) {
            val selectCorrectEnabledTutor: Disposable = required.filterNotNull().let { (displayUser, selection) ->

                _isLoading.postValue(true)

                Webservice.CorrectionPreferenceOptions.set(
                    (displayUser as User).userId,
                    selection as CorrectionPreferenceOption
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _isLoading.postValue(false)
                        _studentProfileCorrectionPreference.postValue(it)
                    },
                    {
                        _isLoading.postValue(false)
                        Log.d("TutorApp", "unable to save student correction preferences")
                    }
                )
            }

            compositeDisposable.add(selectCorrectEnabledTutor)
        }
    }

    /**
     * Valid durations run from 1 up to the user's allMinutes inclusive; no user or no allMinutes
     * gives false. Example: allMinutes 25 allows 25 but not 26 or 0.
     */
    fun canSetDurationTo(minutes: Int) : Boolean {
        return getDisplayUser()?.allMinutes?.let { validMinutes ->
             1 <= minutes && validMinutes >= minutes
        } ?: false
    }

    /**
     * Returns before touching the loading flag when no lesson is loaded. The server's updated
     * lesson replaces the current one, which also updates the derived duration.
     */
    fun updateLessonDuration(duration: Int) {
        val lessonId = getLesson().value?.id ?: return

        _isLoading.postValue(true)

        val lessonDuration = Webservice.updateLessonDuration(
            lessonId,
            duration
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                _isLoading.postValue(false)
                _lesson.postValue(it)
            },
            {
                _isLoading.postValue(false)
                Log.d("TutorApp", "unable to set lesson minutes preferences")
            }
        )

        compositeDisposable.add(lessonDuration)
    }


    /**
     * A null option sends a null enrollment id. The selection is posted only after the server call
     * succeeds, so a failure keeps the old selection.
     */
    fun updateEnrollment(enrollmentOption: EnrollmentOption?) {
        val lessonId = getLesson().value?.id ?: return

         _isLoading.postValue(true)

        val updateLessonPlan = Webservice.updateLessonPlan(
            lessonId,
            enrollmentOption?.enrollmentId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .map { response -> lessonFromResponse(response) }
            .subscribe(
                {
                    _lesson.postValue(it)
                    _selectedEnrollmentOption.postValue(enrollmentOption)
                    _isLoading.postValue(false)
                },
                {
                    _isLoading.postValue(false)
                    Log.d("TutorApp", "unable to set enrollment preference")
                }
            )

        compositeDisposable.add(updateLessonPlan)
    }

    /**
     * Tears down when the view model is discarded, for sessions where no after-chat status ever
     * arrived.
     */
    override fun onCleared() {
        clear()
    }

    companion object {
        const val WHITEBOARD_LESSON_PLAN_ID = "5ec88300c2895458fa973510"
    }
}
