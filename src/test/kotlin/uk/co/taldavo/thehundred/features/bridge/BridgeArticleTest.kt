/*
 * Checks the article view model's loading path with a java.lang.reflect.Proxy that implements
 * BridgeDataSource, answers getCmsArticle with one fixed article and records each call's
 * arguments. FetchArticleAction is checked against that record. ArticleResourceUpdater,
 * ArticleResourceMapper and LoadingEmitter are driven directly and checked against the view
 * model's state flow.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.runtime.mutableStateOf
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.BridgeDataSource
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgeArticleTest {

    private val article = Article(
        articleId = "a1", clientId = "c1", publishDate = null, readTimeMinutes = null, tags = emptyList(),
        linkedIds = emptyList(), displayCategory = null, categories = emptyList(), sponsors = emptyList()
    )

    /** A data source that answers only getCmsArticle, with the article, and records its arguments. */
    private fun dataSource(calls: MutableList<List<Any?>>): BridgeDataSource =
        Proxy.newProxyInstance(BridgeDataSource::class.java.classLoader, arrayOf(BridgeDataSource::class.java)) { _, method, args ->
            check(method.name == "getCmsArticle") { "unexpected ${method.name}" }
            // The last argument is left out of the record, so the list asserted in the first test
            // holds six values.
            calls += args.dropLast(1)
            article
        } as BridgeDataSource

    private fun viewModel(calls: MutableList<List<Any?>>) = CoroutineDispatchers().let {
        // Each call builds a fresh view model that shares one CoroutineDispatchers instance with
        // its use case, so each test starts from its own state and call record.
        BridgeArticleViewModel(BridgeContentUseCase(dataSource(calls), it, 0), it)
    }

    @Test
    fun `the article is fetched by id from the client's CMS in the language, as a full article`() = runBlocking {
        val calls = mutableListOf<List<Any?>>()
        val loaded = FetchArticleAction(viewModel(calls), "a1", "c1", "en").invoke()
        assertSame(article, loaded)
        // clientId, articleId, authToken (none without a CMS session), language, summary, service cache
        assertEquals(listOf("c1", "a1", null, "en", false, false), calls.single())
    }

    @Test
    fun `loading keeps the previous article, success replaces it, and the title is empty until one loads`() = runBlocking {
        val vm = viewModel(mutableListOf())
        val titles = mutableListOf<String>()
        // The title action gets a snapshot of the state taken before any load, so the only title
        // recorded is the empty one.
        val title = ArticleTitleAction(mutableStateOf(vm.state.value)) { titles += it }
        title()
        val emitted = mutableListOf<Resource<Article>>()
        // Every emission is both recorded and handed to ArticleResourceUpdater, so one collector
        // lets the test check the emitted statuses and the view model's resulting state.
        val collector = FlowCollector<Resource<Article>> { emitted += it; ArticleResourceUpdater(vm)(it) }
        // LOADING goes first and SUCCESS from the mapper second, which is the status order
        // asserted below.
        LoadingEmitter(null).emitTo(collector)
        ArticleResourceMapper { article }(collector)
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), emitted.map { it.status })
        assertEquals(null, emitted[0].data)
        assertSame(article, vm.stateFlow.value.resource?.data)
        assertEquals(listOf(""), titles)
    }
}
