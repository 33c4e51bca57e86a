/*
 * Carries a list of articles together with a map of categories keyed by string, exposed through
 * BridgeCmsArticlesResponse. The getters return the stored references.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeCmsArticlesResponse;

import java.util.List;
import java.util.Map;

import y0.r.c.j;

public final class BridgeApiCmsArticlesResponse implements BridgeCmsArticlesResponse {

    private final List<BridgeApiArticle> articles;
    private final Map<String, BridgeApiCategory> categories;

    /**
     * articles is passed to j.e before assignment. categories is stored without a check and may be
     * null.
     */
    public BridgeApiCmsArticlesResponse(List<BridgeApiArticle> articles,
                                 Map<String, BridgeApiCategory> categories) {
        j.e(articles, "articles");
        this.articles = articles;
        this.categories = categories;
    }

    @Override
    public List<BridgeApiArticle> getArticles() {
        return this.articles;
    }

    @Override
    public Map<String, BridgeApiCategory> getCategories() {
        return this.categories;
    }
}
