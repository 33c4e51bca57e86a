package com.pl.library.fdp.core.consent

/**
 * Types of FDPConsentManager
 *
 * @property OptIn will use the manual opt-in/opt-out approach
 * @property TCF will use the Transparency and Consent Framework approach
 * */
public enum class FdpConsentManager {
    /**
     * Consent is set manually by the app through opt-in and opt-out calls.
     */
    OptIn,
    TCF,
}
