/*
 * Declares Retrofit endpoints, written as suspend-style methods that take a Continuation. They
 * create and update a user device and read and remove its tags, each addressed by client id and
 * device id in the path.
 */
package com.cysanix.notification.tags.core.data;

import com.cysanix.notification.tags.core.data.models.ApiDeleteTagsRequest;
import com.cysanix.notification.tags.core.data.models.ApiTag;
import com.cysanix.notification.tags.core.data.models.ApiTagsResponse;
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TagsService {
    /**
     * Only this call sends an Authorization header, and its result carries no body.
     */
    @PATCH("v1/{clientId}/user-devices/{deviceId}")
    Object updateDevice(@Path("clientId") String clientId, @Path("deviceId") String deviceId, @Header("Authorization") String authorization, @Body ApiUpsertDeviceRequest request, Continuation<? super Unit> continuation);

    @GET("v1/{clientId}/user-devices/{deviceId}/tags")
    Object getTags(@Path("clientId") String clientId, @Path("deviceId") String deviceId, Continuation<? super ApiTagsResponse<List<ApiTag>>> continuation);

    /**
     * Removal is a POST with an ApiDeleteTagsRequest body rather than a DELETE.
     */
    @POST("v1/{clientId}/user-devices/{deviceId}/tags/remove")
    Object deleteTags(@Path("clientId") String clientId, @Path("deviceId") String deviceId, @Body ApiDeleteTagsRequest request, Continuation<? super Unit> continuation);

    /**
     * Unlike the other methods, it returns the full Retrofit Response, so the caller can read the
     * HTTP status.
     */
    @POST("v1/{clientId}/user-devices")
    Object createDevice(@Path("clientId") String clientId, @Body ApiUpsertDeviceRequest request, Continuation<? super Response<Unit>> continuation);
}
