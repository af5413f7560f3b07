package com.quavavex.feature.tutorprofile

import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorstatus.TutorStatusRepository
import com.quavavex.data.user.UserAvatarSize
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.load
import com.quavavex.domain.lesson.GetJoinableFirstLessonDataLoader
import com.quavavex.domain.lesson.HappeningNowTitleProvider
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.feature.tutorprofile.data.GroupButtonState
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.feature.tutorprofile.data.TutorOnlineStatus
import com.quavavex.feature.tutorprofile.data.TutorProfileButtonState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lib.coroutine.utils.combine
import com.quavavex.service.tutorstatus.TutorStatus
import com.quavavex.utils.ResourceManager
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each polling round tears down and re-subscribes every source in the combine below, so this
 * interval is how often the profile bottom bar and header are rebuilt from fresh subscriptions.
 */
private const val BOTTOM_BAR_POLLING_TIME_MS = 10_000L

class TutorProfileCambioViewModel internal constructor(
    private val userSessionManager: UserSessionManager,
    private val userRepository: UserRepository,
    private val resourceManager: ResourceManager,
    private val tutorRepository: TutorRepository,
    private val tutorProfileCambioRouter: TutorProfileCambioRouter,
    private val getFavoriteTutorsUseCase: GetFavoriteTutorsUseCase,
    private val updateFavoriteTutorUseCase: UpdateFavoriteTutorUseCase,
    private val getFirstDayTutorScheduleUseCase: GetFirstDayTutorScheduleUseCase,
    private val tutorStatusRepository: TutorStatusRepository,
    private val studentTierDataLoader: StudentTierDataLoader,
    private val getJoinableFirstLessonDataLoader: GetJoinableFirstLessonDataLoader,
    private val happeningNowTitleProvider: HappeningNowTitleProvider,
    private val _learningTeamState: MutableStateFlow<LearningTeamState>,
    private val _uiState: MutableStateFlow<UiState>,
) : ViewModel() {

    private var saveJob: Job? = null

    private fun bottomBarPolling() {
        // The outer flow only drives the loop. It emits a tick, starts a new combine collection,
        // then waits, until viewModelScope is cancelled.
        flow {
            // Each round cancels the previous collection before starting a fresh one
            var job: Job? = null
            while (true) {
                // Only one combine collection stays alive at a time. Without this cancel, a new
                // collector would pile up every ten seconds and all of them would keep writing to
                // _uiState.
                job?.cancel()
                emit(Unit)
                job = combine(
                    getFavoriteTutorsUseCase(),
                    tutorStatusRepository.forTutors(listOf(getTutorId())),
                    tutorRepository.getById(getTutorId()),
                    userSessionManager.getDisplayUserFlow(),
                    studentTierDataLoader.load(false),
                    getFirstDayTutorScheduleUseCase(getTutorId()),
                    getJoinableFirstLessonDataLoader.getLesson(),
                ) { favoriteTutors, onlineStatuses, tutor, userV2, studentTier, schedules, liveLesson ->
                    val isSaved = favoriteTutors.any { it.getId() == getTutorId() }

                    // Statuses are keyed by tutor id. A missing entry gives null, which below
                    // counts as offline, not busy and without a last-online time.
                    val tutorStatus = onlineStatuses[getTutorId()]

                    val isOnline = tutorStatus?.isOnline ?: false
                    val lastOnline = tutorStatus?.lastOnline
                    val hasSchedules = schedules.isNotEmpty()
                    val nextSchedule = if (schedules.isNotEmpty()) schedules.first() else null

                    // The IELTS tier wins over a joinable live lesson. A live lesson in turn wins
                    // over the plain online and schedule states.
                    val bottomButtonState = if (studentTier.type == StudentTier.ModelType.IELTS) {
                        this@TutorProfileCambioViewModel.bottomButtonStats(
                            tutorStatus,
                            true,
                            isOnline,
                            hasSchedules
                        )
                    } else if (liveLesson != null) {
                        this@TutorProfileCambioViewModel.bottomButtonStats(
                            tutorStatus,
                            false,
                            isOnline,
                            hasSchedules,
                            liveLesson
                        )
                    } else {
                        this@TutorProfileCambioViewModel.bottomButtonStats(tutorStatus, false, isOnline, hasSchedules)
                    }

                    // Only an explicit false from canMakeSelfAssignedLessons hides the button. A
                    // null user or legacy user does not hide it on its own.
                    val lessonButtonHidden =
                        isOnline || !hasSchedules || (userV2?.legacyUser?.canMakeSelfAssignedLessons == false)

                    // If both ids are null this is false. If only one side is null it is true.
                    val isOtherUser = userV2?.id != tutor?.userId

                    val displayName = tutor?.displayName

                    val showBusy = tutorStatus?.isBusy ?: false

                    val avatarUrl = tutor?.userId?.let { userRepository.getAvatarUrl(it, UserAvatarSize.FOUR_HUNDRED) }

                    // Order of precedence: online now, then the next schedule, then last online,
                    // then the availability fallback.
                    val nextLessonText: String? = when {
                        isOnline -> {
                            resourceManager.getString(R.string.session_now)
                        }

                        nextSchedule != null -> {
                            val now = Instant.now()
                            val instant = nextSchedule.start.instant

                            // Both instants are truncated to UTC day boundaries, so days are
                            // counted between UTC dates, not the device's dates. For example, now
                            // at 23:30 UTC and a start at 00:30 UTC the next day gives daysToGo =
                            // 1 and a weekday label, even though it is an hour away.
                            val instantStartOfDay = instant.truncatedTo(ChronoUnit.DAYS)
                            val nowStartOfDay = now.truncatedTo(ChronoUnit.DAYS)
                            val daysToGo = Duration.between(nowStartOfDay, instantStartOfDay).toDays()
                            when {
                                // This also covers a first schedule that starts earlier today or
                                // is already in the past, since that gives zero or a negative
                                // value.
                                daysToGo < 1 -> {
                                    resourceManager.getString(R.string.next_lesson_today)
                                }

                                // A gap of 1 to 6 days shows the short weekday name. A gap of 7 or
                                // more falls through to the month and day.
                                daysToGo < 7 -> {
                                    val dayOfWeek =
                                        resourceManager.getString(instant.getDayOfWeekLocalized(TextStyle.SHORT))
                                    resourceManager.getString(R.string.next_lesson_weekday, dayOfWeek)
                                }

                                else -> {
                                    val month =
                                        resourceManager.getString(instant.getMonthLocalized(TextStyle.SHORT))
                                    val day =
                                        instant.atOffset(ZoneOffset.UTC).dayOfMonth // can be any timezone at this point, just needs the date
                                    resourceManager.getString(
                                        R.string.next_lesson_date,
                                        month,
                                        day
                                    )
                                }
                            }
                        }

                        lastOnline != null -> {
                            val relativeTime = lastOnline
                                .toRelativeTimeSpanString()
                                .toString()
                            val lastOnlineText = resourceManager.getString(R.string.last_online, relativeTime)
                            // With no schedules, the no-availability text is added after the
                            // last-online text, separated by a bullet.
                            if (!hasSchedules) {
                                "$lastOnlineText • ${resourceManager.getString(com.quavavex.common.R.string.no_availability)}"
                            } else {
                                lastOnlineText
                            }
                        }

                        else -> {
                            if (!hasSchedules) {
                                resourceManager.getString(com.quavavex.common.R.string.no_availability)
                            } else {
                                // With no status, no last-online time and schedules present, no
                                // subtitle is shown.
                                null
                            }
                        }
                    }

                    // The first combined emission clears the in-progress flag. Later rounds
                    // overwrite the same fields with fresh values.
                    _uiState.update { oldState ->
                        oldState.copy(
                            isInProgress = false,
                            isSaved = isSaved,
                            bottomButtonState = bottomButtonState,
                            isOtherUser = isOtherUser,
                            showMessageTutors = studentTier.permissions.contains(StudentTier.Permission.PROFILE_CTA),
                            hideSchedule = lessonButtonHidden,
                            displayName = displayName,
                            isBusy = showBusy,
                            avatarUrl = avatarUrl,
                            nextLessonText = nextLessonText,
                        )
                    }
                }
                    .onEach { }
                    .launchIn(viewModelScope)
                delay(BOTTOM_BAR_POLLING_TIME_MS)
            }
        }
            .launchIn(viewModelScope)
    }

    fun updateLiveLessonState(lesson: LessonListable.LessonV2?) {
        viewModelScope.launch {
            updateLiveLessonStateAction(lesson)
        }
    }

    /**
     * The tap action does nothing when the lesson has no tutorId. Without a tutorId, imageUrl is
     * also null.
     */
    fun LessonListable.LessonV2.toLiveLessonUiState(lessonPlanTitle: String?): UiState.LiveLesson {
        val startTime = this.startTime
        val title = happeningNowTitleProvider.provide(this, lessonPlanTitle)
        val durationText = resourceManager.getString(com.quavavex.common.R.string.x_lesson_minutes, this.duration)
        val imageUrl = this.tutorId?.let { tutorId ->
            userRepository.getAvatarUrl(tutorId, UserAvatarSize.FOUR_HUNDRED)
        }
        val tapAction = {
            val tutorId = this.tutorId
            if (tutorId != null) {
                tutorProfileCambioRouter.onJoinLessonClicked(
                    LessonRequestType.Reserved(
                        lessonId = this.id,
                        instructorId = tutorId,
                        lessonTypeRequiresAudio = true
                    )
                )
            }
            Unit
        }

        return UiState.LiveLesson(
            startTime = startTime,
            title = title,
            durationText = durationText,
            imageUrl = imageUrl,
            tapAction = tapAction
        )
    }

    /**
     * The checks run top to bottom, so isIeltsSubscriber overrides every other input, including a
     * live lesson. Only OfflineUnavailable has no clock action and no click logging metadata.
     */
    private fun bottomButtonStats(
        tutorStatus: TutorStatus?,
        isIeltsSubscriber: Boolean,
        isOnline: Boolean,
        hasAvailableSchedules: Boolean,
        liveLesson: LessonListable.LessonV2? = null
    ): GroupButtonState {
        return when {
            isIeltsSubscriber -> GroupButtonState.Schedule(
                loggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                onClickListener = { ieltsScheduleAction() }
            )

            liveLesson != null -> {
                GroupButtonState.LessonStarted(
                    loggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                    onClickLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                    title = resourceManager.getString(com.quavavex.common.R.string.lesson_started),
                    onClickListener = {
                        tutorProfileCambioRouter.onJoinLessonClicked(
                            LessonRequestType.Reserved(
                                lessonId = liveLesson.lessonId, instructorId = liveLesson.tutorId ?: getTutorId(),
                                lessonTypeRequiresAudio = true
                            )
                        )
                    },
                    onClockListener = { lessonStartedScheduleAction() }
                )
            }

            isOnline && hasAvailableSchedules -> GroupButtonState.OnlineAvailable(
                loggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                onClickLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                title = resourceManager.getString(com.quavavex.common.R.string.status_online),
                onClickListener = { onlineAvailableJoinAction() },
                onClockListener = { onlineAvailableScheduleAction() }
            )

            isOnline && !hasAvailableSchedules -> GroupButtonState.OnlineUnavailable(
                loggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                onClickLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                title = resourceManager.getString(com.quavavex.common.R.string.status_online),
                onClickListener = { onlineUnavailableJoinAction() },
                onClockListener = { onlineUnavailableScheduleAction() }
            )

            // The title is null when lastOnline is unknown.
            !isOnline && hasAvailableSchedules -> GroupButtonState.OfflineAvailable(
                loggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                onClickLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                title = tutorStatus?.lastOnline
                    ?.toRelativeTimeSpanString()
                    ?.let { relativeTime ->
                        resourceManager.getString(com.quavavex.common.R.string.active_in, relativeTime)
                    },
                onClickListener = { offlineAvailableJoinAction() },
                onClockListener = { offlineAvailableScheduleAction() }
            )

            else -> GroupButtonState.OfflineUnavailable(
                loggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                title = tutorStatus?.lastOnline
                    ?.toRelativeTimeSpanString()
                    ?.let { relativeTime ->
                        val active = resourceManager.getString(com.quavavex.common.R.string.active_in, relativeTime)
                        val noAvailability = resourceManager.getString(com.quavavex.common.R.string.no_availability)
                        "$active • $noAvailability"
                    },
                onClickListener = { offlineUnavailableJoinAction() }
            )
        }
    }

    /**
     * With DAY_IN_MILLIS as the minimum resolution, Android reports the span in whole days, for
     * example "Today", "Yesterday" or "3 days ago", and never in hours or minutes.
     */
    private fun Instant.toRelativeTimeSpanString(): String {
        return DateUtils.getRelativeTimeSpanString(
            this.toEpochMilli(),
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
        ).toString()
    }

    /**
     * A busy tutor and an offline tutor both map to UNKNOWN. An isBusy of null counts as not busy.
     */
    private fun determineOnlineStatus(
        tutorStatus: TutorStatus?
    ): TutorOnlineStatus {
        return when {
            tutorStatus == null -> TutorOnlineStatus.UNKNOWN
            tutorStatus.isOnline && tutorStatus.isBusy != true -> TutorOnlineStatus.AVAILABLE
            else -> TutorOnlineStatus.UNKNOWN
        }
    }

    /**
     * Being an IELTS subscriber always gives SCHEDULE. CALL needs an AVAILABLE status and isLive()
     * to both hold.
     */
    private fun determineButtonState(isIeltsSubscriber: Boolean, onlineStatus: TutorOnlineStatus): TutorProfileButtonState {
        return when {
            isIeltsSubscriber -> TutorProfileButtonState.SCHEDULE
            onlineStatus == TutorOnlineStatus.AVAILABLE && isLive() -> TutorProfileButtonState.CALL
            else -> TutorProfileButtonState.SCHEDULE
        }
    }

    internal fun onLearningTeamErrorShown() {
        _learningTeamState.update {
            it.copy(
                error = null
            )
        }
    }

    internal fun onMessageClick() {
        tutorProfileCambioRouter.goToMessages(getTutorId())
    }

    /**
     * The saved flag is updated in the UI at once, before the use case runs.
     */
    internal fun onSaveClick(isSaved: Boolean) {
        // A still-running earlier save is cancelled, so with rapid toggles only the latest choice
        // keeps its request going.
        saveJob?.cancel()
        _uiState.update {
            it.copy(
                isSaved = isSaved
            )
        }
        saveJob = viewModelScope.launch {
            updateFavoriteTutorUseCase(getTutorId(), isSaved)
        }
    }
}
