// Backend replacement (stubs/server): the pronunciation practice's evaluation. GET /api/chirp/jwt issues the signed-in
// user a token for the AI service (the bare token string, kept in "issued_tokens" as kind "chirp_jwt"), and the
// evaluation socket (/ws/speak-aloud/evaluation/v1?token=&viewAs=&accent=&expected=&targetIpa=) takes only a token so
// issued. It is a plain stand-in for the AI service: it keeps each recording it is sent as a submission
// ("speak_aloud_submissions": the user, accent, expected phrase, target IPA, the recording in base64) and answers with its
// id (a BSON `finalized_transcript`), which the app then sends as its answer. Judging pronunciation is the AI
// service's: it writes no transcript and no scores.
package stubs.server

import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.bson.BasicBSONEncoder
import org.bson.BasicBSONObject

const val SPEAK_ALOUD_SUBMISSIONS = "speak_aloud_submissions"

fun installSpeakAloudRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/chirp/jwt") { call ->
            val user = call.requireUser()
            val token = store.insert("issued_tokens", mapOf("kind" to "chirp_jwt", "userId" to user["id"], "token" to UUID.randomUUID().toString()))["token"]
            Reply.raw(Json.write(token))
        }
        socket("/ws/speak-aloud/evaluation/v1") { call ->
            val issued = store.first("issued_tokens") { it["kind"] == "chirp_jwt" && it["token"] == call.param("token") }
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    if (issued == null) webSocket.close(1008, "Unknown token")
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    if (issued == null) return
                    val submission = store.insert(SPEAK_ALOUD_SUBMISSIONS, mapOf(
                        "userId" to issued["userId"], "accent" to call.param("accent"), "expected" to call.param("expected"),
                        "targetIpa" to call.param("targetIpa"), "audio" to bytes.base64(),
                    ))
                    val finalized = BasicBSONObject("type", "finalized_transcript").append("message", BasicBSONObject("submissionId", submission["id"]))
                    webSocket.send(BasicBSONEncoder().encode(finalized).toByteString())
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                }
            }
        }
    }
}
