package uk.co.taldavo.thehundred.common

class CategoryLoader(
    private val source: ArticleRepository,
    private val refresh: Boolean
) {
    /**
     * refresh is passed through unchanged; no tags narrow the categories.
     */
    suspend operator fun invoke() = this.source.bridgeDataSource.getCategories(
        source.siteId,
        emptyList(),
        refresh
    )
}
