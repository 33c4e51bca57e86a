/*
 * Moshi qualifier that routes annotated strings through HexMoshiAdapter's colour conversion.
 */
package com.pl.library.fdp.data

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HexColor
