/*
 * Runs the user service's sign-up and password-reset calls against the server that AppBackend
 * starts, through the Retrofit built from it, and closes that backend after each test. Codes a
 * person would receive by text or mail are taken straight from the server: textedCode looks up the
 * stored verification code for a phone, and the reset test asks the server's auth to issue one.
 */
package com.quavavex.service.core

import com.quavavex.service.user.CreateAccountWithPhoneBody
import com.quavavex.service.user.ResetPasswordApi
import com.quavavex.service.user.ResetPasswordBody
import com.quavavex.service.user.UserApi
import com.quavavex.service.user.UserApiServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signing up and getting back into an account, through the app's user service. */
class AccountTest {
    private val backend = AppBackend()
    private val users = UserApiServiceImpl(
        backend.genericApi, backend.responseBodyConverter,
        backend.retrofit.create(UserApi::class.java), backend.retrofit.create(ResetPasswordApi::class.java),
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun aPhoneSignUpNeedsTheTextedCodeAndMakesAnAccountThatCanBeFetched() = runBlocking {
        val request = backend.apiRequestBuilder.beginRequest().put("phoneNumber", PHONE).build()
        // Sending the code is what stores it on the server, so textedCode must run after this
        // call.
        assertTrue(users.phoneNumberVerificationCodeSendSignupCode(request, VIEW_AS).isSuccessful)
        val texted = textedCode(PHONE)

        assertEquals(400, users.createAccountWithPhone(body("not-the-code"), VIEW_AS).code())
        val created = users.createAccountWithPhone(body(texted), VIEW_AS).body()!!.result

        // Fetching the new user by id must return the same result that sign-up returned.
        assertEquals(created, users.getById(VIEW_AS, created.userId).body()?.result)
    }

    @Test
    fun aPasswordResetWithTheMailedCodeChangesThePassword() = runBlocking {
        // The code is issued for the seeded student with the reset_password purpose and read from
        // the map the server returns.
        val code = backend.server.auth.issueCode(AppBackend.STUDENT_EMAIL, "reset_password")["code"].toString()

        val reset = users.resetPassword(ResetPasswordBody(AppBackend.STUDENT_EMAIL, "new-secret", code))

        assertEquals(AppBackend.STUDENT_ID, reset.body()?.user?.userId)
        // Logs in with the new password and keeps the session token on backend.
        backend.signIn(AppBackend.STUDENT_EMAIL, "new-secret")
        // Sending the same code a second time gets 400.
        assertEquals(400, users.resetPassword(ResetPasswordBody(AppBackend.STUDENT_EMAIL, "again", code)).code())
    }

    /** The code the server sent to [phone] (a text message, in the real world). */
    private fun textedCode(phone: String): String =
        backend.server.store.find("verification_codes") { it["target"] == phone }.single()["code"].toString()

    /**
     * Positional arguments, in the order CreateAccountWithPhoneBody declares them, with null as
     * the third.
     */
    private fun body(code: String) = CreateAccountWithPhoneBody(PHONE, code, null, listOf("student-en"))

    private companion object {
        const val PHONE = "+15555550123"
        const val VIEW_AS = "self"
    }
}
