/*
 * Pairs a single article with a map of categories keyed by string, exposed through
 * BridgeCmsArticleResponse. Both are stored by reference and returned as they are.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeCmsArticleResponse;

import java.util.Map;

import y0.r.c.j;

public final class BridgeApiCmsArticleResponse implements BridgeCmsArticleResponse {

    private final BridgeApiArticle article;
    private final Map<String, BridgeApiCategory> categories;

    /**
     * article is passed to j.e before assignment, while categories is stored without a check.
     */
    public BridgeApiCmsArticleResponse(BridgeApiArticle article, Map<String, BridgeApiCategory> categories) {
        j.e(article, "article");
        this.article = article;
        this.categories = categories;
    }

    @Override
    public BridgeApiArticle getArticle() {
        return this.article;
    }

    @Override
    public Map<String, BridgeApiCategory> getCategories() {
        return this.categories;
    }
}
