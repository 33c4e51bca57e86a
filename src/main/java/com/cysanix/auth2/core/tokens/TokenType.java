/*
 * Kinds of stored token; AuthTokenFlow always uses AUTH_TOKEN.
 */
package com.cysanix.auth2.core.tokens;

public enum TokenType {
    AUTH_TOKEN,
    REFRESH_TOKEN
}
