package com.cysanix.notification.tags.core.data;

import com.cysanix.notification.tags.core.data.models.ApiDeleteTagsRequest;
import com.cysanix.notification.tags.core.data.models.ApiTag;
import com.cysanix.notification.tags.core.data.models.ApiTagsResponse;
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest;

import d1.g0.a;
import d1.g0.f_2;
import d1.g0.i;
import d1.g0.n;
import d1.g0.o;
import d1.g0.s;
import d1.y;

import java.util.List;

import y0.l;
import y0.o.d;

/**
 * Suspend-style endpoints for device registration and tags. clientId and deviceId fill the path
 * segments, and only updateDevice sends an Authorization header.
 */
public interface TagsService {
    @n("v1/{clientId}/user-devices/{deviceId}")
    Object updateDevice(@s("clientId") String clientId, @s("deviceId") String deviceId, @i("Authorization") String authorization, @a ApiUpsertDeviceRequest request, d<? super l> continuation);

    @f_2("v1/{clientId}/user-devices/{deviceId}/tags")
    Object getTags(@s("clientId") String clientId, @s("deviceId") String deviceId, d<? super ApiTagsResponse<List<ApiTag>>> continuation);

    /**
     * Tags are removed with a POST to a remove path, not an HTTP DELETE.
     */
    @o("v1/{clientId}/user-devices/{deviceId}/tags/remove")
    Object deleteTags(@s("clientId") String clientId, @s("deviceId") String deviceId, @a ApiDeleteTagsRequest request, d<? super l> continuation);

    /**
     * Only createDevice returns the wrapped response, so the caller can read its status and
     * headers.
     */
    @o("v1/{clientId}/user-devices")
    Object createDevice(@s("clientId") String clientId, @a ApiUpsertDeviceRequest request, d<? super y<l>> continuation);
}
