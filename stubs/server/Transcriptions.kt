// Backend replacement (stubs/server): the transcription socket of a recorded answer in an AI assessment or the placement
// quiz (/ws/assessments?token=<assessment>), a plain stand-in for the AI service: it keeps each recording it is sent as a
// submission ("ai_transcription_submissions": token, the recording's size) and answers with its id (a BSON
// `finalized_transcript`), which the app then submits for the answer. Transcribing is the AI service's: it writes no
// transcript.
package stubs.server

import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.bson.BasicBSONEncoder
import org.bson.BasicBSONObject

fun installTranscriptionRoutes(server: BackendServer) {
    server.router.socket("/ws/assessments") { call ->
        val token = call.param("token")
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                val submission = server.store.insert("ai_transcription_submissions", mapOf("token" to token, "size" to bytes.size))
                val finalized = BasicBSONObject("type", "finalized_transcript").append("message", BasicBSONObject("submissionId", submission["id"]))
                webSocket.send(BasicBSONEncoder().encode(finalized).toByteString())
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }
    }
}
