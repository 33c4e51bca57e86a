package uk.co.taldavo.thehundred.common

class CategoryLoader(
    private val source: ArticleRepository,
    private val refresh: Boolean
) {
    /**
     * refresh is passed through unchanged; the second argument is always null.
     */
    suspend operator fun invoke() = this.source.bridgeDataSource.getCategories(
        source.siteId,
        null,
        refresh
    )
}
