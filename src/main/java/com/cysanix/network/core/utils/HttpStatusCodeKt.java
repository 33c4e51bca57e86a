/*
 * Translates an integer HTTP status code into the matching HttpStatusCode constant through one
 * static function. Seven codes that sit outside the contiguous runs (226, 426, 428, 429, 431, 451,
 * 511) are tested first with an if/else chain, and 510 is handled by the final else branch. Every
 * other code goes through a chain of nested switch statements, one per run of consecutive codes,
 * where each default hands the code on to the next switch. A code that no branch matches,
 * including negative numbers and values outside 100 to 599, comes back as HttpStatusCode.Unknown,
 * so the function never returns null and never throws.
 */
package com.cysanix.network.core.utils;

/**
 * Holds no fields and serves only as a container for the static httpStatusCode function, which
 * callers use without creating an instance.
 */
public final class HttpStatusCodeKt {
    /**
     * The result depends only on the argument. For example, 404 fails all seven if tests and is
     * not 510. It then passes through the 1xx, 2xx, 3xx and 307/308 switches via their defaults
     * and matches case 404 in the 4xx switch, giving NotFound.
     */
    public static final HttpStatusCode httpStatusCode(int code) {
        // Gets exactly one assignment on every path before the return, so Java's
        // definite-assignment rule is met without an initial value.
        HttpStatusCode another;
        // These single codes fall outside the runs the switches cover: 226 comes after the 2xx run
        // that ends at 208, 426 to 431 come after the run that ends at 424, and there is 451 and
        // 511 after 508. They are therefore matched here before any switch is reached.
        if (code == 226) {
            another = HttpStatusCode.IMUsed;
        } else if (code == 426) {
            another = HttpStatusCode.UpgradeRequired;
        } else if (code == 428) {
            another = HttpStatusCode.PreconditionRequired;
        } else if (code == 429) {
            another = HttpStatusCode.TooManyRequests;
        } else if (code == 431) {
            another = HttpStatusCode.RequestHeaderFieldsTooLarge;
        } else if (code == 451) {
            another = HttpStatusCode.UnavailableForLegalReasons;
        } else if (code == 511) {
            another = HttpStatusCode.NetworkAuthenticationRequired;
        } else if (code != 510) {
            // The first switch covers the 1xx run 100 to 102. Any other value, including 103,
            // falls to default and moves on to the 2xx switch.
            switch (code) {
                case 100:
                    another = HttpStatusCode.Continue;
                    break;
                case 101:
                    another = HttpStatusCode.SwitchingProtocols;
                    break;
                case 102:
                    another = HttpStatusCode.Processing;
                    break;
                default:
                    // Covers 200 to 208 with no gaps. 226 never reaches here because the if chain
                    // above already matched it.
                    switch (code) {
                        case 200:
                            another = HttpStatusCode.OK;
                            break;
                        case 201:
                            another = HttpStatusCode.Created;
                            break;
                        case 202:
                            another = HttpStatusCode.Accepted;
                            break;
                        case 203:
                            another = HttpStatusCode.NonAuthoritativeInformation;
                            break;
                        case 204:
                            another = HttpStatusCode.NoContent;
                            break;
                        case 205:
                            another = HttpStatusCode.ResetContent;
                            break;
                        case 206:
                            another = HttpStatusCode.PartialContent;
                            break;
                        case 207:
                            another = HttpStatusCode.MultiStatus;
                            break;
                        case 208:
                            another = HttpStatusCode.AlreadyReported;
                            break;
                        default:
                            // Covers 300 to 305. 306 has no case in this or any later switch, so
                            // it ends up as Unknown.
                            switch (code) {
                                case 300:
                                    another = HttpStatusCode.MultipleChoices;
                                    break;
                                case 301:
                                    another = HttpStatusCode.MovedPermanently;
                                    break;
                                case 302:
                                    another = HttpStatusCode.Found;
                                    break;
                                case 303:
                                    another = HttpStatusCode.SeeOther;
                                    break;
                                case 304:
                                    another = HttpStatusCode.NotModified;
                                    break;
                                case 305:
                                    another = HttpStatusCode.UseProxy;
                                    break;
                                default:
                                    // A separate switch for 307 and 308, split from the 300 to 305
                                    // run by the gap at 306.
                                    switch (code) {
                                        case 307:
                                            another = HttpStatusCode.TemporaryRedirect;
                                            break;
                                        case 308:
                                            another = HttpStatusCode.PermanentRedirect;
                                            break;
                                        default:
                                            // Covers the consecutive run 400 to 418. 419 and 420
                                            // have no case anywhere and resolve to Unknown.
                                            switch (code) {
                                                case 400:
                                                    another = HttpStatusCode.BadRequest;
                                                    break;
                                                case 401:
                                                    another = HttpStatusCode.Unauthorized;
                                                    break;
                                                case 402:
                                                    another = HttpStatusCode.PaymentRequired;
                                                    break;
                                                case 403:
                                                    another = HttpStatusCode.Forbidden;
                                                    break;
                                                case 404:
                                                    another = HttpStatusCode.NotFound;
                                                    break;
                                                case 405:
                                                    another = HttpStatusCode.MethodNotAllowed;
                                                    break;
                                                case 406:
                                                    another = HttpStatusCode.NotAcceptable;
                                                    break;
                                                case 407:
                                                    another = HttpStatusCode.ProxyAuthenticationRequired;
                                                    break;
                                                case 408:
                                                    another = HttpStatusCode.RequestTimeout;
                                                    break;
                                                case 409:
                                                    another = HttpStatusCode.Conflict;
                                                    break;
                                                case 410:
                                                    another = HttpStatusCode.Gone;
                                                    break;
                                                case 411:
                                                    another = HttpStatusCode.LengthRequired;
                                                    break;
                                                case 412:
                                                    another = HttpStatusCode.PreconditionFailed;
                                                    break;
                                                case 413:
                                                    another = HttpStatusCode.PayloadTooLarge;
                                                    break;
                                                case 414:
                                                    another = HttpStatusCode.URITooLong;
                                                    break;
                                                case 415:
                                                    another = HttpStatusCode.UnsupportedMediaType;
                                                    break;
                                                case 416:
                                                    another = HttpStatusCode.RangeNotSatisfiable;
                                                    break;
                                                case 417:
                                                    another = HttpStatusCode.ExpectationFailed;
                                                    break;
                                                case 418:
                                                    another = HttpStatusCode.IAmATeapot;
                                                    break;
                                                default:
                                                    // Covers 421 to 424. 425 is not listed, and 426,
                                                    // 428, 429 and 431 were already taken by the if
                                                    // chain, so only 421 to 424 can match here.
                                                    switch (code) {
                                                        case 421:
                                                            another = HttpStatusCode.MisdirectedRequest;
                                                            break;
                                                        case 422:
                                                            another = HttpStatusCode.UnprocessableEntity;
                                                            break;
                                                        case 423:
                                                            another = HttpStatusCode.Locked;
                                                            break;
                                                        case 424:
                                                            another = HttpStatusCode.FailedDependency;
                                                            break;
                                                        default:
                                                            // The last switch, covering 500 to 508. 509 has no
                                                            // case and becomes Unknown, while 510 and 511 were
                                                            // taken earlier.
                                                            switch (code) {
                                                                case 500:
                                                                    another = HttpStatusCode.InternalServerError;
                                                                    break;
                                                                case 501:
                                                                    another = HttpStatusCode.NotImplemented;
                                                                    break;
                                                                case 502:
                                                                    another = HttpStatusCode.BadGateway;
                                                                    break;
                                                                case 503:
                                                                    another = HttpStatusCode.ServiceUnavailable;
                                                                    break;
                                                                case 504:
                                                                    another = HttpStatusCode.GatewayTimeout;
                                                                    break;
                                                                case 505:
                                                                    another = HttpStatusCode.HTTPVersionNotSupported;
                                                                    break;
                                                                case 506:
                                                                    another = HttpStatusCode.VariantAlsoNegotiates;
                                                                    break;
                                                                case 507:
                                                                    another = HttpStatusCode.InsufficientStorage;
                                                                    break;
                                                                case 508:
                                                                    another = HttpStatusCode.LoopDetected;
                                                                    break;
                                                                default:
                                                                    // Fallback for every code no earlier branch matched,
                                                                    // for example 0, 103, 299, 306, 600 or -1. Tracing
                                                                    // 299: it is not one of the if codes and not 510,
                                                                    // and each switch's default passes it on until it
                                                                    // reaches this last default.
                                                                    another = HttpStatusCode.Unknown;
                                                                    break;
                                                            }
                                                            // These breaks close each outer default once the
                                                            // nested switch has assigned the result. Because
                                                            // default is the last label in every switch, control
                                                            // then goes straight on to the return.
                                                            break;
                                                    }
                                                    break;
                                            }
                                            break;
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
            }
        } else {
            // Reached only when code equals 510.
            another = HttpStatusCode.NotExtended;
        }
        // The single exit point, returning the constant chosen above.
        return another;
    }
}
