/*
 * Hosts a whiteboard view inside Compose and connects it to a shared room. The factory creates the
 * view, builds the SDK, joins the room and registers two window apps from raw JavaScript
 * resources. The update callback later re-applies write access and can rejoin, and release tears
 * the view down. The holders remembered at the top are shared by these callbacks: the join promise
 * fills the room holder, and update reads it. Update therefore does nothing until a join has
 * succeeded.
 */
package com.quavavex.classroom.whiteboard

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.classroom.R
import com.quavavex.syntax.theme.Colors
import com.herewhite.sdk.Room
import com.herewhite.sdk.RoomListener
import com.herewhite.sdk.RoomParams
import com.herewhite.sdk.WhiteSdk
import com.herewhite.sdk.WhiteSdkConfiguration
import com.herewhite.sdk.WhiteboardView
import com.herewhite.sdk.domain.Promise
import com.herewhite.sdk.domain.RoomPhase
import com.herewhite.sdk.domain.RoomState
import com.herewhite.sdk.domain.SDKError
import com.herewhite.sdk.domain.WindowParams
import com.herewhite.sdk.domain.WindowRegisterAppParams

private const val WHITEBOARD_TOOL_PENCIL = "pencil"

/**
 * Key under which displayName is sent in the room's user payload.
 */
private const val NICK_NAME = "nickName"

private const val LOG_DETAILS = "details"
private const val LOG_ROLE = "role"

/**
 * roomId, token, userId, wbRegion, displayName and writable are read only on first composition,
 * when the room params are built. Later changes to them do not reach later joins. A change to
 * writable still reaches the room through update.
 */
@Composable
public fun AgoraWhiteboard(
    lessonId: String,
    authRole: String,
    displayName: String,
    userId: String,
    appId: String,
    wbRegion: String,
    roomId: String,
    token: String,
    writable: Boolean,
    showLoading: Boolean,
    errorText: String,
    modifier: Modifier = Modifier,
    joinOnAttach: Boolean = false,
    onReady: () -> Unit = {},
    onLoadingFinished: (errorText: String?) -> Unit = {},
    model: LoggingViewModel = hiltViewModel()
) {
    // Stays null until the join promise resolves, and also stays null after a failed join.
    val roomState = remember { mutableStateOf<Room?>(null) }
    val sdkState = remember { mutableStateOf<WhiteSdk?>(null) }
    // Remembered without keys, so every join and rejoin reuses the same params object.
    val roomParamsState = remember {
        mutableStateOf(
            RoomParams(roomId, token, userId).apply {
                // The region is looked up by wbRegion in the map returned by getRegions().
                region = getRegions()[wbRegion]
                setWritable(writable)
                windowParams = WindowParams().apply {
                    containerSizeRatio = 0.75f
                    polling = true
                    // The CSS hides the cursor name labels that the window manager draws.
                    overwriteStyles = ".netless-window-manager-cursor-name { display: none }"
                }
                userPayload = mapOf(NICK_NAME to displayName)
            }
        )
    }
    // The same promise serves the first join and any rejoin, so each success resets camera
    // transform and replaces the stored room.
    val promiseState = remember {
        mutableStateOf(
            object : Promise<Room> {
                override fun then(t: Room?) {
                    t?.disableCameraTransform(true)
                    onLoadingFinished(null)
                    // Success is reported to the caller before the room is stored.
                    roomState.value = t
                }

                override fun catchEx(t: SDKError?) {
                    // On failure the caller gets errorText. roomState keeps its previous value, so
                    // after a failed first join update still does nothing.
                    onLoadingFinished(errorText)
                    t?.printStackTrace()
                }
            }
        )
    }
    // joinRoom takes a listener, but every callback body here is empty.
    val listenerState = remember {
        mutableStateOf(
            object : RoomListener {
                override fun onPhaseChanged(phase: RoomPhase?) {
                }

                override fun onDisconnectWithError(e: Exception?) {
                }

                override fun onKickedWithReason(reason: String?) {
                }

                override fun onRoomStateChanged(modifyState: RoomState?) {
                }

                override fun onCatchErrorWhenAppendFrame(
                    userId: Long,
                    error: Exception?
                ) {
                }

                override fun onCanUndoStepsUpdate(canUndoSteps: Long) {
                }

                override fun onCanRedoStepsUpdate(canRedoSteps: Long) {
                }
            }
        )
    }

    // AndroidView runs this when it creates the view. Each run builds a fresh WhiteSdk, overwrites
    // sdkState and starts a join.
    val factory = remember(appId, onReady) {
        { ctx: Context ->
            val whiteboard = WhiteboardView(ctx)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    setBackgroundColor(Color.TRANSPARENT)
                }

            // The SDK is kept in sdkState so that update can rejoin through the same instance.
            sdkState.value = WhiteSdk(
                whiteboard,
                ctx,
                WhiteSdkConfiguration(appId, true)
                    .apply {
                        setUserCursor(true)
                        setUseMultiViews(true)
                    }
            )
            sdkState.value?.joinRoom(
                roomParamsState.value,
                listenerState.value,
                promiseState.value
            )

            // Resolves to the nullable-receiver extension defined below, which reads the raw
            // script and registers it under the given kind.
            sdkState.value.registerApp(
                context = ctx,
                rawJs = R.raw.countdown_iife,
                kind = "Countdown",
                variable = "NetlessAppCountdown.default"
            )

            sdkState.value.registerApp(
                context = ctx,
                rawJs = R.raw.quill_iife,
                kind = "Quill",
                variable = "NetlessAppQuill.default"
            )

            // Called once the join has been requested, not when it completes; completion arrives
            // later through the promise.
            onReady()

            whiteboard
        }
    }

    // Re-applies write access and, if requested, rejoins the room whenever the inputs change
    val update: (WhiteboardView) -> Unit = remember(writable, joinOnAttach, onReady) {
        // Each change of writable, joinOnAttach or onReady builds a new lambda with a fresh flag,
        // so one rejoin is allowed per key change.
        var rejoined = false
        val block: (WhiteboardView) -> Unit = { whiteboard: WhiteboardView ->
            roomState.value?.let { room ->
                room.setWritable(writable, null)
                // A rejoin only happens once a room has already been joined, because this runs
                // inside the roomState check, and at most once per change of inputs.
                if (joinOnAttach && !rejoined) {
                    rejoined = true
                    sdkState.value?.joinRoom(
                        roomParamsState.value,
                        listenerState.value,
                        promiseState.value
                    )
                    onReady()
                }
            }
        }
        block
    }
    // Child views are removed before the view is destroyed.
    val release = remember {
        { whiteboard: WhiteboardView ->
            whiteboard.removeAllViews()
            whiteboard.destroy()
        }
    }

    Box(
        modifier.fillMaxSize(),
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = factory,
            onRelease = release,
            update = update
        )

        // loading
        if (showLoading) {
            // Drawn over the whiteboard, centred, for as long as showLoading is true.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                color = Colors.gray900,
                strokeWidth = 2.dp
            )
        }
    }
}

/**
 * Reads the whole raw resource as text, and use closes the stream. It then registers the app with
 * an empty map and a null callback. With a null receiver the resource is still read but nothing is
 * registered.
 */
fun WhiteSdk?.registerApp(
    context: Context,
    rawJs: Int,
    kind: String,
    variable: String
) {
    val countdown = context.resources.openRawResource(rawJs)
        .bufferedReader()
        .use { it.readText() }
    this?.registerApp(WindowRegisterAppParams(countdown, kind, variable, mapOf()), null)
}
