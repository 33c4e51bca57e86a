/*
 * A network flag with two states and no unknown or pending value.
 */
package uk.co.taldavo.thehundred.utils

/**
 * Whether the device has a usable network, as NetworkStateManager reports it.
 */
enum class ConnectivityStatus {
    NETWORK_AVAILABLE,
    NETWORK_UNAVAILABLE,
}
