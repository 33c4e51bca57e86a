/*
 * Entry point for the builder DSL: runs builderAction on a new LinkedIdsParamBuilder and returns
 * the built result.
 */
@file:JvmName("LinkedIdsParamKt")

package com.cysanix.bridge.core.domain.models

fun buildLinkedIdsParam(builderAction: LinkedIdsParamBuilder.() -> Unit): LinkedIdsParam {
  val builder = LinkedIdsParamBuilder()
  builder.builderAction()
  return builder.build()
}
