/*
 * Declares content calls for categories, CMS articles, PCBs and campaigns, and polls. Each is a
 * Kotlin suspend function seen from Java: it takes a Continuation last and returns Object, either
 * the result or the coroutine suspension marker. Every call takes clientId first, and several also
 * take language, source and LinkedIdsParam filters.
 */
package com.cysanix.bridge.core.domain;

import com.cysanix.bridge.core.domain.models.BridgePollType;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.LinkedIdsParam;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BridgeApi {
    Object getCategories(String clientId, List categoryIds, boolean refresh, Continuation continuation);

    Object getCmsArticle(String clientId, String articleId, String language, String source, boolean refresh, boolean preview, Continuation continuation);

    /**
     * page and size are primitive ints here, while getPolls takes both as nullable Integers;
     * featured here is also nullable.
     */
    Object getCmsArticles(String clientId, String language, LinkedIdsParam linkedIdsParam, List categories, String categorySlug, String tags, String search, String sort, Boolean featured, int page, int size, String source, Continuation continuation);

    Object getPCB(String clientId, String blockId, String language, String source, Continuation continuation);

    Object getPCBCampaigns(String clientId, String language, String source, LinkedIdsParam linkedIdsParam, String tags, String campaignId, String sort, Continuation continuation);

    Object getPCBs(String clientId, String language, String source, LinkedIdsParam linkedIdsParam, String tags, String campaignId, String sort, Continuation continuation);

    /**
     * Takes only clientId and pollId, with no language or source.
     */
    Object getPollBlock(String clientId, String pollId, Continuation continuation);

    Object getPolls(String clientId, String language, String source, LinkedIdsParam linkedIdsParam, BridgePollType pollType, Integer page, Integer size, Continuation continuation);

    /**
     * The chosen option is passed as a whole PollOption object, with multiple as a separate flag.
     */
    Object voteOnPoll(String clientId, String pollId, String userId, ContentBlock.PollBlock.PollOption pollOption, boolean multiple, Continuation continuation);
}
