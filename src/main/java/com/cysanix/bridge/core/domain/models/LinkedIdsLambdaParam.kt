package com.cysanix.bridge.core.domain.models

import uk.co.taldavo.thehundred.common.LinkedIdsLambda

/**
 * The linked ids one of the app's LinkedIdsLambda kinds builds (its buildLinkedIds).
 */
fun buildLinkedIdsParam(linkedIds: LinkedIdsLambda): LinkedIdsParam = buildLinkedIdsParam { linkedIds.buildLinkedIds(this) }
