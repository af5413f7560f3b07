/*
 * Checks that isCaptchaRequiredError is true only for API errors with code 422 or 429. It must be
 * false for any other API code, for a network error and for a success.
 */
package com.quavavex.domain.captcha

import com.quavavex.data.core.Result
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class IsCaptchaRequiredErrorTest {
    @Test
    fun `only the server's 422 and 429 refusals call for a captcha`() {
        val answers = listOf(
            Result.ApiError<Unit>(422),
            Result.ApiError<Unit>(429),
            Result.ApiError<Unit>(400),
            Result.NetworkError<Unit>(IOException()),
            Result.Success(Unit),
        )

        assertEquals(listOf(true, true, false, false, false), answers.map { isCaptchaRequiredError(it) })
    }
}
