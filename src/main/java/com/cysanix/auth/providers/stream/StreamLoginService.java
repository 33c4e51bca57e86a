/*
 * Declares a Retrofit call that starts a session by posting credentials, returning an RxJava
 * Single.
 */
package com.cysanix.auth.providers.stream;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface StreamLoginService {

    /**
     * Both arguments go form-encoded in the POST body, keyed as emailaddress and password.
     */
    @FormUrlEncoded
    @POST("v1/session/start/")
    Single<?> login(@Field("emailaddress") String email, @Field("password") String password);

}
