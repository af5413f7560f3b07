// Stand-in for the Netless (Agora) whiteboard SDK's domain types (com.herewhite.sdk.domain), which the registry
// doesn't serve: only the members the classroom's AgoraWhiteboard calls.
package com.herewhite.sdk.domain

/** The answer of an asynchronous whiteboard call. */
interface Promise<T> {
    fun then(t: T?)

    fun catchEx(t: SDKError?)
}

class SDKError(message: String) : Exception(message)

enum class RoomPhase { connecting, connected, reconnecting, disconnecting, disconnected }

/** What changed in a room's shared state. */
class RoomState

/** The data centre that hosts a room. */
enum class Region { cn, us, sg, in_mum, gb_lon }

/** How the window manager lays out the room's windows. */
class WindowParams {
    var containerSizeRatio: Float = 9f / 16f
    var polling: Boolean = false
    var overwriteStyles: String? = null
}

/** A window app (its JavaScript source) that the whiteboard registers under a kind. */
class WindowRegisterAppParams(
    val javascriptString: String,
    val kind: String,
    val variable: String,
    val appOptions: Map<String, Any>,
)
