/*
 * Drives a lesson-scheduling screen: loadData picks a group or private loading path from the
 * navigation arguments, turns schedule data grouped by date into titled timeslot rows, and
 * publishes them through one state flow that starts as Loading and becomes Success or Error. The
 * private path combines tutor, schedule and experiment flows; when the experiment is enabled it
 * splits slots into hourly chunks and builds a Monday-to-Sunday day selector. A timeslot tap
 * stores a pending navigation action, which for group lessons runs only after the age-eligibility
 * check, either at once or through onAgeConfirmationResult. Toast text lives inside the Success
 * state and is cleared by onToastShown.
 */
package com.quavavex.lessonv2.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.common.R
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studenttutorinterestevent.StudentTutorInterestEventRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotState
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.lessonv2.schedule.domain.GetTutorScheduleUseCase
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.lessonv2.schedule.logging.InstrumentationEvents
import com.quavavex.lessonv2.schedule.navigation.ScheduleLessonV2Router
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEvent
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.time.isToday
import com.quavavex.utils.time.isTomorrow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor dependency; the SavedStateHandle is only used to read the
 * navigation arguments once into args.
 */
@HiltViewModel
class ScheduleLessonV2ViewModel @Inject constructor(
    private val getGroupsLessonCountUseCase: GetGroupsLessonCountUseCase,
    private val getTutorScheduleUseCase: GetTutorScheduleUseCase,
    private val scheduleLessonV2Resource: ScheduleLessonV2Resource,
    private val router: ScheduleLessonV2Router,
    private val getUserIsVerifiedForGroupsUseCase: GetUserIsVerifiedForGroupsUseCase,
    private val tutorRepository: TutorRepository,
    private val interestEventRepository: StudentTutorInterestEventRepository,
    private val userSessionManager: UserSessionManager,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val resourceManager: ResourceManager,
    private val loggingManager: LoggingManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Pending navigation kept between onSelectTimeslot and the eligibility outcome; it resets
     * itself to null after running, so a repeated confirmation without a new tap does nothing.
     */
    private var selectTimeslotAction: (() -> Unit)? = null
    /**
     * Parsed once at construction; lessonType and initialDayEpoch are both read from here.
     */
    private val args = ScheduleLessonV2FragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Only the two load paths replace this with Success or Error; updateToastMessage alters it
     * only while it is a Success.
     */
    private val _uiState = MutableStateFlow<ScheduleLessonV2State>(ScheduleLessonV2State.Loading)
    val uiState: StateFlow<ScheduleLessonV2State>
        get() = _uiState

    /**
     * A missing lessonType argument falls back to the group flow.
     */
    private val lessonType: ScheduledLessonType = args.lessonType ?: ScheduledLessonType.Group

    /**
     * Read once from the session flow's current value at construction, not observed afterwards;
     * when it is null no interest event is sent.
     */
    private val studentId =
        userSessionManager.displayUserFlow.value
            ?.userId

    // Sends the interest event only once, on first access.
    val initialize: Unit by lazy {
        // Runs only when a caller reads initialize; nothing inside this class reads it.
        sendInterestEvent()
    }

    /**
     * The timing event starts before the dispatch and is completed only on a Success; each call
     * starts a new coroutine or collection, which is added alongside any earlier one rather than
     * replacing it.
     */
    fun loadData() {
        loggingManager.startTimingEvent(InstrumentationEvents.TTI_TUTOR_SCHEDULE)
        when (lessonType) {
            is ScheduledLessonType.Group -> loadGroupLessons()
            is ScheduledLessonType.Private -> loadTutorLessons(lessonType.tutorId)
        }
    }

    private fun loadGroupLessons(): Job =
        viewModelScope.launch {
            // The async is awaited on the next line, so no other work overlaps it.
            val groupLessonCountJob = async {
                val now = Instant.now()
                // The window runs from now to now plus 365 days, both taken from the same Instant.
                getGroupsLessonCountUseCase(now, now.plus(Duration.ofDays(365)))
            }
            val scheduleWithDayResult = groupLessonCountJob.await()
            // On a non-Success result, the Error state is emitted, and the timing event is not
            // completed.
            if (scheduleWithDayResult !is Result.Success) {
                _uiState.emit(
                    ScheduleLessonV2State
                        .Error(resourceManager.getString(R.string.something_went_wrong)),
                )
                return@launch
            }
            // Group lessons always use the group headline and the unsplit getUiState mapping.
            _uiState.emit(
                ScheduleLessonV2State.Success(
                    headline =
                    TimeslotHeadlineState(
                        scheduleLessonV2Resource.timeslotGroupLessonHeadlineTitle,
                    ),
                    timeslotUiStateList = scheduleWithDayResult.data.getUiState(),
                ),
            )
            loggingManager.completeTimingEvent(InstrumentationEvents.TTI_TUTOR_SCHEDULE)
        }

    private fun loadTutorLessons(tutorId: String) {
        // combine emits once all three flows have emitted, then again whenever any of them emits,
        // so a later tutor, schedule or experiment emission rebuilds the whole state, and a later
        // failed result replaces an earlier Success with Error.
        combine(
            tutorRepository.getById(tutorId, CacheOption.USE_CACHE),
            getTutorScheduleUseCase(tutorId),
            experimentFactory.create(Experiments.Experiment.TUTOR_PROFILE_V3_ANDROID).resultFlow,
        ) { tutorResult, scheduleWithDayResult, experimentResult ->
            Triple(tutorResult, scheduleWithDayResult, experimentResult)
        }.onEach { (tutorResult, scheduleWithDayResult, experimentResult) ->
            if (tutorResult is Result.Success && scheduleWithDayResult is Result.Success) {
                val isRedesignEnabled = experimentResult.isEnabled()
                // With the redesign off, the selector is empty and its initial index is 0.
                val (weekSelectorItems, initialSelectorIndex) =
                    if (isRedesignEnabled) {
                        scheduleWithDayResult.data.buildWeekSelectorItems()
                    } else {
                        persistentListOf<WeekSelectorItemUiState>() to 0
                    }
                _uiState.value =
                    ScheduleLessonV2State.Success(
                        headline =
                        TimeslotHeadlineState(
                            String.format(
                                scheduleLessonV2Resource.timeslotPrivateLessonHeadlineTitle,
                                tutorResult.data.displayName,
                            ),
                        ),
                        timeslotUiStateList =
                        if (isRedesignEnabled) {
                            scheduleWithDayResult.data.getUiStateV3()
                        } else {
                            scheduleWithDayResult.data.getUiState()
                        },
                        isRedesignEnabled = isRedesignEnabled,
                        weekSelectorItems = weekSelectorItems,
                        initialSelectedDayIndex = initialSelectorIndex,
                    )
                // Called on every successful emission of the combined flow, not just the first.
                loggingManager.completeTimingEvent(InstrumentationEvents.TTI_TUTOR_SCHEDULE)
            } else {
                _uiState.value =
                    ScheduleLessonV2State
                        .Error(resourceManager.getString(R.string.something_went_wrong))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each date becomes a label (today, tomorrow or a short localized date) paired with one row
     * per timeslot; the subtitle appears only when numOfLessonsWithinBound is non-null, and the
     * bounds are also kept as epoch millis for the router.
     */
    private fun List<Pair<LocalDate, List<TimeslotState>>>.getUiState():
        ImmutableList<Pair<String, ImmutableList<TimeslotUiState>>> =
        map { (localDate, timeslots) ->
            localDate.toRelativeDate() to timeslots
                .map {
                    TimeslotUiState(
                        title =
                        scheduleLessonV2Resource.timeslotTitle(
                            it.lowerBound.toInstant().toLocalizedShortTime(),
                            it.upperBound.toInstant().toLocalizedShortTime(),
                        ),
                        subtitle =
                        it.numOfLessonsWithinBound?.let { num ->
                            scheduleLessonV2Resource.timeslotSubtitle(num)
                        },
                        lowerBoundInMillis = it.lowerBound.toInstant().toEpochMilli(),
                        upperBoundInMillis = it.upperBound.toInstant().toEpochMilli(),
                    )
                }.toImmutableList()
        }.toImmutableList()

    /**
     * Today and tomorrow get fixed labels; every other date uses the localized short date format.
     */
    private fun LocalDate.toRelativeDate(): String = when {
        isToday -> scheduleLessonV2Resource.todayLabel
        isTomorrow -> scheduleLessonV2Resource.tomorrowLabel
        else -> format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
    }

    /**
     * Same shape as getUiState, but with an uppercase full header per date and each timeslot first
     * split into hour-aligned chunks.
     */
    private fun List<Pair<LocalDate, List<TimeslotState>>>.getUiStateV3():
        ImmutableList<Pair<String, ImmutableList<TimeslotUiState>>> =
        map { (date, timeslots) ->
            date.toFullSectionHeader() to timeslots
                .flatMap { it.splitIntoHourlySlots() }
                .map { slot ->
                    TimeslotUiState(
                        title = scheduleLessonV2Resource.timeslotTitle(
                            slot.lowerBound.toInstant().toLocalizedShortTime(),
                            slot.upperBound.toInstant().toLocalizedShortTime(),
                        ),
                        subtitle = slot.numOfLessonsWithinBound?.let {
                            scheduleLessonV2Resource.timeslotSubtitle(it)
                        },
                        lowerBoundInMillis = slot.lowerBound.toInstant().toEpochMilli(),
                        upperBoundInMillis = slot.upperBound.toInstant().toEpochMilli(),
                    )
                }.toImmutableList()
        }.toImmutableList()

    /**
     * Splits a timeslot into chunks of at most one hour, aligned to clock hours.
     */
    private fun TimeslotState.splitIntoHourlySlots(): List<TimeslotState> {
        // Example: 9:30–12:15 gives 9:30–10:00 from the leading step, then 10–11, 11–12 and
        // 12–12:15 from the loop; 9:30–9:45 skips the leading step because 10:00 is not before
        // 9:45, and the loop yields 9:30–9:45.
        val result = mutableListOf<TimeslotState>()
        var cursor = lowerBound
        val end = upperBound

        val snapped = cursor.truncatedTo(ChronoUnit.HOURS).plusHours(1)
        // The leading chunk moves the cursor onto the next whole hour, so every later chunk starts
        // on an hour boundary; a slot that already starts on the hour skips it.
        if (cursor != cursor.truncatedTo(ChronoUnit.HOURS) && snapped < end) {
            result.add(TimeslotState(lowerBound = cursor, upperBound = snapped))
            cursor = snapped
        }

        while (cursor < end) {
            // minOf caps the final chunk at end, so the last piece can be shorter than an hour.
            val chunkEnd = minOf(cursor.plusHours(1), end)
            result.add(TimeslotState(lowerBound = cursor, upperBound = chunkEnd))
            cursor = chunkEnd
        }

        // Reached only when lowerBound is not before upperBound; the original slot is then
        // returned whole.
        if (result.isEmpty()) {
            result.add(this)
        }

        return result
    }

    /**
     * Builds the weekday's full name, a comma, then the month name and day number, all in the
     * default locale and uppercased.
     */
    private fun LocalDate.toFullSectionHeader(): String =
        (
            "${dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())}, " +
                format(DateTimeFormatter.ofPattern("MMMM d", Locale.getDefault()))
            ).uppercase(Locale.getDefault())

    /**
     * The range ends are taken from the first and last entries, so the list is expected in date
     * order; an empty list yields no weeks and index 0.
     */
    private fun List<Pair<LocalDate, List<TimeslotState>>>.buildWeekSelectorItems():
        Pair<ImmutableList<WeekSelectorItemUiState>, Int> {
        if (isEmpty()) return emptyList<WeekSelectorItemUiState>().toImmutableList() to 0

        val availableDates = map { it.first }.toSet()
        val firstDate = first().first
        val lastDate = last().first
        val todayDate = LocalDate.now()

        // A negative initialDayEpoch means no request, and a requested day with no slots falls
        // back to the first listed date.
        val requestedDate =
            args.initialDayEpoch
                .takeIf { it >= 0L }
                ?.let { LocalDate.ofEpochDay(it) }
                ?.takeIf { it in availableDates }
        val initialDate = requestedDate ?: firstDate

        // Weeks run Monday to Sunday, from the current week through the week of the last date.
        var cursor = todayDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // nextOrSame keeps a last date that is already a Sunday as the end of the range.
        val lastWeekSunday = lastDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))

        val weekItems = mutableListOf<WeekSelectorItemUiState>()
        var initialIndex = 0
        var globalIndex = 0
        while (!cursor.isAfter(lastWeekSunday)) {
            val daysInWeek = mutableListOf<DaySelectorItemUiState>()
            for (offset in 0 until 7) {
                val day = cursor.plusDays(offset.toLong())
                // initialIndex is a flat index across all weeks, matching each day's index field;
                // if the initial date falls before this week's Monday, nothing matches and it
                // stays 0.
                if (day == initialDate) initialIndex = globalIndex
                daysInWeek +=
                    DaySelectorItemUiState(
                        dayAbbreviation =
                        day.dayOfWeek
                            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                            .uppercase(Locale.getDefault()),
                        dateNumber = day.dayOfMonth.toString(),
                        index = globalIndex,
                        isAvailable = day in availableDates,
                        dayOfMonth = day.dayOfMonth.toString(),
                        month = day.monthValue.toString(),
                        year = day.year.toString(),
                    )
                globalIndex++
            }
            weekItems += WeekSelectorItemUiState(daysInWeek.toImmutableList())
            cursor = cursor.plusWeeks(1)
        }

        return weekItems.toImmutableList() to initialIndex
    }

    fun onSelectTimeslot(timeslotState: TimeslotUiState) {
        // Each tap replaces any earlier pending action, so only the latest slot is navigated to.
        this.selectTimeslotAction = {
            router.onTimeslotClicked(
                timeslotState.lowerBoundInMillis,
                timeslotState.upperBoundInMillis,
                lessonType,
            )
            selectTimeslotAction = null
        }
        // Private lessons skip the age check and navigate at once.
        if (lessonType == ScheduledLessonType.Group) {
            verifyAgeEligibility()
        } else {
            selectTimeslotAction?.invoke()
        }
    }

    fun goToRepeatStudentLesson(
        tutorId: String,
        startAtInMillis: Long,
        endAtInMillis: Long,
    ) {
        router.goToRepeatStudentLesson.invoke(tutorId, startAtInMillis, endAtInMillis)
    }

    private fun verifyAgeEligibility() {
        // UNKNOWN leaves the action pending until onAgeConfirmationResult reports back; INELIGIBLE
        // also leaves it set but never runs it.
        when (getUserIsVerifiedForGroupsUseCase()) {
            GetUserIsVerifiedForGroupsOutcome.UNKNOWN -> router.onShowAgeVerification()
            GetUserIsVerifiedForGroupsOutcome.INELIGIBLE -> onGroupsIneligibility()
            GetUserIsVerifiedForGroupsOutcome.ELIGIBLE -> selectTimeslotAction?.invoke()
        }
    }

    fun onAgeConfirmationResult(
        isSelfVerifiedForGroups: Boolean,
        errorWithVerification: Boolean,
    ) {
        when {
            // The error flag is checked first, so a failed verification shows a toast and keeps
            // the action pending whatever the other flag says.
            errorWithVerification -> updateToastMessage(scheduleLessonV2Resource.genericErrorMessage)
            isSelfVerifiedForGroups -> selectTimeslotAction?.invoke()
            else -> onGroupsIneligibility()
        }
    }

    private fun onGroupsIneligibility() {
        router.onShowAgeIneligibility()
    }

    private fun updateToastMessage(message: String?) {
        // Toasts exist only in Success; a message sent during Loading or Error is dropped.
        _uiState.update { currentState ->
            if (currentState is ScheduleLessonV2State.Success) {
                currentState.copy(toastMessage = message)
            } else {
                currentState
            }
        }
    }

    private fun sendInterestEvent() {
        // Sent only for private lessons with a known student; the result of create is not checked.
        if (lessonType is ScheduledLessonType.Private && studentId != null) {
            viewModelScope.launch {
                interestEventRepository.create(
                    StudentTutorInterestEvent(
                        studentId = studentId,
                        tutorId = lessonType.tutorId,
                        eventType = StudentTutorInterestEvent.StudentTutorInterestEventType.BEGINS_LESSON_BOOKING,
                    ),
                )
            }
        }
    }

    fun onToastShown() {
        // Clearing the message after display stops the same toast from showing again when the
        // state is collected anew.
        updateToastMessage(null)
    }

    fun onLessonV2Scheduled() {
        router.onLessonV2Scheduled()
    }
}
