/*
 * Implementers supply both flags, which the interface exposes as read-only values.
 */
package b.a.b.j.e

/**
 * The older ticket wallet's client configuration: the two feature flags a client sets.
 */
interface a {
    val nfcPassEnabled: Boolean
    val ticketWaiverRequired: Boolean
}
