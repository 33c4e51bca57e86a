/*
 * Three states a Resource reports: success, error and loading.
 */
package com.cysanix.network.core.resource;

public enum ResourceStatus {

    SUCCESS,
    ERROR,
    LOADING
}
