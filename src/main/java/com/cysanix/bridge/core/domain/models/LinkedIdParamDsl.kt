/*
 * DSL marker that stops nested builder lambdas from implicitly using the receivers of outer
 * builders.
 */
package com.cysanix.bridge.core.domain.models

@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
internal annotation class LinkedIdParamDsl
