package uk.co.taldavo.thehundred.features.news

import com.cysanix.network2.core.resource.Resource
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.features.fixtures.FixtureFilter

/** A copy of the view state with the given articles and filters (by default its own). */
fun NewsViewState.copy(
    articles: Resource<List<ContentBlockItem>>? = this.articles,
    filters: List<FixtureFilter>? = this.filters,
): NewsViewState = NewsViewState(articles, filters)
