package com.quavavex.feature.progress

import com.quavavex.data.studentactivitystat.StudentActivityStatRemoteDataSource
import com.quavavex.data.studentactivitystat.StudentActivityStatRepository
import com.quavavex.domain.noErrorBodies
import com.quavavex.domain.progress.StudentActivityStatBreakdownDataLoader
import com.quavavex.domain.session
import com.quavavex.domain.user
import com.quavavex.serialization.InstantJsonAdapter
import com.quavavex.service.studentactivitystat.StudentActivityStatApi
import com.quavavex.user.AuthRoleProvider
import com.squareup.moshi.Moshi
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The student activity statistics endpoint for one test, answering only what the test sets:
 * each statistic answers with the breakdown put in [breakdowns], or 500 when it has none.
 * The app's own API, data source, repository and data loader read it for the signed-in student s1.
 */
class StatServer : AutoCloseable {
    /** The breakdown per statistic's wire name, or per "name/span": (total, buckets, span's currentStart, nextStart). */
    val breakdowns = mutableMapOf<String, Breakdown>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    /** How long the answer for a span waits, in milliseconds (none when the span has none). */
    val delays = mutableMapOf<String, Long>()

    class Breakdown(val value: Int, val buckets: List<Pair<String, Float>>, val currentStart: Int? = null, val nextStart: Int? = null)

    private val web = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val stat = request.requestUrl?.queryParameter("stat")
                val span = request.requestUrl?.queryParameter("span")
                val b = breakdowns["$stat/$span"] ?: breakdowns[stat] ?: return MockResponse().setResponseCode(500).setBody("{}")
                val buckets = b.buckets.joinToString(",") { (name, value) -> """{"name":"$name","value":$value}""" }
                return MockResponse().setBodyDelay(delays[span] ?: 0, TimeUnit.MILLISECONDS).setBody(
                    """{"result":{"statInfo":{"title":"$stat title","subtitle":"$stat subtitle","instruction":"$stat tip",""" +
                        """"explanation":[{"header":"About","body":"How $stat is counted"}]},""" +
                        """"spanInfo":{"name":"Span","currentStart":${b.currentStart},"nextStart":${b.nextStart}},""" +
                        """"statValue":{"value":${b.value},"breakdown":[$buckets]}}}""",
                )
            }
        }
        start()
    }

    private val api: StudentActivityStatApi = Retrofit.Builder()
        .baseUrl(web.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(Instant::class.java, InstantJsonAdapter()).build()))
        .build()
        .create(StudentActivityStatApi::class.java)

    private val repository = StudentActivityStatRepository(
        StudentActivityStatRemoteDataSource(object : AuthRoleProvider { override fun provide() = "student" }, api, noErrorBodies),
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )

    val loaders = object : StudentActivityStatBreakdownDataLoader.Factory {
        override fun create() = StudentActivityStatBreakdownDataLoader(repository, session(user("""{"userId":"s1"}""")))
    }

    override fun close() = web.shutdown()
}
