/*
 * Names the numeric HTTP status codes. find walks the entries in declaration order and returns the
 * first whose code equals the argument, else Unknown. So find(404) gives NotFound, and find(999)
 * gives Unknown after a scan of all 61 entries.
 */
package com.cysanix.network2.core.utils

/**
 * HTTP status codes in ascending order, with Unknown last for any code not listed. Callers match on
 * the ordinal (BadRequest is 21, Unauthorized 22, Forbidden 24, NotFound 25), so the entries must
 * keep this order.
 */
enum class HttpResultCode(val code: Int) {
    Continue(100),
    SwitchingProtocols(101),
    Processing(102),
    OK(200),
    Created(201),
    Accepted(202),
    NonAuthoritativeInformation(203),
    NoContent(204),
    ResetContent(205),
    PartialContent(206),
    MultiStatus(207),
    AlreadyReported(208),
    /**
     * The codes jump from 208 to 226 here and skip values elsewhere, so an ordinal cannot be
     * computed from its code, only counted from this list.
     */
    IMUsed(226),
    MultipleChoices(300),
    MovedPermanently(301),
    Found(302),
    SeeOther(303),
    NotModified(304),
    UseProxy(305),
    TemporaryRedirect(307),
    PermanentRedirect(308),
    BadRequest(400),
    Unauthorized(401),
    PaymentRequired(402),
    Forbidden(403),
    NotFound(404),
    MethodNotAllowed(405),
    NotAcceptable(406),
    ProxyAuthenticationRequired(407),
    RequestTimeout(408),
    Conflict(409),
    Gone(410),
    LengthRequired(411),
    PreconditionFailed(412),
    PayloadTooLarge(413),
    URITooLong(414),
    UnsupportedMediaType(415),
    RangeNotSatisfiable(416),
    ExpectationFailed(417),
    IAmATeapot(418),
    MisdirectedRequest(421),
    UnprocessableEntity(422),
    Locked(423),
    FailedDependency(424),
    UpgradeRequired(426),
    PreconditionRequired(428),
    TooManyRequests(429),
    RequestHeaderFieldsTooLarge(431),
    UnavailableForLegalReasons(451),
    InternalServerError(500),
    NotImplemented(501),
    BadGateway(502),
    ServiceUnavailable(503),
    GatewayTimeout(504),
    HTTPVersionNotSupported(505),
    VariantAlsoNegotiates(506),
    InsufficientStorage(507),
    LoopDetected(508),
    NotExtended(510),
    NetworkAuthenticationRequired(511),
    /**
     * Its code -1 matches no real status, so find(-1) also lands here, by a match rather than
     * through the fallback.
     */
    Unknown(-1);

    /**
     * Codes are unique in this list, so the first match is the only match.
     */
    companion object {
        /**
         * The entry for a status code; Unknown for a code without one.
         */
        fun find(code: Int): HttpResultCode = entries.firstOrNull { it.code == code } ?: Unknown
    }
}
