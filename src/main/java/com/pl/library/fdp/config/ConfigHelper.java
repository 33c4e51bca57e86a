/*
 * Declares an empty final class with no fields or methods.
 */
package com.pl.library.fdp.config;

public final class ConfigHelper {
}
