package uk.co.taldavo.thehundred.features.main

import android.content.Intent
import androidx.core.os.bundleOf
import com.fasterxml.jackson.annotation.g1
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.PlayVideoEvent
import uk.co.taldavo.thehundred.features.bridge.BridgeGalleryPreviewActivity
import uk.co.taldavo.thehundred.features.bridge.BridgeGalleryPreviewContent

/**
 * Maps UI events from the bridge compose layer to app actions; the Boolean result tells the caller
 * whether the event was consumed here.
 */
class MainEventHandler(val activity: MainActivity) : (com.cysanix.bridge.ui.compose.models.n) -> Boolean {

	override fun invoke(uiEvent: com.cysanix.bridge.ui.compose.models.n): Boolean {
		when (uiEvent) {
			is com.cysanix.bridge.ui.compose.models.k -> {
				// An article event without an id returns true straight away, so it still counts as
				// consumed although nothing is sent.
				uiEvent.a.articleId?.let {
					activity.viewModel.onEvent(ArticleEvent(it))
				} ?: return true
			}
			is com.cysanix.bridge.ui.compose.models.l -> {
				// Index of the currently shown image, falling back to the first one
				val position = g1.c0(uiEvent.a.images) {
					it == uiEvent.b
				} ?: 0
				// The gallery is rebuilt image by image so the preview activity receives it as one
				// extra together with the start index.
				com.cysanix.bridge.ui.compose.gallery.b(
					uiEvent.a.id,
					uiEvent.a.title,
					uiEvent.a.clientId,
					uiEvent.a.images.map {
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
					val intent = Intent(activity, BridgeGalleryPreviewActivity::class.java).apply {
						putExtra("GALLERY_ITEM_KEY", it)
						// The index falls back to 0 when no image equals the selected one, so the
						// preview opens on the first image.
						putExtra("INITIAL_IMAGE_INDEX_KEY", position)
					}
					activity.startActivity(intent)
				}
			}
			is com.cysanix.bridge.ui.compose.models.d -> {
				BridgeGalleryPreviewContent().apply {
					arguments = bundleOf(
						"POLL_ID_KEY" to uiEvent.a.pollId
					)
				}.show(activity.supportFragmentManager, BridgeGalleryPreviewContent::class.java.canonicalName)
			}
			is com.cysanix.bridge.ui.compose.models.b -> {
				com.cysanix.bridge.ui.compose.sheets.forms.b().apply {
					arguments = bundleOf(
						"FORM_ID_KEY" to uiEvent.a.formId,
						"CLIENT_ID_KEY" to uiEvent.b
					)
				}.show(
					activity.supportFragmentManager,
					com.cysanix.bridge.ui.compose.sheets.forms.b::class.java.canonicalName
				)
			}
			is com.cysanix.bridge.ui.compose.models.a -> {
				// When the conversion yields null, no event reaches the view model but true is
				// still returned.
				androidx.compose.foundation.text.g1.B0(io.reactivex.internal.operators.observable.l.F(uiEvent.a))
					?.also { activity.viewModel.onEvent(it) }
			}
			is com.cysanix.bridge.ui.compose.models.m -> {
				activity.openCustomTab(uiEvent.a)
			}
			is com.cysanix.bridge.ui.compose.models.i -> {
				activity.viewModel.onEvent(PlayVideoEvent(null, "YOUTUBE", uiEvent.a))
			}
			is com.cysanix.bridge.ui.compose.models.f -> {
				activity.viewModel.onEvent(PlayVideoEvent(null, "BRIGHTCOVE", uiEvent.a))
			}
			is com.cysanix.bridge.ui.compose.models.c -> {
				com.cysanix.bridge.ui.compose.sheets.liveblog.b().apply {
					arguments = bundleOf(
						"LIVE_BLOG_ID_KEY" to uiEvent.a.liveBlogId,
						"CLIENT_ID_KEY" to uiEvent.b
					)
				}.show(
					activity.supportFragmentManager,
					com.cysanix.bridge.ui.compose.sheets.liveblog.b::class.java.canonicalName
				)
			}
			is com.cysanix.bridge.ui.compose.models.e -> {
				val sendIntent = Intent()
					.setAction(Intent.ACTION_SEND)
					.putExtra(Intent.EXTRA_TEXT, uiEvent.b)
					.setType("text/plain")
				val shareIntent = Intent.createChooser(
					sendIntent,
					activity.getString(R.string.bridge_ui_compose_poll_fragment_share_chooser_title)
				).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				activity.startActivity(shareIntent)
			}
			is com.cysanix.bridge.ui.compose.models.h, is com.cysanix.bridge.ui.compose.models.g -> {
				// Not handled here
				return false
			}
		}
		return true
	}
}
