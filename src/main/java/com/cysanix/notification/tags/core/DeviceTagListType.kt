/*
 * Gives Gson the full List<DeviceTag> type, which generic erasure would otherwise lose.
 */
package com.cysanix.notification.tags.core

import com.google.gson.reflect.TypeToken
import com.cysanix.notification.tags.core.data.models.DeviceTag

class DeviceTagListType: TypeToken<List<DeviceTag>>()
