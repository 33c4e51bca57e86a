/*
 * Gson type token for Any, subclassed so the type argument survives erasure.
 */
package com.cysanix.notification.tags.core.data

import com.google.gson.reflect.TypeToken

internal class ObjectTypeToken : TypeToken<Any>()
