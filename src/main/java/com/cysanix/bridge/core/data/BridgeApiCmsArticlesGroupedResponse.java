/*
 * Holds articles grouped under string keys, together with a category map, exposed through
 * BridgeCmsArticlesGroupedResponse. Neither map is checked or copied.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeCmsArticlesGroupedResponse;

import java.util.List;
import java.util.Map;

public final class BridgeApiCmsArticlesGroupedResponse implements BridgeCmsArticlesGroupedResponse {

    private final Map<String, List<BridgeApiArticle>> articlesGrouped;
    private final Map<String, BridgeApiCategory> categories;

    public BridgeApiCmsArticlesGroupedResponse(Map<String, ? extends List<BridgeApiArticle>> articlesGrouped,
                                        Map<String, BridgeApiCategory> categories) {
        // The cast through the raw Map type lets a map whose values are any List subtype be stored
        // under the exact type the getter returns. The cast is unchecked, so no element is
        // inspected at runtime and the same map instance is kept.
        this.articlesGrouped = (Map<String, List<BridgeApiArticle>>) (Map) articlesGrouped;
        this.categories = categories;
    }

    @Override
    public Map<String, List<BridgeApiArticle>> getArticlesGrouped() {
        return this.articlesGrouped;
    }

    @Override
    public Map<String, BridgeApiCategory> getCategories() {
        return this.categories;
    }
}
