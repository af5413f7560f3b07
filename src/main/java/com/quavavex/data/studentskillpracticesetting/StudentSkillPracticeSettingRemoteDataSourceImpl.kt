/*
 * Wraps calls to the student skill practice setting HTTP API so that each outcome becomes a Result
 * instead of an exception. Every supported operation passes the value from the auth role provider
 * as its view-as argument. Each then takes one of three paths: an exception from the call (other
 * than cancellation) becomes a network error, a successful response yields the body's result if it
 * has the expected type, and an unsuccessful response becomes an API error with a parsed error
 * body. Each API error is passed to one shared logging helper, which decides from its code and
 * ignorability how to log it.
 */
package com.quavavex.data.studentskillpracticesetting

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentskillpracticesetting.CreateStudentSkillPracticeSettingsData
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSettingApi
import com.quavavex.service.studentskillpracticesetting.UpdatePronunciationAccentData
import com.quavavex.service.studentskillpracticesetting.UpdateTranslationLanguageData
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Request
import retrofit2.Response
import timber.log.Timber

/**
 * The same error handler is handed to the base class and also kept here for parsing error bodies.
 */
internal class StudentSkillPracticeSettingRemoteDataSourceImpl @Inject constructor(
    private val errorResponseHandler: ErrorResponseHandler,
    private val api: StudentSkillPracticeSettingApi,
    private val authRoleProvider: AuthRoleProvider,
): StudentSkillPracticeSettingRemoteDataSource(
    errorHandler = errorResponseHandler,
) {

    /**
     * Called once per request rather than stored, so each request uses whatever the provider
     * returns at that moment.
     */
    private fun getViewAs(): String {
        return authRoleProvider.provide()
    }

    override suspend fun create(
        data: CreateStudentSkillPracticeSettingsData
    ): Result<StudentSkillPracticeSetting> {
        val response = try {
            api.create(getViewAs(), data)
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates; swallowing it
            // would let a cancelled caller continue with a NetworkError.
            if (e is CancellationException) throw e
            // The original exception is only logged; the returned IOException carries no message
            // or cause from it.
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        // isSuccessful means a 2xx code; a 2xx with a null body or a result of another type ends
        // in IllegalStateException rather than a Result.
        if (response.isSuccessful) {
            val result = response.body()?.result
            return if (result is StudentSkillPracticeSetting) {
                return Result.Success(result)
            } else {
                throw IllegalStateException(
                    "Incorrect data type from server is unexpected"
                )
            }
        }

        // Any non-2xx code is turned into an ApiError with the HTTP code and parsed error body,
        // and that same object is logged before being returned.
        return Result.ApiError<StudentSkillPracticeSetting>(
            response.code(), errorResponseHandler.parse(response.errorBody())
        ).also {
            logUnsuccessfulResponse(response, it.code, it.error)
        }
    }

    override suspend fun updateTranslationLanguage(
        id: String,
        translationLanguage: StudentSkillPracticeSetting.TranslationLanguage
    ): Result<StudentSkillPracticeSetting> {
        val response = try {
            // Here the setting id comes first and the role second, while create passes only the
            // role and the payload.
            api.updateTranslationLanguage(
                id,
                getViewAs(),
                UpdateTranslationLanguageData(translationLanguage),
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val result = response.body()?.result
            return if (result is StudentSkillPracticeSetting) {
                return Result.Success(result)
            } else {
                throw IllegalStateException(
                    "Incorrect data type from server is unexpected"
                )
            }
        }

        return Result.ApiError<StudentSkillPracticeSetting>(
            response.code(), errorResponseHandler.parse(response.errorBody())
        ).also {
            logUnsuccessfulResponse(response, it.code, it.error)
        }
    }

    override suspend fun updatePronunciationAccent(
        id: String,
        pronunciationAccent: StudentSkillPracticeSetting.PronunciationAccent
    ): Result<StudentSkillPracticeSetting> {
        val response = try {
            // The accent is wrapped in its own request body type, mirroring the translation
            // language update.
            api.updatePronunciationAccent(
                id,
                getViewAs(),
                UpdatePronunciationAccentData(pronunciationAccent),
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val result = response.body()?.result
            return if (result is StudentSkillPracticeSetting) {
                return Result.Success(result)
            } else {
                throw IllegalStateException(
                    "Incorrect data type from server is unexpected"
                )
            }
        }

        return Result.ApiError<StudentSkillPracticeSetting>(
            response.code(), errorResponseHandler.parse(response.errorBody())
        ).also {
            logUnsuccessfulResponse(response, it.code, it.error)
        }
    }

    override suspend fun forStudent(studentId: String): Result<List<StudentSkillPracticeSetting>> {
        val response = try {
            // The role comes before the student id in this call.
            api.forStudent(getViewAs(), studentId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val result = response.body()?.result
            // Only the outer type is checked, so an empty list is returned as a success with no
            // settings.
            return if (result is List<*>) {
                return Result.Success(result as List<StudentSkillPracticeSetting>)
            } else {
                throw IllegalStateException(
                    "Incorrect data type from server is unexpected"
                )
            }
        }

        return Result.ApiError<List<StudentSkillPracticeSetting>>(
            response.code(), errorResponseHandler.parse(response.errorBody())
        ).also {
            logUnsuccessfulResponse(response, it.code, it.error)
        }
    }

    override suspend fun getById(id: String): Result<StudentSkillPracticeSetting> {
        throw UnsupportedOperationException()
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentSkillPracticeSetting>> {
        throw UnsupportedOperationException()
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<StudentSkillPracticeSetting>> {
        throw UnsupportedOperationException()
    }

    // Client errors other than 401 are logged: as a warning when ignorable, otherwise as an error.
    private fun logUnsuccessfulResponse(response: Response<*>, code: Int?, error: ErrorResponse?) {
        // Method and URL come from the raw OkHttp request, so they describe the request that was
        // actually sent.
        val request: Request = response.raw().request
        val errorType = error?.type
        val method = request.method
        val url = request.url.toString()

        // Example: a 404 that IgnorableErrors matches gives one warning and returns early; a 401,
        // a null code or a code outside 400..499 such as 500 fails both checks and logs nothing
        // here.
        if (code != null && code in 400..499 && code != 401 &&
            IgnorableErrors.shouldIgnore(errorType, method, url, code)
        ) {
            // A missing error type is printed as an empty string rather than the word null.
            Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
            return
        }

        if (code != null && code in 400..499 && code != 401) {
            val builder = StringBuilder()
            builder.append("API Error: $code")
            // With no parsed error body only the code and URL are logged; each optional field is
            // appended only when it is non-null.
            if (error != null) {
                builder.append(" status: ${error.status}")
                error.detail?.let { builder.append(" detail: $it") }
                error.data?.let { builder.append(" data: $it") }
                error.type?.let { builder.append(" type: $it") }
            }
            builder.append(" url: $url")
            Timber.e(builder.toString())
        }
    }

}
