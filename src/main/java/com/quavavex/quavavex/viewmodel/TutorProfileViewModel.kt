/*
 * Backs a tutor profile screen by turning UI events into router callbacks, one-shot view effects
 * or web requests, and publishing the results as LiveData. Construction posts a partial profile
 * built from the Tutor right away, then replaces it with one enriched by zipped certificate and
 * profile requests, plus testimonial, curriculum and enrollment requests on the Classic platform.
 * A Started event either runs loadUpdate every five seconds through a Handler loop (Classic) or
 * calls it once. Stopped clears that loop and its subscriptions. loadUpdate stores the latest
 * tutor status that Practice clicks read, so Practice does nothing until one update has succeeded.
 */
package com.quavavex.quavavex.viewmodel

import android.content.DialogInterface
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amplitude.api.Amplitude
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.R
import com.quavavex.quavavex.TestimonialListable
import com.quavavex.quavavex.TranslationUtil
import com.quavavex.quavavex.data.FavoriteTutorRepository
import com.quavavex.quavavex.data.FavoriteTutorRepositoryImpl
import com.quavavex.quavavex.data.TutorProfileRepository
import com.quavavex.quavavex.data.TutorStatusRepository
import com.quavavex.quavavex.data.TutorStatusRepositoryImpl
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.TutorListable
import com.quavavex.quavavex.model.TutorProfile
import com.quavavex.quavavex.model.TutorRating
import com.quavavex.quavavex.model.TutorStatus
import com.quavavex.quavavex.navigation.routers.TutorProfileRouter
import com.quavavex.quavavex.utils.viewTutorProfile
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * isFavorite only seeds the first polling update. router is nullable so onCleared can drop it,
 * after which every router call below becomes a no-op.
 */
class TutorProfileViewModel @Inject constructor(
    private val tutor: Tutor,
    isFavorite: Boolean,
    private val languageCode: String,
    private var router: TutorProfileRouter?,
    override protected val userSessionManager: UserSessionManager
) : BaseViewModel() {

    /**
     * Router calls use safe calls, so navigation events arriving after onCleared are silently
     * ignored.
     */
    fun onEvent(event: TutorProfileEvent) {
        when (event) {
            is TutorProfileEvent.MessageClicked ->
                router?.onMessageClicked?.invoke(tutor.asJson())
            is TutorProfileEvent.ScheduleClicked ->
                router?.onScheduleClicked?.invoke(tutor.userId)
            is TutorProfileEvent.PracticeClicked -> {
                // Copied into locals so the null checks smart-cast. If displayUser is null, or no
                // status has loaded yet, the click does nothing.
                val dUser = displayUser
                val status = tutorStatus
                if (dUser != null && status != null) {
                    val busyTime = status.busyTime
                    val available = status.isOnline()
                    val busyIn15min = status.isBusy()
                    val minutes = dUser.allMinutes
                    // Users with zero or negative minutes get the no-minutes modal instead of
                    // practice.
                    if (minutes > 0) {
                        // Warns only when the tutor is online, not already busy, and busyTime is
                        // above zero and below both the user's minutes and 15. Example: busyTime
                        // 10 with 30 minutes shows the alert. busyTime 20, or busyTime 10 with
                        // only 5 minutes, goes straight to practice.
                        if (available
                            && !busyIn15min
                            && busyTime > 0
                            && busyTime < minutes
                            && busyTime < 15
                        ) {
                            // Confirming the alert continues to the same practice route as the
                            // direct path.
                            _viewEffect.value = SingleEvent(ViewEffect.TutorBusySoonAlert(busyTime, DialogInterface.OnClickListener { _, _ ->
                                router?.onPracticeClicked?.invoke(tutor.asJson())
                            }))
                        } else {
                            router?.onPracticeClicked?.invoke(tutor.asJson())
                        }
                    } else {
                        _viewEffect.value = SingleEvent(ViewEffect.NoMinutesModal)
                    }
                }
            }
            is TutorProfileEvent.BuyMinutesClicked ->
                router?.onBuyMinutesClicked?.invoke()
            is TutorProfileEvent.Started -> {
                // Classic keeps refreshing status on a timer; other platforms refresh once per
                // start.
                if (Constants.PLATFORM is Platform.Classic) {
                    beginPolling()
                } else {
                    loadUpdate()
                }
            }
            is TutorProfileEvent.Stopped ->
                cancelPolling()
            is TutorProfileEvent.ReserveButtonClicked -> {
                // Only switches loading on; nothing in this class switches it back off.
                _isLoading.value = true
            }
            is TutorProfileEvent.CurriculumClicked -> with(QuavavexClient.getGsonWithBindings()) {
                // The mutable property is copied to a local so it can be smart-cast to non-null.
                val router = router
                if (router != null) {
                    router.onCurriculumClicked?.invoke(
                        this.toJson(event.selectedCurriculum),
                        this.toJson(event.selectedEnrollment),
                        this.toJson(event.enrolledCurriculum)
                    )
                } else null
            }
            is TutorProfileEvent.FavoriteClicked -> {
                updateFavoriteStatus(event.isFavorite)
            }
            is TutorProfileEvent.NotifyClicked -> {
                updateNotifyTutorOnline(event.following)
            }
            is TutorProfileEvent.ExpandTestimonial -> {
                // The selected item is kept in a public field for the expanded view to read before
                // the router shows it. Minimize clears both fields.
                expandedTestimonial = event.testimonialListable
                router?.onExpandProfileField?.invoke()
            }
            is TutorProfileEvent.ExpandCvField -> {
                expandedCvField = event.cvField
                router?.onExpandProfileField?.invoke()
            }
            is TutorProfileEvent.MinimizeProfileField -> {
                expandedTestimonial = null
                expandedCvField = null
            }
        }
    }

    /**
     * Every path posts a response tagged with requestId so callers can match replies. Invalid
     * text, an unknown target language or a failed call all echo the original text. postValue is
     * used because the callback may run off the main thread.
     */
    fun translateText(text: String, requestId: Int) {
        if (!TranslationUtil.isValidQuery(text)) {
            _translation.postValue(
                TranslationResponse(
                    text,
                    requestId
                )
            )
            return
        }

        val target = displayUser?.language
        if (target == null) {
            _translation.postValue(
                TranslationResponse(
                    text,
                    requestId
                )
            )
            return
        }

        // Passing null as the source language leaves it undetermined here; the target is the
        // display user's language.
        val disposable = TranslationUtil.translate(text, null, target)
            .subscribe(
                { response ->
                    _translation.postValue(TranslationResponse(response.translatedText, requestId))
                },
                { error ->
                    _translation.postValue(TranslationResponse(text, requestId))
                }
            )
        // Added to compositeDisposable rather than pollingDisposables, so cancelPolling does not
        // abort translations.
        compositeDisposable.add(disposable)
    }

    /**
     * Last status from loadUpdate; null until the first successful update.
     */
    private var tutorStatus: TutorStatus? = null

    private val _viewState = MutableLiveData<TutorProfileViewState>()
    val viewState: LiveData<TutorProfileViewState> = this._viewState

    private val _pollingUpdate = MutableLiveData<TutorProfilePollingDiff>()
    val pollingUpdate: LiveData<TutorProfilePollingDiff> = _pollingUpdate
    /**
     * The setter posts a diff of the previous and new value before storing. Assigning null stores
     * it without posting. The seed in init yields a diff whose previous value is null.
     */
    private var currentPollingUpdate: TutorProfilePollingUpdate? = null
        set(value) {
            if (value != null) {
                _pollingUpdate.postValue(TutorProfilePollingDiff(field, value))
            }
            field = value
        }

    /**
     * Public and mutable so the expanded-field screen can read the item chosen in onEvent.
     */
    var expandedTestimonial: TestimonialListable? = null
    var expandedCvField: TutorProfile.CvField? = null

    private val tutorStatusRepository: TutorStatusRepository = TutorStatusRepositoryImpl
    private val favoriteTutorRepository: FavoriteTutorRepository = FavoriteTutorRepositoryImpl
    private val profileRepository: TutorProfileRepository = TutorProfileRepository

    /**
     * Created with no Looper argument, so pollRunnable runs on the thread that builds this view
     * model.
     */
    internal val handler = Handler()

    private val pollingDisposables = CompositeDisposable()

    // Reloads the tutor's status and reschedules itself every POLL_INTERVAL ms
    private val pollRunnable: Runnable by lazy {
        // Declared lazily so the runnable can refer to itself when rescheduling.
        Runnable {
            loadUpdate()
            // Rescheduled as soon as loadUpdate starts its requests, not when they finish, so slow
            // responses can overlap.
            handler.postDelayed(pollRunnable, POLL_INTERVAL)
        }
    }

    private val _translation = MutableLiveData<TranslationResponse>()
    val translation: LiveData<TranslationResponse> = _translation

    /**
     * This block relies on the LiveData, handler and disposable fields declared above it already
     * being initialized; moving it earlier would leave them null when loadViewState and the setter
     * run.
     */
    init {
        loadViewState()

        currentPollingUpdate = TutorProfilePollingUpdate(
            isLive,
            TutorOnlineStatus.UNKNOWN,
            favorite = isFavorite,
            connectionMethod = TutorProfileButtonState.SCHEDULE
        )

        Amplitude.getInstance().viewTutorProfile(tutor.userId)
    }

    /**
     * Stops any pending poll, disposes the polling subscriptions for good and drops the router so
     * late callbacks cannot navigate.
     */
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(pollRunnable)
        pollingDisposables.dispose()
        router = null
    }

    private fun beginPolling() {
        handler.post(pollRunnable)
    }

    private fun cancelPolling() {
        // This clears only the status update subscriptions. Other pending requests carry on.
        pollingDisposables.clear()
        handler.removeCallbacks(pollRunnable)
    }

    /**
     * Fire-and-forget: success is ignored and local favorite state is not changed here. Failure
     * posts a network error, and the next loadUpdate reports the server's value.
     */
    private fun updateFavoriteStatus(isFavorite: Boolean) {
        val disposable = Webservice.Favorite.update(tutor.userId, isFavorite)
            .subscribe(Action {}, Consumer {
                _viewEffect.postValue(SingleEvent(ViewEffect.NetworkError))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Same pattern as updateFavoriteStatus: success is ignored and failure posts NetworkError.
     */
    private fun updateNotifyTutorOnline(following: Boolean) {
        val disposable = Webservice.toggleNotifyTutorOnline(tutor.userId, following, languageCode)
            .subscribe(Action {}, Consumer {
                _viewEffect.postValue(SingleEvent(ViewEffect.NetworkError))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Posts a partial state immediately, then a fuller one once all zipped requests succeed. Any
     * failure leaves the partial state in place and only prints the error.
     */
    private fun loadViewState() {

        val isSuperTutor: Boolean? = tutor.isSuperTutor
        val isLive: Boolean = isLive
        val profileImg: String? = tutor.avatarUrl
        val displayName: String = tutor.displayName.trim()
        val location: String? = tutor.location?.trim()
        val introBlurb: String? = tutor.introBlurb?.trim()
        val interests: String? = tutor.interests?.trim()
        // true whenever the language is anything but "en", including when displayUser or its
        // language is null.
        val translateEnabled: Boolean = displayUser?.language != "en"

        var state = TutorProfileViewState(
            isLive,
            null,
            isSuperTutor,
            profileImg,
            displayName,
            null,
            null,
            location,
            introBlurb,
            interests,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            translateEnabled
        )
        // Posted first so the screen can render tutor basics before any network response.
        _viewState.postValue(state)

        val certificates =
            Webservice.TutorCertificates.byTutorId(tutor.userId)

        // Both requests must succeed. Certificates keep only localized types that are non-null and
        // non-blank.
        var viewState: Single<TutorProfileViewState> = certificates.zipWith(
            profileRepository.get(tutor.userId, Constants.PLATFORM),
            { certificates, profile ->
                state.copy(
                    profileVideoUrl = profile?.profileVideoURL,
                    ratingDisplay = profile?.rating?.get("en")?.getDisplayValue(TutorRating.DecimalPlace.HUNDREDTHS),
                    flagImg = profile?.flagImg,
                    from = profile?.from?.trim(),
                    introBlurb = profile?.introBlurb?.trim(),
                    aboutMe = profile?.aboutMe?.trim(),
                    spokenLanguages = profile?.localizedSpokenLanguages,
                    localizedEducation = profile?.localizedEducation,
                    workExperience = profile?.localizedWorkExperience,
                    certificates = certificates
                        .asSequence()
                        .mapNotNull { it.localizedCertificateType }
                        .filter { it.isNotBlank() }
                        .toList(),
                    teachingStyle = profile?.teachingStyle,
                )
            }
        )

        if (Constants.PLATFORM is Platform.Classic) {
            val studentTestimonials =
                Webservice.StudentTestimonials.byTutorId(tutor.userId).flatMap { testimonials ->
                    if (testimonials.isEmpty()) {
                        // With no testimonials, the user lookup request is skipped entirely.
                        Single.just(listOf())
                    } else {
                        // Distinct ids fetch each student once. getValue throws if a student is
                        // missing from the result, which fails the whole Classic state.
                        Webservice.fetchUsers(
                            testimonials.map { it.studentId }.distinct()
                        ).map { users ->
                            testimonials.map { testimonial ->
                                TestimonialListable(testimonial, users.getValue(testimonial.studentId))
                            }
                        }
                    }
                }

            // The five sources must all succeed; one failure discards the enriched state,
            // including certificates and profile.
            viewState = Single.zip(
                viewState,
                studentTestimonials,
                Webservice.Curriculums.fetchByTutor(tutor.userId),
                Webservice.Curriculums.fetchAllSingle(),
                Webservice.fetchUserEnrollmentsSingle(),
                { viewState, testimonials, tutorCurriculum, curriculum, enrollments ->
                    val curriculumById = curriculum.associateBy { it.id }.toMap()
                    viewState.copy(
                        curriculums = tutorCurriculum.asSequence()
                            .filter { !it.removed }
                            .map { it.curriculumId }
                            .mapNotNull { curriculumById[it] }
                            .toList(),
                        selectedCurriculum = enrollments.firstOrNull { it.active }?.let { enrollment ->
                            curriculum.firstOrNull { it.id == enrollment.curriculumId }
                        },
                        enrollments = enrollments,
                        testimonials = testimonials
                    )
                }
            )
        }

        val disposable = viewState.subscribe(
            Consumer { vs ->
                _viewState.postValue(vs)
            },
            Consumer { error ->
                error.printStackTrace()
            }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * A getter, so it re-reads Constants.PLATFORM on each access.
     */
    private val isLive: Boolean
        get() = Constants.PLATFORM is Platform.Classic

    /**
     * Zips favorites, notification subscriptions and status into one TutorListable. The tutor
     * counts as favorite only through an active entry, and as followed if any notification names
     * its userId.
     */
    internal fun loadUpdate() {
        val disposable = Single.zip(
            favoriteTutorRepository.get(),
            Webservice.fetchNotifyTutorOnlineResponse(languageCode),
            tutorStatusRepository.getByIds(listOf(tutor.userId)),
            { favoriteTutors, notificationsResponse, tutorStatusResponse ->
                val status = tutorStatusResponse.firstOrNull()
                val followingTutor: Boolean =
                    notificationsResponse.tutorNotifications.asSequence()
                        .map { it.tutor }
                        .contains(tutor.userId)
                val isFavorite: Boolean = favoriteTutors
                    .asSequence()
                    .filter { it.isActive }
                    .map { it.tutorId }
                    .contains(tutor.userId)
                TutorListable(tutor, status, null, isFavorite, followingTutor)
            }
        ).subscribe(
            Consumer { listable ->
                val onlineStatus = when (listable.availability) {
                    "available" -> TutorOnlineStatus.AVAILABLE
                    else -> TutorOnlineStatus.UNKNOWN
                }
                val connectionMethod = when (onlineStatus) {
                    // A call button is offered only on Classic when the tutor is available;
                    // everything else falls back to scheduling.
                    TutorOnlineStatus.AVAILABLE -> if (isLive) TutorProfileButtonState.CALL else TutorProfileButtonState.SCHEDULE
                    else -> TutorProfileButtonState.SCHEDULE
                }
                val update = TutorProfilePollingUpdate(
                    available = isLive,
                    availability = onlineStatus,
                    favorite = listable.isFavorite ?: false,
                    following = listable.isFollowing,
                    connectionMethod = connectionMethod
                )

                // Text priority: a non-blank status snippet, else the online string when
                // available, else no text.
                currentPollingUpdate = when {
                    listable.status?.snippet?.text?.isNotBlank() == true -> {
                        update.copy(text = listable.status?.snippet?.text)
                    }
                    onlineStatus == TutorOnlineStatus.AVAILABLE -> {
                        update.copy(textResId = R.string.online)
                    }
                    else -> {
                        update
                    }
                }

                // Stored after the polling update is posted, so Practice clicks see the same
                // status that produced it.
                tutorStatus = listable.status
            },
            Consumer { error ->
                error.printStackTrace()
            }
        )
        // Tracked in pollingDisposables so cancelPolling also aborts in-flight status requests.
        pollingDisposables.add(disposable)
    }

    private companion object {
        /**
         * Delay between polls in milliseconds, so five seconds.
         */
        const val POLL_INTERVAL = 5000L
    }
}
