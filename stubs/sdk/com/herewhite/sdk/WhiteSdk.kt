// Stand-in for the Netless (Agora) whiteboard SDK (com.herewhite.sdk), which the registry doesn't serve: a plain
// whiteboard renderer and room service that lets the classroom run. No whiteboard server is reached: a room joins
// at once and keeps its state (writable, camera, registered apps) locally; the view draws nothing of its own.
package com.herewhite.sdk

import android.content.Context
import android.widget.FrameLayout
import com.herewhite.sdk.domain.Promise
import com.herewhite.sdk.domain.Region
import com.herewhite.sdk.domain.RoomPhase
import com.herewhite.sdk.domain.RoomState
import com.herewhite.sdk.domain.WindowParams
import com.herewhite.sdk.domain.WindowRegisterAppParams

/** The view that shows a whiteboard room. */
class WhiteboardView(context: Context) : FrameLayout(context) {
    var isDestroyed: Boolean = false
        private set

    fun destroy() {
        isDestroyed = true
    }
}

class WhiteSdkConfiguration(val appId: String, val log: Boolean) {
    var userCursor: Boolean = false
        private set
    var useMultiViews: Boolean = false
        private set

    fun setUserCursor(userCursor: Boolean) {
        this.userCursor = userCursor
    }

    fun setUseMultiViews(useMultiViews: Boolean) {
        this.useMultiViews = useMultiViews
    }
}

/** What a room is joined with. */
class RoomParams(val uuid: String, val roomToken: String, val uid: String) {
    var region: Region? = null
    var windowParams: WindowParams? = null
    var userPayload: Any? = null
    var isWritable: Boolean = true
        private set

    fun setWritable(writable: Boolean) {
        isWritable = writable
    }
}

interface RoomListener {
    fun onPhaseChanged(phase: RoomPhase?)

    fun onDisconnectWithError(e: Exception?)

    fun onKickedWithReason(reason: String?)

    fun onRoomStateChanged(modifyState: RoomState?)

    fun onCatchErrorWhenAppendFrame(userId: Long, error: Exception?)

    fun onCanUndoStepsUpdate(canUndoSteps: Long)

    fun onCanRedoStepsUpdate(canRedoSteps: Long)
}

/** A joined whiteboard room. */
class Room internal constructor(val params: RoomParams) {
    var isWritable: Boolean = params.isWritable
        private set
    var isCameraTransformDisabled: Boolean = false
        private set

    fun disableCameraTransform(disable: Boolean) {
        isCameraTransformDisabled = disable
    }

    fun setWritable(writable: Boolean, promise: Promise<Boolean>?) {
        isWritable = writable
        promise?.then(writable)
    }
}

class WhiteSdk(val view: WhiteboardView, val context: Context, val configuration: WhiteSdkConfiguration) {
    private val apps = mutableMapOf<String, WindowRegisterAppParams>()

    /** The window apps registered so far, by kind. */
    val registeredApps: Map<String, WindowRegisterAppParams> get() = apps

    fun joinRoom(params: RoomParams, listener: RoomListener, promise: Promise<Room>) {
        listener.onPhaseChanged(RoomPhase.connecting)
        val room = Room(params)
        listener.onPhaseChanged(RoomPhase.connected)
        promise.then(room)
    }

    fun registerApp(params: WindowRegisterAppParams, promise: Promise<Boolean>?) {
        apps[params.kind] = params
        promise?.then(true)
    }
}
