package uk.co.taldavo.thehundred.features.news

import uk.co.taldavo.thehundred.common.CategoryLoader
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.fixtures.FixtureFilter

internal suspend fun NewsViewModel.loadCategories(initialCategoryId: String?) {
    // Passing true to the category load (the category tree); the list is sorted by name so order is stable regardless of
    // response order.
    val categories = CategoryLoader(repository, true)()

    val filters = categories.map {
        FixtureFilter(
            name = it.text,
            feedId = it.id,
            checked = it.id == initialCategoryId
        )
    }.sortedBy {
        it.name
    }.toMutableList()

    // The default entry is always first and is checked only when no initial category was given.
    filters.add(
        0,
        FixtureFilter(
            nameRes = R.string.news_filter_default,
            checked = initialCategoryId == null
        )
    )

    // State updates and refresh run on the main dispatcher, since loading ran on IO.
    withContext(dispatchers.main) {
        applyCategories(filters)
    }
}
