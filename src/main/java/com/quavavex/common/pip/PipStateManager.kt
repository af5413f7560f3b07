package com.quavavex.common.pip

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Manages Picture-in-Picture (PiP) mode state.
 * This singleton provides a centralized way for activities to report PiP state changes
 * and user leave hints.
 */
@Singleton
class PipStateManager @Inject constructor() {
    
    // Track current PiP mode state
    private val _isInPictureInPictureMode = MutableStateFlow(false)
    /**
     * Collectors get the current mode at once, starting at false; setting the same value twice
     * emits nothing new.
     */
    val isInPictureInPictureMode: StateFlow<Boolean> = _isInPictureInPictureMode.asStateFlow()
    
    // Single event for user leave hint (e.g., home button press)
    private val _userLeaveHint = MutableSharedFlow<Long>(replay = 0)
    /**
     * With no replay and no buffer, a hint sent while nothing is collecting is dropped.
     */
    val userLeaveHint: SharedFlow<Long> = _userLeaveHint.asSharedFlow()
    
    /**
     * Called when PiP mode changes
     */
    fun updatePipMode(isInPipMode: Boolean) {
        _isInPictureInPictureMode.value = isInPipMode
    }
    
    /**
     * Called when the user leaves the app; emits the current time
     */
    suspend fun notifyUserLeaveHint() {
        // Suspends until every current collector has taken the wall-clock time in milliseconds.
        _userLeaveHint.emit(System.currentTimeMillis())
    }
}
