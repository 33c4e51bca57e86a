package uk.co.taldavo.thehundred.features.bridge

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.network2.core.resource.Resource

/** A copy of the view state with the given resource (by default its own). */
fun ArticleViewState.copy(resource: Resource<Article>? = this.resource): ArticleViewState = ArticleViewState(resource)
