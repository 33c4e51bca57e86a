package com.cysanix.fs2.auth

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Reads the whole body and parses it as a JSON object; the body is consumed, and a body that is not
 * a JSON object throws JSONException.
 */
internal fun ResponseBody.toJSONObject(): JSONObject = JSONObject(string())
