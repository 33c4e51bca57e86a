/*
 * Declares the Retrofit endpoints for articles and categories, each keyed by a clientId query
 * parameter, except feed articles, which are keyed by a feed id in the path. Articles can be
 * listed with paging and filters, fetched singly by id or slug, grouped within a category, or
 * taken from a feed. Categories can be fetched singly with their children or listed by tag. Every
 * response comes wrapped in NetworkResponse.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCategory
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesGroupedResponse
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesResponse
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BridgeCmsService {

    /**
     * Every parameter except clientId defaults to null, and Retrofit drops null ones, so callers
     * name only the filters they need. tags becomes one repeated tags parameter for each list
     * entry, while notTags and linkedIds go as single strings, with linkedIds left unencoded.
     */
    @GET("v2/articles")
    suspend fun getArticles(
        @Header("Authorization") token: String? = null,
        @Query("clientId") clientId: String,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("language") language: String? = null,
        @Query("singlePage") singlePage: Boolean? = null,
        @Query("tags") tags: List<String>? = null,
        @Query("notTags") excludedTags: String? = null,
        @Query("categoryId") categoryId: String? = null,
        @Query("linkedIds", encoded = true) linkedIds: String? = null,
        @Query("linkedIdsOperator") linkedIdsOperator: BridgeLinkedIdsOperator? = null,
        @Query("articleId") articleId: String? = null
    ): NetworkResponse<BridgeApiCmsArticlesResponse>

    /**
     * Headers are passed whole as a map, so the caller chooses every header on the request,
     * including any authorization.
     */
    @GET("v2/articles/{id}")
    suspend fun getArticle(
        @HeaderMap headers: Map<String, String>,
        @Path("id") articleId: String,
        @Query("clientId") clientId: String
    ): NetworkResponse<BridgeApiCmsArticleResponse>

    @GET("v2/articles/slug/{slug}")
    suspend fun getArticleBySlug(
        @HeaderMap headers: Map<String, String>,
        @Path("slug") articleSlug: String,
        @Query("clientId") clientId: String
    ): NetworkResponse<BridgeApiCmsArticleResponse>

    @GET("v2/articles/grouped")
    suspend fun getArticlesGrouped(
        @Query("clientId") clientId: String,
        @Query("categoryId") categoryId: String,
        @Query("groupSize") groupSize: Int? = null
    ): NetworkResponse<BridgeApiCmsArticlesGroupedResponse>

    /**
     * Feed articles are selected by the feed id alone, with no clientId, and only page and size
     * can narrow the result.
     */
    @GET("v1/feeds/{feedId}/execute")
    suspend fun getFeedArticles(
        @Header("Authorization") token: String? = null,
        @Path("feedId") feedId: String,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null
    ): NetworkResponse<BridgeApiCmsArticlesResponse>

    /**
     * tree defaults to true, so child categories are requested unless the caller passes false.
     */
    @GET("v2/categories/{categoryId}")
    suspend fun getSubCategories(
        @Path("categoryId") categoryId: String,
        @Query("clientId") clientId: String,
        @Query("tree") includeChildCategories: Boolean = true
    ): NetworkResponse<BridgeApiCategory>

    /**
     * Unlike getSubCategories, tags and tree have no defaults here and must always be supplied.
     */
    @GET("v2/categories")
    suspend fun getCategories(
        @Query("clientId") clientId: String,
        @Query("tags") tags: List<String>,
        @Query("tree") includeChildCategories: Boolean
    ): NetworkResponse<List<BridgeApiCategory>>

}
