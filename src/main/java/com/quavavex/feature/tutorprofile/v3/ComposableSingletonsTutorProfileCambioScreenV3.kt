/*
 * Holds two composable lambdas as shared object fields: a 24 dp back arrow icon, and
 * LiveLessonSection fed a fixed, already loaded sample state.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.feature.tutorprofile.data.UiState
import java.time.Instant

internal object `ComposableSingletons$TutorProfileCambioScreenV3Kt` {
    /**
     * Auto-mirrored, so the arrow flips in right-to-left layouts.
     */
    internal val `lambda$879976946`: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, contentDescription = "", modifier = Modifier.size(24.dp))
    }

    /**
     * Instant.now() runs on each call, so the sample lesson is scheduled at the moment of drawing;
     * remember keeps the no-op callbacks stable across recompositions.
     */
    internal val `lambda$505961379`: @Composable () -> Unit = {
        LiveLessonSection(state = UiState(isLoading = false, liveLesson = UiState.LiveLesson(liveLessonScheduledAt = Instant.now(), liveTopic = "English Conversation", lessonDuration = "30 min lesson", joinUrl = null, onJoinLessonClick = remember { {} }), onRetryClick = remember { {} }))
    }
}
