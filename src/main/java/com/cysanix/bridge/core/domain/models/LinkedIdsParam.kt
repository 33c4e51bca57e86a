/*
 * Holds linked ids as a map from key to id list, plus an optional operator, and converts them to
 * and from one flat string. Each typed property and factory only fixes the separator, which is ';'
 * or '|'.
 */
package com.cysanix.bridge.core.domain.models

import com.cysanix.bridge.ui.compose.gallery.toStringList

data class LinkedIdsParam(val data: Map<String, List<String>>, val operator: BridgeLinkedIdsOperator? = null) {
  val contentLinkedIdString: String?
    get() = getLinkedIdString(";")

  val liveBlogsLinkedIdString: String?
    get() = getLinkedIdString("|")

  val campaignsLinkedIdString: String?
    get() = getLinkedIdString("|")

  val pollsLinkedIdString: String?
    get() = getLinkedIdString(";")

  val formsLinkedIdString: String?
    get() = getLinkedIdString("|")

  /**
   * Returns null for an empty map. Otherwise each entry becomes its key, a colon, and its ids
   * joined by commas, and the entries are joined by the separator in map iteration order. For
   * example, {a=[1,2], b=[3]} with ';' gives "a:1,2;b:3".
   */
  internal fun getLinkedIdString(separator: String): String? {
    return if (data.isEmpty()) {
      null
    } else {
      val queryBuilder: MutableList<String> = mutableListOf()
      data.forEach {
        queryBuilder.add("${it.key}:${it.value.joinToString(",")}")
      }
      queryBuilder.joinToString(separator)
    }
  }

  /**
   * If a key appears more than once among the pairs, toMap keeps the last one.
   */
  constructor(
    operator: BridgeLinkedIdsOperator? = null,
    vararg pairs: Pair<String, Iterable<String>>
  ) : this(pairs.toMap().mapValues { it.value.toStringList() }, operator)

  companion object {

    fun fromContentLinkedIdString(value: String, operator: BridgeLinkedIdsOperator? = null): LinkedIdsParam {
      return fromLinkedIdString(value, ";", operator)
    }

    fun fromCampaignsLinkedIdString(value: String, operator: BridgeLinkedIdsOperator? = null): LinkedIdsParam {
      return fromLinkedIdString(value, "|", operator)
    }

    fun fromPollsLinkedIdString(value: String, operator: BridgeLinkedIdsOperator? = null): LinkedIdsParam {
      return fromLinkedIdString(value, ";", operator)
    }

    fun fromFormsLinkedIdString(value: String, operator: BridgeLinkedIdsOperator? = null): LinkedIdsParam {
      return fromLinkedIdString(value, "|", operator)
    }

    fun fromLiveBlogsLinkedIdString(value: String, operator: BridgeLinkedIdsOperator? = null): LinkedIdsParam {
      return fromLinkedIdString(value, "|", operator)
    }

    // Reverses getLinkedIdString by splitting on the delimiter and then splitting each part at
    // ':'. Text after a second ':' is dropped, and a repeated key keeps its last ids. A part
    // without ':', including an empty value, throws IndexOutOfBoundsException.
    internal fun fromLinkedIdString(value: String, delimiter: String, operator: BridgeLinkedIdsOperator?): LinkedIdsParam {
      return LinkedIdsParam(
        buildMap {
          value.split(delimiter).forEach {
            val splitId = it.split(":")
            put(splitId.first(), splitId[1].split(","))
          }
        }, operator
      )
    }
  }
}
