// The CMS "bridge" (the bridge module's BridgeCmsService, BridgeCampaignService and
// BridgePollService): articles, categories, feeds, campaigns and polls from data/bridge.json,
// filtered, paged and looked up by what the request asks; poll votes (one per signed-in user) are counted in memory. The
// CMS pages that the app asks by id (home header, trending, fixture tickets, team pages) carry
// custom blocks, the pages the app opens by id (partners, about, privacy, terms, delete-account,
// the venues' pages) and the players' profiles (tag player-profile, linked to the player's feed
// id; no title, their text is the bio) are in no list but their tag's. An article's other blocks
// (quote, gallery, poll, related content, form, live blog, ...) stand in its "blocks" as the CMS
// sends them. Forms and live blogs are served by id (and live blogs by tags, linked ids, title and
// query, paged) from "forms" and "liveBlogs"; the form page sends its entries back (a signed-in
// user's, required fields answered), the live-blog page reads a blog's posts.
package uk.co.taldavo.thehundred.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BridgeCms : BackendService {
    private val data = LocalBackend.data("bridge")
    private val categories = data.list("categories")
    private val allCategories = categories.flatMap { listOf(it) + it.list("children") }
    private val articles = data.list("articles").sortedByDescending { it.str("publishDate") }
    private val pages = data.list("pages")
    private val campaigns = data.list("campaigns")
    private val polls = data.list("polls")
    private val forms = data.list("forms")
    private val liveBlogs = data.list("liveBlogs")
    /** The entries sent for each form, by form id. */
    private val formEntries = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    private val maps = BridgeMaps()
    /** Votes by poll id and option id, and each voter's choice by poll id and user id. */
    private val votes = ConcurrentHashMap<String, ConcurrentHashMap<String, Int>>()
    private val choices = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()

    override fun handle(request: BackendRequest): BackendResponse? {
        val s = request.segments
        return when {
            s.firstOrNull() == "maps" -> maps.handle(s)
            s.getOrNull(1) == "polls" -> pollReply(request)
            s == listOf("v2", "articles") -> articleList(request)
            s.size == 3 && s[0] == "v2" && s[1] == "articles" && s[2] == "grouped" -> grouped(request)
            s.size == 3 && s[0] == "v2" && s[1] == "articles" -> article((articles + pages).firstOrNull { it.str("id") == s[2] }, request)
            s.size == 4 && s[0] == "v2" && s[1] == "articles" && s[2] == "slug" -> article(articles.firstOrNull { it.str("slug") == s[3] }, request)
            s.size == 4 && s[0] == "v1" && s[1] == "feeds" && s[3] == "execute" ->
                page(articles.filter { s[2] in it.strings("tags") || s[2] in it.strings("categories") }, request)
                    .let { envelope(obj("articles" to it.map(::apiArticle), "categories" to null)) }
            s.size == 3 && s[0] == "v2" && s[1] == "categories" ->
                allCategories.firstOrNull { it.str("id") == s[2] }?.let { envelope(apiCategory(it, request.param("tree") != "false")) }
            s == listOf("v2", "categories") -> {
                val tags = request.query["tags"].orEmpty()
                envelope(categories.filter { c -> tags.isEmpty() || c.strings("tags").any { it in tags } }
                    .map { apiCategory(it, request.param("tree") == "true") })
            }
            s.size == 4 && s[0] == "v1" && s[2] == "campaigns" && s[3] == "content" -> envelope(
                campaigns.filter { c ->
                    (request.param("tags")?.split(',')?.any { it in c.strings("tags") } ?: true) && linkedTo(c, request.param("linkedIds"))
                }.map { apiCampaign(it, s[1]) })
            s.size == 5 && s[0] == "v1" && s[2] == "campaigns" && s[3] == "content" ->
                campaigns.firstOrNull { it.str("id") == s[4] }?.let { envelope(apiCampaign(it, s[1])) }
            s.size == 4 && s[0] == "v1" && s[2] == "forms" && request.method == "GET" -> form(s[1], s[3])?.let { envelope(it) }
            s.size == 5 && s[0] == "v1" && s[2] == "forms" && s[4] == "entries" && request.method == "POST" -> formEntry(s[1], s[3], request)
            s.size in 4..6 && s[0] == "v1" && s[1] == "clients" && s[3] == "live-blogs" -> liveBlogReply(s, request)
            // The scripts of the form and live-blog pages (the web components' stand-ins).
            s == listOf("forms", "js", "index.js") -> BackendResponse.file("web/forms.js", "application/javascript")
            s == listOf("live-blogs", "index.js") -> BackendResponse.file("web/live-blog.js", "application/javascript")
            else -> null
        }
    }

    private fun form(clientId: String, id: String) = forms.firstOrNull { it.str("id") == id && it.str("clientId") == clientId }

    /** An entry the form page sends: the answers of a signed-in user, each required field answered. */
    private fun formEntry(clientId: String, formId: String, request: BackendRequest): BackendResponse? {
        val form = form(clientId, formId) ?: return null
        val user = Accounts.user(request) ?: return BackendResponse.error(401, "Sending a form needs a signed-in user")
        val answers = request.json.jsonObject["answers"] as? JsonObject ?: JsonObject(emptyMap())
        val missing = form.list("fields").filter { it.str("required") == "true" && answers.str(it.str("name")!!).isNullOrBlank() }
        if (missing.isNotEmpty()) return BackendResponse.error(400, "Not answered: ${missing.map { it.str("name") }}")
        formEntries.getOrPut(formId) { CopyOnWriteArrayList() } += obj("user" to user.str("id"), "answers" to answers)
        return BackendResponse(201, "")
    }

    /** The client's live blogs (filtered by tags, linked ids, title and query, sorted and paged), one by id, or its posts. */
    private fun liveBlogReply(s: List<String>, request: BackendRequest): BackendResponse? {
        val mine = liveBlogs.filter { it.str("clientId") == s[2] }
        if (s.size > 4) {
            val blog = mine.firstOrNull { it.str("id") == s[4] } ?: return null
            return when {
                s.size == 5 -> envelope(blog.with(without = setOf("posts")))
                s[5] == "posts" -> envelope(blog.list("posts").sortedByDescending { it.str("time") })
                else -> null
            }
        }
        fun has(text: String?, blog: JsonObject, vararg keys: String) =
            text.isNullOrEmpty() || keys.any { blog.str(it).orEmpty().contains(text, ignoreCase = true) }
        val found = mine.filter { b ->
            (request.param("tags")?.split(',')?.any { it in b.strings("tags") } ?: true) &&
                linkedTo(b, request.param("linkedIds")) &&
                has(request.param("title"), b, "title") && has(request.param("query"), b, "title", "summary")
        }.sortedBy { it.str("publishDate") }.let { if (request.param("sort")?.endsWith("asc") == true) it else it.reversed() }
        return envelope(page(found, request).map { it.with(without = setOf("posts")) })
    }

    /** Poll paths, which the app asks at the host root (its poll service's paths start with a slash). */
    private fun pollReply(request: BackendRequest): BackendResponse? {
        val s = request.segments
        return when {
            s == listOf("v2", "polls") -> envelope(page(polls.filter { p ->
                (request.param("tags")?.split(',')?.any { it in p.strings("tags") } ?: true) &&
                    (request.param("type")?.let { it == p.str("type") } ?: true) &&
                    linkedTo(p, request.param("linkedIds"))
            }, request).map { apiPoll(it, Accounts.user(request)?.str("id")) })
            s.size == 3 && s[1] == "polls" && request.method == "GET" ->
                polls.firstOrNull { it.str("id") == s[2] }?.let { envelope(apiPoll(it, Accounts.user(request)?.str("id"))) }
            s.size == 4 && s[0] == "v1" && s[1] == "polls" && s[3] == "answer" && request.method == "POST" -> vote(s[2], request)
            else -> null
        }
    }

    private fun vote(pollId: String, request: BackendRequest): BackendResponse? {
        val poll = polls.firstOrNull { it.str("id") == pollId } ?: return null
        val voter = Accounts.user(request)?.str("id") ?: return BackendResponse.error(401, "Voting needs a signed-in user")
        val answer = request.json.jsonObject["answerId"]?.jsonPrimitive?.content
        if (poll.list("options").none { it.str("id") == answer }) return BackendResponse.error(400, "No option $answer")
        val pollChoices = choices.getOrPut(pollId) { ConcurrentHashMap() }
        if (pollChoices.containsKey(voter)) return BackendResponse.error(409, "Already voted")
        pollChoices[voter] = answer!!
        votes.getOrPut(pollId) { ConcurrentHashMap() }.merge(answer, 1, Int::plus)
        return BackendResponse(204, "")
    }

    private fun linkedTo(item: JsonObject, linkedIds: String?): Boolean {
        if (linkedIds.isNullOrEmpty()) return true
        val wanted = linkedIds.split(';', '|').flatMap { group ->
            val system = group.substringBefore(':')
            group.substringAfter(':').split(',').map { system to it }
        }
        return item.list("linkedIds").any { (it.str("sourceSystem") to it.str("sourceSystemId")) in wanted }
    }

    private fun <T> page(items: List<T>, request: BackendRequest): List<T> {
        val size = request.param("size")?.toIntOrNull() ?: 20
        val page = request.param("page")?.toIntOrNull() ?: 0
        return items.drop(page * size).take(size)
    }

    private fun articleList(request: BackendRequest): BackendResponse {
        val clientId = request.param("clientId")
        val tags = request.query["tags"].orEmpty().flatMap { it.split(',') }
        val notTags = request.param("notTags")?.split(',').orEmpty()
        // CMS pages stand in no list, except a page of a tag the request asks for (a player's profile).
        val found = (if (tags.isEmpty()) articles else articles + pages).filter { a ->
            (clientId == null || a.str("clientId") == clientId) &&
                (tags.isEmpty() || tags.any { it in a.strings("tags") }) &&
                notTags.none { it in a.strings("tags") } &&
                (request.param("categoryId")?.let { it in a.strings("categories") } ?: true) &&
                (request.param("articleId")?.let { it == a.str("id") } ?: true) &&
                linkedTo(a, request.param("linkedIds"))
        }.let { if (request.param("sort")?.endsWith("asc") == true) it.reversed() else it }
        val shown = page(found, request)
        return envelope(obj("articles" to shown.map(::apiArticle), "categories" to categoriesOf(shown)))
    }

    private fun grouped(request: BackendRequest): BackendResponse? {
        val parent = allCategories.firstOrNull { it.str("id") == request.param("categoryId") } ?: return null
        val size = request.param("groupSize")?.toIntOrNull() ?: 5
        val groups = (listOf(parent) + parent.list("children")).associate { c ->
            c.str("id") to articles.filter { c.str("id") in it.strings("categories") }.take(size).map(::apiArticle)
        }
        return envelope(obj("articlesGrouped" to groups, "categories" to categoriesOf(articles)))
    }

    /** One article; one that needs a login is blocked (no content) unless the token names a signed-in user. */
    private fun article(found: JsonObject?, request: BackendRequest): BackendResponse? {
        found ?: return null
        val blocked = found.str("loginRequired") == "true" && Accounts.user(request) == null
        return envelope(obj("article" to apiArticle(found, blocked), "categories" to categoriesOf(listOf(found))))
    }

    private fun categoriesOf(list: List<JsonObject>) =
        list.flatMap { it.strings("categories") }.distinct().mapNotNull { id -> allCategories.firstOrNull { it.str("id") == id } }
            .associate { it.str("id") to apiCategory(it, false) }

    private fun apiCategory(category: JsonObject, tree: Boolean): JsonObject =
        category.with("children" to if (tree) category.list("children").map { apiCategory(it, true) } else emptyList<Any>())

    private fun textBlock(id: String, text: String) = obj("id" to id, "contentType" to "TEXT", "content" to text, "isHtml" to false)

    /** A custom block: the CMS names its kind by customContentType and holds its fields in customContent. */
    private fun customBlock(id: String, block: JsonObject) = block.with("id" to id, "contentType" to "CUSTOM")

    private fun apiArticle(article: JsonObject): JsonObject = apiArticle(article, blocked = false)

    private fun apiArticle(article: JsonObject, blocked: Boolean): JsonObject {
        val id = article.str("id")!!
        val cats = article.strings("categories").mapNotNull { c -> allCategories.firstOrNull { it.str("id") == c } }.map { apiCategory(it, false) }
        // A video article's hero is its video (a Brightcove id from data/media.json), its image the still;
        // one without body text (a live stream) is its video alone.
        val video = article["video"] as? JsonObject
        val hero = if (video == null) obj("id" to "$id-hero", "contentType" to "IMAGE", "image" to article.str("image"), "title" to article.str("title"))
        else video.with("id" to "$id-hero", "contentType" to "VIDEO", "image" to article.str("image"), "videoThumbnail" to article.str("image"), "title" to article.str("title"))
        return obj(
            "id" to id, "version" to 1, "language" to "en", "clientId" to article.str("clientId"),
            "publishDate" to article.str("publishDate"), "tags" to article["tags"],
            "url" to "http://localhost:${LocalBackend.port}/bridge/articles/${article.str("slug")}", "previewUrl" to null,
            "blocked" to blocked, "categories" to cats, "displayCategory" to cats.firstOrNull(),
            "source" to null, "linkedIds" to article["linkedIds"],
            "heroMedia" to obj("title" to article.str("title"), "summary" to article.str("summary"), "content" to hero),
            "content" to if (blocked || (video != null && article["body"] == null)) emptyList() else
                listOfNotNull(article.str("title")?.let { textBlock("$id-title", it) }) + article.strings("body").mapIndexed { i, t -> textBlock("$id-$i", t) } +
                    article.list("customBlocks").mapIndexed { i, b -> customBlock("$id-custom-$i", b) } +
                    article.list("buttons").mapIndexed { i, b -> obj("id" to "$id-button-$i", "contentType" to "BUTTON", "title" to b.str("title"), "link" to b.str("link")) } +
                    article.list("blocks").mapIndexed { i, b -> b.with("id" to "$id-block-$i") },
            "readTimeMinutes" to article.int("readTimeMinutes"), "slug" to article.str("slug"),
            "sponsors" to emptyList<Any>(), "author" to null, "pinned" to false,
            "auth" to obj("loginRequired" to (article.str("loginRequired") == "true"), "restrictionType" to null),
        )
    }

    private fun apiCampaign(campaign: JsonObject, clientId: String) = obj(
        "campaignCodes" to listOf(campaign.str("id")),
        "contentBlock" to obj(
            "id" to "${campaign.str("id")}-block", "contentType" to "PROMO", "title" to campaign.str("title"),
            "text" to campaign.str("text"), "link" to campaign.str("link"),
        ),
        "campaignMetadata" to obj(
            "id" to campaign.str("id"), "tags" to campaign["tags"], "categories" to emptyList<Any>(),
            "description" to "$clientId: ${campaign.str("title")}", "linkedIds" to (campaign["linkedIds"] ?: emptyList<Any>()),
        ),
    )

    private fun apiPoll(poll: JsonObject, voter: String?): JsonObject {
        val id = poll.str("id")!!
        val counts = votes[id].orEmpty()
        val mine = voter?.let { choices[id]?.get(it) }
        return poll.with(
            "votes" to counts.values.sum(),
            "options" to poll.list("options").map { o ->
                o.with("votes" to (counts[o.str("id")] ?: 0), "selected" to (o.str("id") == mine))
            },
            "uiConfig" to obj(),
        )
    }
}
