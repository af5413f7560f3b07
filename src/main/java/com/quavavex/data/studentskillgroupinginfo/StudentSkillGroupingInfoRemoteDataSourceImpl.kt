/*
 * Fetches a student's skill group infos for a series, and optionally a grouping, from the API and
 * turns the outcome into a Result. In forStudent, a thrown call becomes NetworkError, a successful
 * response becomes Success, and any other response becomes ApiError after the injected handler
 * parses its error body. Client errors other than 401 are logged as warnings when IgnorableErrors
 * accepts them, and as errors otherwise; 401 and 5xx responses are returned without logging here.
 * The id, id-set and paged lookups throw UnsupportedOperationException.
 */
package com.quavavex.data.studentskillgroupinginfo

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupInfos
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupingInfoApi
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class StudentSkillGroupingInfoRemoteDataSourceImpl @Inject constructor(
    private val errorResponseHandler: ErrorResponseHandler,
    private val api: StudentSkillGroupingInfoApi,
    private val authRoleProvider: AuthRoleProvider,
) : StudentSkillGroupingInfoRemoteDataSource(errorResponseHandler) {

    @Suppress("unused")
    private val viewAs: String
        get() = authRoleProvider.provide()

    override suspend fun forStudent(
        studentId: String,
        seriesName: String,
        groupingId: String?,
    ): Result<StudentSkillGroupInfos> {
        val response = try {
            api.getStudentSkillGroupInfos(studentId, seriesName, groupingId)
        } catch (e: Exception) {
            // Cancellation must propagate so the calling coroutine stops; catching it here would
            // turn a cancelled request into a NetworkError result.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is only logged; callers receive a new IOException with no
            // message or cause.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A missing body, or a result of another type, throws instead of returning a Result,
            // so callers see an exception rather than an ApiError.
            return Result.Success(response.body()?.result as? StudentSkillGroupInfos ?: throw IllegalStateException("Incorrect data type from server is unexpected"))
        }
        // The parsed error body may be null, so later steps read its type and fields through safe
        // calls.
        val apiError = Result.ApiError<StudentSkillGroupInfos>(response.code(), errorResponseHandler.parse(response.errorBody()))
        val request = response.raw().request
        val errorType = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val code = apiError.code
        // Known client errors are only logged as warnings
        if (code != null && code in 400 until 500 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return apiError
        }
        val errorCode = apiError.code
        // Reached only for 4xx codes other than 401 that IgnorableErrors did not accept, e.g. a
        // 404 it rejects. The message holds the code, then status, detail, data and type when
        // present, then the url.
        if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
            Timber.e(
                buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                }
            )
        }
        return apiError
    }

    override suspend fun getById(id: String): Result<StudentSkillGroupInfos> {
        throw UnsupportedOperationException()
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentSkillGroupInfos>> {
        throw UnsupportedOperationException()
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<StudentSkillGroupInfos>> {
        throw UnsupportedOperationException()
    }
}
