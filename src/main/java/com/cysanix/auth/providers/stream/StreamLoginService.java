/*
 * Declares a Retrofit GET to v1/session/start/ that sends the email and password as query
 * parameters and yields an RxJava Single of unspecified type.
 */
package com.cysanix.auth.providers.stream;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface StreamLoginService {

    @GET("v1/session/start/")
    Single<?> login(@Query("emailaddress") String email, @Query("password") String password);

}
