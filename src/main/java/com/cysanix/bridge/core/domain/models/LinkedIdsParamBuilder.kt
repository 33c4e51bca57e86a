/*
 * Collects ids for each source system through nested builder lambdas, then passes the map and the
 * operator to LinkedIdsParam when build is called.
 */
package com.cysanix.bridge.core.domain.models

class LinkedIdsParamBuilder {
  private var operator: BridgeLinkedIdsOperator? = null
  private var data: MutableMap<String, List<String>> = mutableMapOf()

  fun withOperator(operator: BridgeLinkedIdsOperator) {
    this.operator = operator
  }

  fun addSourceSystem(sourceSystem: String, idBuilderAction: IdBuilder.() -> Unit) {
    val idBuilder = IdBuilder()
    idBuilder.idBuilderAction()
    val ids = idBuilder.build()
    // Calling this again with the same sourceSystem replaces its earlier ids.
    data[sourceSystem] = ids
  }

  fun build(): LinkedIdsParam {
    return LinkedIdsParam(data, operator)
  }

  @LinkedIdParamDsl
  class IdBuilder {
    private var data: MutableList<String> = mutableListOf()

    fun addId(id: String) = data.add(id)

    /**
     * Returns a copy, so later addId calls don't change a list that was already built.
     */
    fun build(): List<String> = data.toList()
  }
}
