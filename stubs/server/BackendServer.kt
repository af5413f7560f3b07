// Backend replacement (stubs/server): the HTTP and websocket server that stands in for the app's backend.
// It keeps its data in memory (seeded from seed.json beside this file) and serves the app's calls on
// 127.0.0.1. Start it with `start()` (returns its URL) or `main`; point the app at it with the system
// property `quavavex.server.url`.
package stubs.server

import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class BackendServer(seedFile: File? = defaultSeedFile()) {
    val store = Store()
    val auth = Auth(this)
    val router = Router()
    val sockets = Sockets(this)

    /** Requests that no route serves ("METHOD /path"), for finding what is still missing. */
    val unserved: MutableList<String> = CopyOnWriteArrayList()

    private val web = MockWebServer()

    init {
        seedFile?.takeIf(File::exists)?.let { Seed.load(this, it) }
        installAuthRoutes(this)
        installTutorRoutes(this)
        installLessonRoutes(this)
        installMessageRoutes(this)
        installReviewRoutes(this)
        installAccountRoutes(this)
        installExperimentRoutes(this)
        installInvitationRoutes(this)
        installIeltsRoutes(this)
        installCamAiRoutes(this)
        installAssessmentRoutes(this)
        installPersonalizationRoutes(this)
        installChinaRoutes(this)
        installLearningRoutes(this)
        installCaptchaRoutes(this)
        installStudentOnboardingRoutes(this)
        installRepeatingLessonRoutes(this)
        installChatRoutes(this)
        installCertificateRoutes(this)
        installStudyBuddyRoutes(this)
        installFreeFirstLessonsRoutes(this)
        installLevelSortingRoutes(this)
        installTalonChatRoutes(this)
        installProgressRoutes(this)
        installStudentRoutes(this)
        installRecommendationRoutes(this)
        installProductRoutes(this)
        installStudentProfileRoutes(this)
        installClientConfigRoutes(this)
        installLegalConsentRoutes(this)
        installSkillPracticeRoutes(this)
        installTranscriptionRoutes(this)
        installSpeakAloudRoutes(this)
        installSharingRoutes(this)
        sockets.install()
        installCollectionRoutes(this)
    }

    // What the seed files and the routes' own seeds put in, for [reset].
    private val seeded = store.snapshot()
    private val seededPasswords = auth.passwords()

    /**
     * Back to the seeded data, as a server that has just started: documents and passwords (the sessions and
     * tokens issued stay valid), and no open sockets. The job tests start each test on it.
     */
    fun reset() {
        sockets.closeAll()
        store.restore(seeded, keep = setOf(Auth.SESSIONS, "issued_tokens"))
        auth.restorePasswords(seededPasswords)
        unserved.clear()
    }

    /** Starts on a free port of 127.0.0.1 and returns the server's URL (ending in `/`). */
    fun start(): String {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        web.start(InetAddress.getByName(HOST), 0)
        return url()
    }

    fun url(): String = "http://$HOST:${web.port}/"

    fun shutdown() {
        sockets.closeAll()
        web.shutdown()
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val query = url.queryParameterNames.associateWith { name -> url.queryParameterValues(name).map { it.orEmpty() } }
        val text = request.body.readUtf8()
        val contentType = request.getHeader("Content-Type").orEmpty()
        val body: Any? = when {
            text.isBlank() -> null
            contentType.startsWith("application/x-www-form-urlencoded") -> form(text)
            else -> runCatching { Json.parse(text) }.getOrElse { text }
        }
        // A POST that carries `__http_method=GET` is a query whose parameters are in its body.
        val method = query["__http_method"]?.firstOrNull()?.uppercase() ?: request.method.orEmpty()
        val path = "/" + url.pathSegments.filter(String::isNotEmpty).joinToString("/")
        val call = Call(this, method, path, query, request.headers, body)

        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            val listener = router.socketFor(call) ?: return reply(Reply.notFound("Socket $path"))
            return MockResponse().withWebSocketUpgrade(listener)
        }
        val reply = try {
            router.route(call) ?: run {
                unserved += "$method $path"
                System.err.println("backend: no route for $method $path")
                Reply.error(404, "not_found", "No route for $method $path")
            }
        } catch (failure: Reply.Failure) {
            failure.reply
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.error(500, "server_error", e.toString())
        }
        return reply(reply)
    }

    // A reply of bytes is an image (a QR code's PNG); any other is JSON.
    private fun reply(reply: Reply): MockResponse =
        if (reply.body is ByteArray) MockResponse().setResponseCode(reply.status).setHeader("Content-Type", "image/png").setBody(Buffer().write(reply.body))
        else MockResponse()
            .setResponseCode(reply.status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(if (reply.body is String) reply.body else Json.write(reply.body))

    private fun form(text: String): Map<String, Any?> =
        text.split('&').filter(String::isNotEmpty).associate { pair ->
            val (key, value) = (pair.split('=', limit = 2) + "").take(2)
            java.net.URLDecoder.decode(key, "UTF-8") to java.net.URLDecoder.decode(value, "UTF-8")
        }

    companion object {
        const val HOST = "127.0.0.1"

        /** `-Dquavavex.server.seed=<file>`, else stubs/server/seed.json under the working directory. */
        fun defaultSeedFile(): File =
            File(System.getProperty("quavavex.server.seed") ?: "stubs/server/seed.json")
    }
}

/** Starts a server with the default seed and returns its URL. */
fun start(): String = BackendServer().start()

/** Starts the server, prints its URL and serves until the process is stopped. */
fun main() {
    val url = start()
    println("Backend replacement serving at $url (run the app with -Dquavavex.server.url=$url)")
    Thread.currentThread().join()
}
