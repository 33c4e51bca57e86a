/*
 * Turns unsuccessful Retrofit responses into typed FanScoreAuthException subclasses and unwraps
 * successful ones. handleFanScoreServerResponse is the public entry: on success it returns the
 * body, otherwise it throws whatever toException builds. toException reads the HTTP status plus
 * the JSON error body's error.code and top-level message. It then hands the lowercased code to one
 * per-status when table. Statuses or codes missing from the tables, and any failure while parsing,
 * yield GenericFanScoreAuthException.
 */
package com.cysanix.fs2.auth

import com.cysanix.network2.core.utils.HttpResultCode
import retrofit2.Response
import java.util.Locale

/**
 * Maps codes sent with status 400, and suppresses the ComplexMethod warning this long when raises.
 * Example: email_used gives EmailAlreadyUsedException, while an unlisted code such as foo gives
 * GenericFanScoreAuthException, both carrying the server message.
 */
@Suppress("ComplexMethod")
private fun handleHttpBadRequest(
    errorCode: String,
    errorMessage: String
): FanScoreAuthException =
    when (errorCode) {
        "code_invalid" -> InvalidCodeException(errorMessage)
        "user_id_invalid" -> InvalidUserIdException(errorMessage)
        "access_token_malformed" -> MalformedAccessTokenException(errorMessage)
        "refresh_token_expired" -> ExpiredRefreshTokenException(errorMessage)
        "email_invalid" -> InvalidEmailException(errorMessage)
        "client_id_required" -> MissingClientIdException(errorMessage)
        "minor_account_verified" -> MinorAccountAlreadyVerifiedException(errorMessage)
        "account_exists" -> AccountAlreadyExistsException(errorMessage)
        "code_required" -> MissingCodeException(errorMessage)
        "access_token_expired" -> ExpiredAccessTokenException(errorMessage)
        "invalid_scope" -> InvalidScopeException(errorMessage)
        "account_verified" -> AccountAlreadyVerifiedException(errorMessage)
        "grant_type_unsupported" -> UnsupportedGrantTypeException(errorMessage)
        "invalid_authorization_code" -> InvalidAuthorizationCodeException(errorMessage)
        "invalid_redirect_uri" -> InvalidRedirectException(errorMessage)
        "minor_username_invalid" -> MinorAccountInvalidUsernameException(errorMessage)
        "invalid_grant" -> InvalidGrantException(errorMessage)
        "device_id_missing" -> DeviceIdMissingException(errorMessage)
        "error_validation" -> ValidationErrorException(errorMessage)
        "email_used" -> EmailAlreadyUsedException(errorMessage)
        "error_form" -> FormErrorException(errorMessage)
        "password_invalid" -> InvalidPasswordException(errorMessage)
        "invalid_request" -> InvalidRequestException(errorMessage)
        "refresh_token_wrong_client" -> WrongClientForRefreshTokenException(errorMessage)
        "language_invalid" -> InvalidLanguageException(errorMessage)
        "error_json" -> JSONErrorException(errorMessage)
        "email_same" -> EmailSameException(errorMessage)
        "refresh_token_invalid" -> InvalidRefreshTokenException(errorMessage)
        "minor_age_invalid" -> MinorAccountInvalidAgeException(errorMessage)
        "unsupported_response_type" -> UnsupportedResponseTypeException(errorMessage)
        "refresh_token_malformed" -> MalformedRefreshTokenException(errorMessage)
        "bad_credentials" -> BadCredentialsException(errorMessage)
        "access_token_invalid" -> InvalidAccessTokenException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }

/**
 * Maps codes sent with status 401. client_id_missing yields the same MissingClientIdException as
 * the 400 code client_id_required, so the type alone does not reveal the status.
 */
private fun handleHttpUnauthorized(
    errorCode: String,
    errorMessage: String
): FanScoreAuthException =
    when (errorCode) {
        "invalid_origin" -> InvalidOriginException(errorMessage)
        "account_locked" -> AccountLockedException(errorMessage)
        "client_id_missing" -> MissingClientIdException(errorMessage)
        "invalid_client" -> InvalidClientException(errorMessage)
        "password_incorrect" -> IncorrectPasswordException(errorMessage)
        "grant_type_missing" -> MissingGrantTypeException(errorMessage)
        "grant_type_unauthorized" -> UnauthorizedGrantTypeException(errorMessage)
        "bad_client_credentials" -> BadClientCredentialsException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }

/**
 * Maps codes sent with status 403, mostly limits on minor accounts and caps on email attempts;
 * unlisted codes fall back to the generic exception.
 */
private fun handleHttpForbidden(
    errorCode: String,
    errorMessage: String
): FanScoreAuthException =
    when (errorCode) {
        "minor_verify_email" -> MinorCannotVerifyEmailException(errorMessage)
        "minor_change_email" -> MinorCannotChangeEmailException(errorMessage)
        "max_verification_email" -> MaxVerificationEmailAttemptsException(errorMessage)
        "max_minor_verification_email" -> MaxMinorVerificationEmailAttemptsException(errorMessage)
        "minor_reset_password" -> MinorCannotResetPasswordException(errorMessage)
        "account_not_minor" -> AccountNotMinorException(errorMessage)
        "minor_change_password" -> MinorCannotChangePasswordException(errorMessage)
        "max_reset_email" -> MaxResetPasswordAttemptsException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }

/**
 * Maps codes sent with status 404, where only two codes are recognised.
 */
private fun handleHttpNotFound(
    errorCode: String,
    errorMessage: String
): FanScoreAuthException =
    when (errorCode) {
        "client_not_found" -> ClientNotFoundException(errorMessage)
        "user_not_found" -> UserNotFoundException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }

/**
 * Returns the exception rather than throwing it; the catch makes every path, including malformed
 * bodies, produce a value.
 */
private fun <T> Response<T>.toException(): FanScoreAuthException {
    try {
        // Resolves the numeric status; only its ordinal is used below.
        val errorCode = HttpResultCode.find(this.code())
        // A missing error body makes !! throw, and the catch turns that into a generic exception.
        val bodyObj = (this.errorBody()?.toJSONObject())!!
        // Expects a body shaped like {"error":{"code":"EMAIL_USED"},"message":"..."}. Lowercasing
        // with Locale.ENGLISH makes EMAIL_USED match email_used whatever the device locale is.
        val errorBodyCode = bodyObj.getJSONObject("error").getString("code").lowercase(Locale.ENGLISH)
        // The message is read from the top level of the body, not from inside the error object.
        val errorBodyMessage = bodyObj.getString("message")

        // Positions of the 400, 403, 401 and 404 status entries in HttpResultCode
        return when (errorCode.ordinal) {
            // Example: a 400 whose body code is email_used becomes EmailAlreadyUsedException,
            // carrying that body's message.
            21 -> handleHttpBadRequest(errorBodyCode, errorBodyMessage)
            24 -> handleHttpForbidden(errorBodyCode, errorBodyMessage)
            22 -> handleHttpUnauthorized(errorBodyCode, errorBodyMessage)
            25 -> handleHttpNotFound(errorBodyCode, errorBodyMessage)
            else -> GenericFanScoreAuthException(errorBodyMessage)
        }
    } catch (e: Throwable) {
        // Any throwable above, such as a missing field or unparsable JSON, ends here, and the
        // exception uses the HTTP status message instead of the body's message.
        return GenericFanScoreAuthException(this.message())
    }
}

/**
 * Call on each server response: a successful response returns its body, and a failed one throws a
 * FanScoreAuthException subclass.
 */
@Throws(FanScoreAuthException::class)
fun <T> Response<T>.handleFanScoreServerResponse(): T {
    if (!isSuccessful) {
        // isSuccessful covers codes 200 to 299; every other status, redirects included, is thrown
        // as the mapped exception.
        throw this.toException()
    }

    // A successful call with a null body, such as a 204, throws IllegalArgumentException from
    // requireNotNull instead of an auth exception.
    return requireNotNull(body()) { "Response body will always be present for successful calls" }
}
