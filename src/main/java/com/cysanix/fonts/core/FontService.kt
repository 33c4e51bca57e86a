/*
 * Retrofit endpoint that downloads a font from a full URL as a raw body.
 */
package com.cysanix.fonts.core

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FontService {

    @GET
    suspend fun downloadFont(@Url fontPath: String): ResponseBody
}
