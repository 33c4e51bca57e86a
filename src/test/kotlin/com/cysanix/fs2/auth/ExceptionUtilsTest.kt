/*
 * Checks handleFanScoreServerResponse on Retrofit responses: a success gives its body. An error
 * throws a FanScoreAuthException subclass chosen by the HTTP status together with the body's error
 * code, and the exception carries the body's message. Bodies it cannot read fall back to the
 * generic exception with the HTTP status message.
 */
package com.cysanix.fs2.auth

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Response

class ExceptionUtilsTest {

    /**
     * The status message 'Status <n>' is what the fallback is expected to report.
     */
    private fun errorResponse(status: Int, body: String): Response<String> = Response.error(
        body.toResponseBody("application/json".toMediaType()),
        okhttp3.Response.Builder()
            .request(Request.Builder().url("https://auth.test/oauth/token").build())
            .protocol(Protocol.HTTP_1_1)
            .code(status)
            .message("Status $status")
            .build()
    )

    private fun thrownBy(response: Response<String>): FanScoreAuthException = try {
        response.handleFanScoreServerResponse()
        fail("expected a FanScoreAuthException")
        // fail is typed as returning Unit, so this throw gives the try branch the type Nothing.
        // That lets the whole expression be a FanScoreAuthException.
        throw AssertionError()
    } catch (error: FanScoreAuthException) {
        error
    }

    private fun errorBody(code: String) = """{"error":{"code":"$code"},"message":"text for $code"}"""

    @Test
    fun successfulResponseGivesItsBody() {
        assertEquals("body", Response.success("body").handleFanScoreServerResponse())
    }

    @Test
    fun statusAndErrorCodeSelectTheException() {
        // Both client-id codes reach the same exception, one under 400 and the other under 401.
        val cases = listOf(
            Triple(400, "refresh_token_expired", ExpiredRefreshTokenException::class),
            Triple(400, "BAD_CREDENTIALS", BadCredentialsException::class),
            Triple(400, "client_id_required", MissingClientIdException::class),
            Triple(401, "client_id_missing", MissingClientIdException::class),
            Triple(401, "account_locked", AccountLockedException::class),
            Triple(403, "max_reset_email", MaxResetPasswordAttemptsException::class),
            Triple(404, "user_not_found", UserNotFoundException::class),
            // A code is only known under its own status.
            Triple(404, "bad_credentials", GenericFanScoreAuthException::class),
            Triple(400, "something_new", GenericFanScoreAuthException::class),
            Triple(500, "bad_credentials", GenericFanScoreAuthException::class),
        )
        // Each case must throw exactly the expected class, not a subclass, and must keep the
        // message from the body.
        for ((status, code, expected) in cases) {
            val error = thrownBy(errorResponse(status, errorBody(code)))
            assertSame("$status $code", expected.java, error.javaClass)
            assertEquals("text for $code", error.errorMessage)
        }
    }

    @Test
    fun unreadableErrorBodyGivesTheHttpStatusMessage() {
        // One body is not JSON at all, and the other is JSON without an error object.
        for (body in listOf("<html>Bad gateway</html>", """{"message":"no error object"}""")) {
            val error = thrownBy(errorResponse(400, body))
            assertSame(GenericFanScoreAuthException::class.java, error.javaClass)
            assertEquals("Status 400", error.errorMessage)
        }
    }
}
