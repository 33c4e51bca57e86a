/*
 * Translates UI events from the bridge library into app actions, and reports whether the event was
 * consumed. Some events are forwarded to the activity's view model, some start an activity or open
 * a custom tab, and some show a fragment with an arguments bundle. The activity's view model,
 * fragment manager and string resources are the shared state. Every listed event type counts as
 * handled, and any other type returns false.
 */
package uk.co.taldavo.thehundred.features.main

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.compose.foundation.text.B0
import com.cysanix.bridge.ui.compose.models.DeepLinkEvent
import com.cysanix.bridge.ui.compose.models.OpenFormEvent
import com.cysanix.bridge.ui.compose.models.OpenLiveBlogEvent
import com.cysanix.bridge.ui.compose.models.OpenPollEvent
import com.cysanix.bridge.ui.compose.models.ReplyEvent
import com.cysanix.bridge.ui.compose.models.SharePollEvent
import com.cysanix.bridge.ui.compose.models.ShowSheetEvent
import com.cysanix.bridge.ui.compose.models.UiEvent
import com.cysanix.bridge.ui.compose.models.ViewArticleEvent
import com.cysanix.bridge.ui.compose.models.ViewGalleryEvent
import com.cysanix.bridge.ui.compose.models.WebLinkEvent
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.PlayVideoEvent
import uk.co.taldavo.thehundred.features.bridge.BridgeGalleryPreviewActivity
import uk.co.taldavo.thehundred.features.bridge.BridgeGalleryPreviewContent

class MainEventHandler(val activity: MainActivity) : (UiEvent) -> Boolean {

	override fun invoke(uiEvent: UiEvent): Boolean {
		when (uiEvent) {
			is ViewArticleEvent -> {
				// A null articleId skips sending, but the event still counts as handled.
				uiEvent.article.articleId?.let {
					activity.viewModel.onEvent(ArticleEvent(it, true, false))
				} ?: return true
			}
			is ViewGalleryEvent -> {
				// Index of the currently shown image, falling back to the first one
				val position = uiEvent.galleryBlock.images.indexOfFirst {
					// With images [p, q, r] and currentImage equal to q, the index is 1; a missing
					// image gives -1, which takeIf turns into null and then 0.
					it == uiEvent.currentImage
				}.takeIf { it >= 0 } ?: 0
				com.cysanix.bridge.ui.compose.gallery.b(
					uiEvent.galleryBlock.id,
					uiEvent.galleryBlock.title,
					uiEvent.galleryBlock.clientId,
					uiEvent.galleryBlock.images.map {
						com.cysanix.bridge.ui.compose.gallery.a(
							it.id,
							it.imageUrl,
							it.thumbnailUrl,
							it.title,
							it.caption,
							it.link,
							it.deepLink
						)
					}
				).let {
					// The built gallery object and the start index travel as intent extras under
					// these literal keys.
					val intent = Intent(activity, BridgeGalleryPreviewActivity::class.java).apply {
						putExtra("GALLERY_ITEM_KEY", it)
						putExtra("INITIAL_IMAGE_INDEX_KEY", position)
					}
					activity.startActivity(intent)
				}
			}
			is OpenPollEvent -> {
				// The poll id reaches the fragment only through its arguments bundle, and the
				// class's canonical name serves as the fragment tag.
				BridgeGalleryPreviewContent().apply {
					arguments = bundleOf(
						"POLL_ID_KEY" to uiEvent.poll.pollId
					)
				}.show(activity.supportFragmentManager, BridgeGalleryPreviewContent::class.java.canonicalName)
			}
			is OpenFormEvent -> {
				// The form id and client id are passed as arguments, and the canonical name serves
				// as the tag.
				com.cysanix.bridge.ui.compose.sheets.forms.b().apply {
					arguments = bundleOf(
						"FORM_ID_KEY" to uiEvent.form.formId,
						"CLIENT_ID_KEY" to uiEvent.clientId
					)
				}.show(
					activity.supportFragmentManager,
					com.cysanix.bridge.ui.compose.sheets.forms.b::class.java.canonicalName
				)
			}
			is DeepLinkEvent -> {
				// When this chain yields null, nothing is sent, yet the event still returns true.
				io.reactivex.internal.operators.observable.l.F(uiEvent.deepLinkString)?.B0()
					?.also { activity.viewModel.onEvent(it) }
			}
			is WebLinkEvent -> {
				activity.openCustomTab(uiEvent.url)
			}
			is ReplyEvent -> {
				// The value is forwarded as a video event with a null first argument and the
				// "YOUTUBE" provider string.
				activity.viewModel.onEvent(PlayVideoEvent(null, "YOUTUBE", uiEvent.value))
			}
			is ShowSheetEvent -> {
				activity.viewModel.onEvent(PlayVideoEvent(null, "BRIGHTCOVE", uiEvent.value))
			}
			is OpenLiveBlogEvent -> {
				com.cysanix.bridge.ui.compose.sheets.liveblog.b().apply {
					arguments = bundleOf(
						"LIVE_BLOG_ID_KEY" to uiEvent.liveBlog.liveBlogId,
						"CLIENT_ID_KEY" to uiEvent.clientId
					)
				}.show(
					activity.supportFragmentManager,
					com.cysanix.bridge.ui.compose.sheets.liveblog.b::class.java.canonicalName
				)
			}
			is SharePollEvent -> {
				val sendIntent = Intent()
					.setAction(Intent.ACTION_SEND)
					.putExtra(Intent.EXTRA_TEXT, uiEvent.shareMessage)
					.setType("text/plain")
				// FLAG_ACTIVITY_NEW_TASK is added to the chooser intent, not to the inner send
				// intent.
				val shareIntent = Intent.createChooser(
					sendIntent,
					activity.getString(R.string.bridge_ui_compose_poll_fragment_share_chooser_title)
				).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				activity.startActivity(shareIntent)
			}
			else -> {
				// Not handled here
				return false
			}
		}
		// The null-result cases in the article and deep-link branches also reach this line.
		return true
	}
}
