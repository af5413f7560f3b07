/*
 * Backs a monthly study report screen with a share sheet. The selected month lives in
 * _currentDate; each new month fetches the user's monthly report and then the ranking for that
 * month. Both results are folded into _viewModelState, and every change there is mapped into
 * uiState. A separate sharing state opens or closes the share sheet. shareTo sends the rendered
 * bitmap to WeChat or saves it to storage, then logs the share.
 */
package com.quavavex.settings.discovery.studyreport

import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.UserSessionManager
import com.quavavex.data.core.Result
import com.quavavex.data.studyreport.MonthlyReport
import com.quavavex.data.studyreport.StudyRanks
import com.quavavex.domain.logevent.LogEventUseCase
import com.quavavex.logevent.TrackingEvent
import com.quavavex.network.china.ChinaApiAuthTokenProvider
import com.quavavex.settings.discovery.DiscoveryRouter
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.utils.ImageSaver
import java.time.Instant
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StudyReportViewModel @Inject constructor(
    private val router: DiscoveryRouter,
    private val userSessionManager: UserSessionManager,
    private val wxApiProvider: WXApiProvider,
    private val imageSaver: ImageSaver,
    private val logEventUseCase: LogEventUseCase,
    savedStateHandle: SavedStateHandle,
    rankUseCase: StudyReportGetRankUseCase,
    userMonthlyUseCase: StudyReportUserMonthlyUseCase,
    jwtProvider: ChinaApiAuthTokenProvider
) : ViewModel() {

    /**
     * Epoch millis from the "date" argument; when it is absent the screen opens on the current
     * instant.
     */
    private val dateFromArg: Long? = savedStateHandle["date"]

    private val _currentDate: MutableStateFlow<Instant> =
        MutableStateFlow(dateFromArg?.let { Instant.ofEpochMilli(it) } ?: Instant.now())

    private val _viewModelState = MutableStateFlow(StudyReportViewModelState())

    private val _uiState = MutableStateFlow<StudyReportUiState>(StudyReportUiState.Loading)

    /**
     * isChinaAuth is read once from the token provider at construction and is not refreshed later.
     */
    private val _showSharingState = MutableStateFlow(SharingUiState(showSharing = false, isChinaAuth = jwtProvider.provide()))

    /**
     * Has no replay, so a save result emitted while nothing is collecting is lost.
     */
    private val _saveImageResult = MutableSharedFlow<Boolean>()

    val showSharingState: StateFlow<SharingUiState> get() = _showSharingState.asStateFlow()
    val saveImageResult: SharedFlow<Boolean> get() = _saveImageResult.asSharedFlow()
    val uiState: StateFlow<StudyReportUiState> get() = _uiState.asStateFlow()
    fun onEvent(event: StudyReportRankEvent) {
        when (event) {
            StudyReportRankEvent.OpenUserStudyReport -> router.onOpenUserStudyReport(_currentDate.value.toEpochMilli())
            StudyReportRankEvent.OpenShareReport -> updateSharingState(true)
        }
    }

    fun onMonthChanged(calendar: Calendar) {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so choosing the same instant again
            // does not refetch.
            _currentDate.emit(calendar.toInstant())
        }
    }

    init {
        viewModelScope.launch {
            // The rank stream starts only after the monthly stream completes. This collector is
            // conflated, so months picked while a fetch runs can be skipped, leaving only the
            // latest to be fetched.
            _currentDate.collect { date ->
                val month = monthYearString(date.toCalendar())

                userMonthlyUseCase.execute(month).collect { result ->
                    updateUserMonthly(result)
                }

                rankUseCase.execute(month).collect { result ->
                    updateRankStream(result)
                }
            }
        }

        // Runs for every state change, including the initial state, so uiState stays Loading until
        // the first result arrives.
        _viewModelState
            .onEach { state ->
                _uiState.emit(state.toUIState())
            }
            .launchIn(viewModelScope)
    }

    @VisibleForTesting
    fun updateUserMonthly(result: Result<MonthlyReport>) {
        if (result is Result.Success) {
            _viewModelState.update {
                it.copy(isLoading = false, monthlyReport = result.data)
            }
        } else {
            // Any result other than success shows an empty report, so a failed fetch still ends
            // the loading state.
            _viewModelState.update {
                it.copy(isLoading = false, monthlyReport = MonthlyReport.empty)
            }
        }
    }

    @VisibleForTesting
    fun updateRankStream(result: Result<StudyRanks>) {
        // On a failed fetch the previous ranks and isLoading are kept as they are.
        if (result is Result.Success) {
            _viewModelState.update {
                it.copy(isLoading = false, ranks = result.data)
            }
        }
    }

    /**
     * Uses the date and session user as they are at mapping time. The shown date can therefore be
     * newer than the loaded data. With no signed-in user, the name and avatar are empty and the
     * day count is 0.
     */
    private fun StudyReportViewModelState.toUIState(): StudyReportUiState {
        return if (isLoading) {
            StudyReportUiState.Loading
        } else {
            val date = _currentDate.value

            val user = StudyReportUserData(
                userName = userSessionManager.authUser?.englishName.orEmpty(),
                userAvatar = userSessionManager.authUser?.avatarUrl.orEmpty(),
                daysOfUse = userSessionManager.authUser?.registerTimestamp?.daysBetween() ?: 0L
            )

            StudyReportUiState.Success(
                currentDate = date,
                user = user,
                monthlyReport = monthlyReport,
                ranks = ranks
            )
        }
    }

    fun updateSharingState(show: Boolean) {
        viewModelScope.launch {
            _showSharingState.update { it.copy(showSharing = show) }
        }
    }

    fun shareTo(shareTo: ShareTo, bitmap: Bitmap) {
        when (shareTo) {
            // The WeChat and Moment targets differ only in the first argument passed to
            // shareImage.
            ShareTo.WeChat -> {
                wxApiProvider.shareImage(0, bitmap)
            }

            ShareTo.Moment -> {
                wxApiProvider.shareImage(1, bitmap)
            }

            ShareTo.Save -> {
                viewModelScope.launch {
                    // The image is saved as a PNG at quality 100. A null return emits nothing, so
                    // no save result is shown.
                    imageSaver.saveImage(bitmap, Bitmap.CompressFormat.PNG, 100, true)?.apply {
                        if (isSuccess) _saveImageResult.emit(true)
                        if (isFailure) _saveImageResult.emit(false)
                    }
                }
            }

            else -> {}
        }

        // Logged for every target, including unhandled ones. It runs in its own coroutine and does
        // not wait for the save to finish.
        viewModelScope.launch {
            logEventUseCase.execute(TrackingEvent.ShareStudyReport, mapOf("method" to shareTo.type))
        }
    }
}
