package com.cysanix.utils.json

import kotlinx.serialization.KSerializer

/**
 * List serializer that skips the elements that fail to decode: the list kind of
 * [MultiKindSerializer], under the name that @Serializable(with = ...) properties give it.
 */
@Suppress("UNCHECKED_CAST")
class SafeListSerializer<T>(elementSerializer: KSerializer<T>) :
    KSerializer<List<T>> by (MultiKindSerializer(elementSerializer) as KSerializer<List<T>>)
