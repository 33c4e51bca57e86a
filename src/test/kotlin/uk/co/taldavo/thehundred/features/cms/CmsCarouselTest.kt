/*
 * Binds a carousel row built by CmsViewHolder2.create and checks the CmsCarouselAdapter inside it.
 * Both callbacks given to create append to one list, so the final assert checks what was tapped
 * and in which order: first the article tap, then the category from the more button. Rows are
 * created and bound on the adapter by hand rather than through layout.
 */
package uk.co.taldavo.thehundred.features.cms

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.belralin.icutils.utils.ResourceText
import com.cysanix.bridge.core.domain.models.ContentBlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemCmsCarouselBinding
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.NewsCarouselItem

/**
 * A CMS carousel row (the home list's news carousels): its title and articles, a video's badge
 * and duration, a members' article's lock, and the taps it hands on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CmsCarouselTest {

    /**
     * Builds a ContentBlockItem titled "Title" plus the id. Only a video gets the duration "2:30",
     * and lock is passed through as given, with null meaning no lock.
     */
    private fun article(id: String, video: Boolean = false, lock: Int? = null) = ContentBlockItem(
        id, "Title $id", null, null, emptyList<String>(), null, ContentBlock.CampaignBlock(id, "client", null),
        video, if (video) "2:30" else null, null, null, lock,
    )

    @Test
    fun `a carousel shows its articles and hands on a tapped article and its category`() {
        // The themed context supplies the Hundred_Home style that the parent and the inflated row
        // use; the same style is also passed to create.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Hundred_Home)
        val parent = FrameLayout(context)
        val tapped = mutableListOf<Any>()
        val holder = CmsViewHolder2.create(parent, R.style.Hundred_Home, { tapped += it }, { tapped += it })
        val video = article("b", video = true)
        val locked = article("c", lock = R.drawable.ic_info)
        holder.bind(NewsCarouselItem(ResourceText(R.string.home_carousel_1_title), "category-1", listOf(article("a"), video, locked)))

        val binding = ItemCmsCarouselBinding.bind(holder.itemView)
        // The text is lowercased so the check holds whatever letter case the title style applies.
        assertEquals("most viewed", binding.carouselTitle.text.toString().lowercase())
        val adapter = binding.carouselList.adapter as CmsCarouselAdapter
        // The articles are diffed on the adapter's own thread and applied on the main one.
        val end = System.currentTimeMillis() + 5_000
        while (adapter.itemCount < 3 && System.currentTimeMillis() < end) {
            // Idling the main looper runs the posted list update, and the short sleep gives the
            // diff thread time. The loop gives up after 5 seconds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(3, adapter.itemCount)

        // Creates a row and binds it at position 1, the video article b, without waiting for the
        // RecyclerView to lay rows out.
        val row = adapter.onCreateViewHolder(binding.carouselList, 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals("Title b", row.binding.cmsCarouselItemText.text)
        assertEquals(View.VISIBLE, row.binding.cmsVideoTime.cmsItemVideo.visibility)
        assertEquals("2:30", row.binding.cmsVideoTime.cmsItemVideoTime.text)
        assertEquals(View.GONE, row.binding.cmsLock.root.visibility)
        // This click puts the video article into tapped, ahead of the category.
        row.binding.root.performClick()

        adapter.onBindViewHolder(row, 2)
        // A recycled row shows the lock of the article now bound, and no video badge.
        assertEquals(View.VISIBLE, row.binding.cmsLock.root.visibility)
        assertEquals(View.GONE, row.binding.cmsVideoTime.cmsItemVideo.visibility)

        binding.cmsCarouselMore.performClick()
        assertEquals(listOf<Any>(video, "category-1"), tapped)
        assertTrue(binding.cmsCarouselMore.visibility == View.VISIBLE)
    }
}
