/*
 * Calls the translation API and turns each outcome into a Result. A thrown exception becomes
 * NetworkError, a successful response becomes Success, and any other response becomes ApiError
 * with the parsed error body. A failed 4xx response other than 401 is logged as a warning when
 * IgnorableErrors accepts it, and as an error otherwise.
 */
package com.quavavex.data.gpttranslations

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.gpttranslations.GptTranslation
import com.quavavex.service.gpttranslations.GptTranslationApiService
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

internal class GptTranslationDataSourceImpl @Inject constructor(
    private val apiService: GptTranslationApiService,
    private val errorHandler: ErrorResponseHandler,
) : GptTranslationDataSource() {
    override suspend fun translate(
        text: String,
        language: String,
        targetLanguage: String,
    ): Result<GptTranslation> {
        val response = try {
            apiService.translate(text, language, targetLanguage)
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working instead of reporting it
            // as a network error.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The original exception is only logged, and callers receive a new IOException.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            // A successful response whose body is missing or is not a GptTranslation throws
            // instead of returning a Result.
            return Result.Success(
                response.body()?.result as? GptTranslation ?: throw IllegalStateException(
                    "Incorrect data type from server is unexpected",
                ),
            )
        } else {
            val result = Result.ApiError<GptTranslation>(
                response.code(),
                errorHandler.parse(response.errorBody()),
            )
            val request = response.raw().request
            val type = result.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = result.code
            // For example, a 404 accepted by IgnorableErrors is warned about and returned here. A
            // 401 skips both this branch and the error log below.
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type.orEmpty()} $code $method $url")
                return result
            }

            // An ignored 4xx never reaches this point. Other codes such as 500 are returned
            // without any log.
            if (result.code in 400..499 && result.code != 401) {
                Timber.e(
                    buildString {
                        append("API Error: ${result.code}")
                        result.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url.let { append(" url: $it") }
                    },
                )
            }

            return result
        }
    }
}
