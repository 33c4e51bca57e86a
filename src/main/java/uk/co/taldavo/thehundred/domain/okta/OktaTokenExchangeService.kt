/*
 * Declares a Retrofit call that POSTs a form-encoded token and device id to v1/token and returns
 * the Okta token response as a single RxJava result.
 */
package uk.co.taldavo.thehundred.domain.okta

import com.cysanix.network2.core.models.NetworkResponse
import io.reactivex.Single as i
import retrofit2.http.Field as c
import retrofit2.http.FormUrlEncoded as e
import retrofit2.http.POST as o

interface OktaTokenExchangeService {
    @e
    @o("v1/token")
    fun fanscoreLoginWithOkta(
        @c("token") token: String,
        @c("deviceId") deviceId: String
    ): i<NetworkResponse<OktaTokensResponse>>
}
