/*
 * Packs many unrelated zero-argument actions into one function object. invoke picks a branch by
 * the integer tag fixed at construction, then casts the stored payload to the type that branch
 * expects, so a tag paired with the wrong payload fails with a ClassCastException. Related tags
 * share helper methods: runAction, showTemplateRoot, isWidgetShown, decode and computeScope. Each
 * helper branches on the same tag again, and its else arm catches every tag not matched before it,
 * so a helper gives the intended result only when called from the matching invoke branch. No state
 * is kept besides the two constructor values.
 */
package coil.compose

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.compose.foundation.lazy.k0
import com.google.crypto.tink.StreamingAead
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.belralin.icutils.utils.ViewNestedScrollConnection
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.bridge.ui.compose.gallery.GalleryActivity
import com.cysanix.bridge.ui.compose.models.OpenFormEvent
import com.cysanix.bridge.ui.compose.models.OpenLiveBlogEvent
import com.cysanix.bridge.ui.compose.models.TextEvent
import com.cysanix.bridge.ui.compose.models.WebLinkEvent
import com.pl.library.fdp.core.widgets.inlinebanner.templates.InlineBannerTemplate
import com.pl.library.fdp.core.widgets.interstitial.InterstitialWidget
import com.pl.library.fdp.core.widgets.interstitial.templates.InterstitialDefaultTemplateActivity
import com.pl.library.fdp.core.widgets.popup.PopupWidget
import com.pl.library.fdp.data.storage.EncryptedFileStore
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import java.util.Arrays
import uk.co.taldavo.thehundred.R

// A single function object whose body is selected by the tag it was created with.
class DispatchLambda(val payload: Any?, val tag: Int) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

	/**
	 * Helpers that act only for their side effects return Unit here. Every tag above 28 falls
	 * through to the final else arm.
	 */
	override fun invoke(): Any? {
		return when (tag) {
			0 -> {
				val h = ((payload as r).K.value as coil.request.h)
				h
			}
			1 -> decode()
			2 -> decode()
			3 -> {
				val v = payload as ViewNestedScrollConnection
				val controller = androidx.core.view.z(v.view)
				controller.h(true)
				controller
			}
			4 -> {
				runAction()
				Unit
			}
			5 -> {
				runAction()
				Unit
			}
			6 -> {
				runAction()
				Unit
			}
			7 -> {
				runAction()
				Unit
			}
			8 -> {
				runAction()
				Unit
			}
			9 -> {
				runAction()
				Unit
			}
			10 -> {
				showTemplateRoot()
				Unit
			}
			11 -> {
				showTemplateRoot()
				Unit
			}
			12 -> isWidgetShown()
			13 -> isWidgetShown()
			14 -> {
				val store = payload as EncryptedFileStore
				val builder = androidx.security.crypto.i(store.applicationContext)
				// Rejects a builder that already carries a key-generation spec, because the scheme
				// and a spec cannot both be set.
				if (builder.b != null) {
					throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
				}
				val x = 1
				builder.c = x
				val masterKey = builder.a()
				val context = store.applicationContext
				val file = store.systemFile
				val scheme = androidx.security.crypto.c.AES256_GCM_HKDF_4KB
				val appContext = context.getApplicationContext()
				val keyAlias = masterKey.c as String
				// Tink must be registered before the keyset manager is built and the primitive is
				// requested.
				TinkConfig.register()
				// The keyset lives in shared preferences under these fixed names and is wrapped by
				// the Android Keystore key named by the master key alias. Later calls with the
				// same alias therefore reload the same keyset instead of creating a new one.
				val handle = AndroidKeysetManager.Builder()
					.withKeyTemplate(scheme.a)
					.withSharedPref(appContext, "__androidx_security_crypto_encrypted_file_keyset__", "__androidx_security_crypto_encrypted_file_pref__")
					.withMasterKeyUri("android-keystore://$keyAlias")
					.build()
					.getKeysetHandle()
				// The streaming primitive lets the returned file object encrypt and decrypt the
				// file in chunks rather than all at once.
				val primitive = handle.getPrimitive(StreamingAead::class.java)
				var returnValue = androidx.security.crypto.d(file, primitive)
				returnValue
			}
			15 -> {
				val tracker = payload as com.snowplowanalytics.core.tracker.i
				val trackerResult = com.snowplowanalytics.core.tracker.f(tracker)
				trackerResult
			}
			16 -> {
				val snapper = payload as dev.chrisbanes.snapper.b
				val items = kotlin.sequences.l.w1(kotlin.collections.u.X0(snapper.a_2.d().b() as Iterable<*>), dev.chrisbanes.snapper.a.G)
				// Keep the last item whose offset does not exceed its snap offset.
				var lastItem: Any? = null
				val iterator = items.a.iterator()
				while (iterator.hasNext()) {
					val element = items.b.invoke(iterator.next())
					val item = element as dev.chrisbanes.snapper.c
					val position = (snapper.b.invoke(snapper, item) as Number).toInt()
					val offset = (item.a_2 as k0).a
					// Later matches overwrite earlier ones, so the result is the last qualifying
					// item in iteration order, or null if none qualifies.
					if (offset <= position) {
						lastItem = element
					}
				}
				(lastItem as dev.chrisbanes.snapper.c?)
			}
			17 -> {
				val iterator = okhttp3.internal.platform.d.x0(payload as Array<Any?>)
				iterator
			}
			18 -> {
				val iterableIterator = (payload as Iterable<*>).iterator()
				iterableIterator
			}
			19 -> {
				val descriptor = (payload as kotlin.reflect.jvm.internal.a0).d()
				kotlin.reflect.jvm.internal.l1.a(descriptor)
			}
			20 -> {
				val receiver = payload as kotlin.reflect.jvm.internal.e0
				kotlin.reflect.jvm.internal.d0(receiver)
			}
			21 -> {
				val property = payload as kotlin.reflect.jvm.internal.g0
				kotlin.reflect.jvm.internal.f0(property)
			}
			22 -> {
				val element = payload as kotlin.reflect.jvm.internal.i0
				kotlin.reflect.jvm.internal.h0(element)
			}
			23 -> {
				val typ = (payload as kotlin.reflect.jvm.internal.j1)
				val receiverType = typ.a.upperBounds
				receiverType.map { kotlin.reflect.jvm.internal.i1(it, null) }
			}
			24 -> {
				// Sum of (value hash xor 127 * key hash) over all entries, with content hashes for arrays.
				var hashSum = 0
				for ((key, value) in (payload as Map<*, *>)) {
					// A null key fails the String cast and a null value fails at the non-null
					// assertion. Addition is order independent and wraps on overflow, so the sum
					// does not depend on map order. Example: key "a" hashes to 97, giving 12319,
					// and value 5 gives 5 xor 12319 = 12314.
					val keyHashCode = 127 * (key as String).hashCode()
					// Arrays are hashed by content, so two maps holding equal array contents
					// produce the same sum.
					val valueHashCode = when (value) {
						is BooleanArray -> Arrays.hashCode(value)
						is CharArray -> Arrays.hashCode(value)
						is ByteArray -> Arrays.hashCode(value)
						is ShortArray -> Arrays.hashCode(value)
						is IntArray -> Arrays.hashCode(value)
						is FloatArray -> Arrays.hashCode(value)
						is LongArray -> Arrays.hashCode(value)
						is DoubleArray -> Arrays.hashCode(value)
						is Array<*> -> Arrays.hashCode(value)
						else -> value!!.hashCode()
					}
					hashSum += valueHashCode xor keyHashCode
				}
				hashSum
			}
			25 -> computeScope()
			26 -> {
				val builtins = payload as kotlin.reflect.jvm.internal.impl.builtins.jvm.h
				// A second call also lands here, because the field is cleared after the first
				// successful run.
				val initializer = builtins.f_2 ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
				var instance = initializer.invoke() as kotlin.reflect.jvm.internal.impl.builtins.jvm.g
				// The initializer runs only once.
				builtins.f_2 = null
				instance
			}
			27 -> computeScope()
			28 -> {
				val c = (payload as kotlin.reflect.jvm.internal.impl.descriptors.annotations.j)
				c.a.j(c.b).o()
			}
			else -> {
				val location = (payload as kotlin.reflect.jvm.internal.impl.load.java.b0)
				val name = location.a
				// The array starts with the name, adds the migration level only when present, then
				// one "@key:value" entry per map entry in the map's iteration order.
				buildList<String> {
					add(name.a)
					val migrationLevel = location.b
					if (migrationLevel != null) {
						add("under-migration:${migrationLevel.a}")
					}
					for ((key, value) in location.c) {
						add("@$key:${(value as kotlin.reflect.jvm.internal.impl.load.java.i0).a}")
					}
				}.toTypedArray()
			}
		}
	}

	/**
	 * Handles tags 4 to 9 and posts each block's event through the shared dispatcher. Tag 9, and
	 * any other unmatched tag, is treated as a sponsor.
	 */
	fun runAction() {
		when (tag) {
			4 -> {
				val button = payload as ContentBlock.ButtonBlock
				androidx.compose.ui.semantics.p.c0.invoke(button.link, button.deepLink)
			}
			5 -> {
				val form = payload as ContentBlock.FormBlock
				EventDispatcher.dispatch(OpenFormEvent(form, form.clientId))
			}
			6 -> {
				val blogBlock = payload as ContentBlock.LiveBlogBlock
				EventDispatcher.dispatch(OpenLiveBlogEvent(blogBlock, blogBlock.clientId))
			}
			7 -> {
				val blockWithVideo = payload as ContentBlock.VideoBlock
				val sourceSystem: String? = blockWithVideo.sourceSystem
				var videoEvent: TextEvent? = null
				if (sourceSystem != null) {
					val sourceSystemId: String? = blockWithVideo.sourceSystemId
					if (sourceSystemId != null) {
						// An event is built only when both source fields are non-null. Otherwise
						// nothing is dispatched.
						videoEvent = io.reactivex.internal.operators.observable.l.D(sourceSystem, sourceSystemId)
					}
				}
				if (videoEvent != null) {
					EventDispatcher.dispatch(videoEvent)
				}
			}
			8 -> {
				(payload as GalleryActivity).finish()
			}
			else -> {
				// A missing sponsor link is dispatched as an empty string rather than skipped.
				EventDispatcher.dispatch(WebLinkEvent((payload as Sponsor).link ?: ""))
			}
		}
	}

	/**
	 * Returns false when the widget's config is not the expected kind. For popups it also returns
	 * false when there is no popup view yet.
	 */
	fun isWidgetShown(): Boolean {
		return when (tag) {
			12 -> {
				val widgetPresenter = (payload as InterstitialWidget)
				if (widgetPresenter.getWidgetData().widgetConfig is WidgetConfig.Interstitial) {
					(widgetPresenter as InterstitialDefaultTemplateActivity).root.isShown
				} else {
					false
				}
			}
			else -> {
				val widget = (payload as PopupWidget)
				if (widget.getWidgetData().widgetConfig is WidgetConfig.Popup) {
					val view = widget.getPopupView()
					view?.isShown ?: false
				} else {
					false
				}
			}
		}
	}

	/**
	 * Tag 10 reveals the default inline root and every other tag reveals the second template's
	 * root. A layout lacking that id is left unchanged.
	 */
	fun showTemplateRoot() {
		when (tag) {
			10 -> {
				val template = payload as InlineBannerTemplate
				val root = template.view.findViewById<View>(R.id.fdp_in_line_default_root)
				root?.let { it.visibility = View.VISIBLE }
			}
			else -> {
				val template = payload as InlineBannerTemplate
				val root = template.view.findViewById<View>(R.id.fdp_in_line_template_2_root)
				root?.let { it.visibility = View.VISIBLE }
			}
		}
	}

	/**
	 * Tag 1 decodes a still image through BitmapFactory. Every other tag decodes an animated GIF
	 * through Movie. Both return the drawable together with a flag saying whether it was shrunk.
	 */
	fun decode(): coil.decode.g {
		return when (tag) {
			1 -> {
				val decoder = payload as coil.decode.e
				val bounds = BitmapFactory.Options()
				val source = decoder.a_2
				val original = coil.decode.b(source.q())
				// The bounds pass and the EXIF pass read through peek(), so neither consumes the
				// bytes that the final decode needs.
				val peeked = okhttp3.internal.platform.l.p(original)

				// Decode only the bounds to read the image size and MIME type.
				bounds.inJustDecodeBounds = true
				BitmapFactory.decodeStream(peeked.peek().y0(), null, bounds)
				(original.d as Exception?)?.let { throw it }
				bounds.inJustDecodeBounds = false

				// Decide from the policy and the MIME type whether to read the EXIF data.
				val outMimeType = bounds.outMimeType
				// Ordinal 0 never reads EXIF. Ordinal 1 reads it only for MIME types in the
				// allowed set. Ordinal 2 always reads it.
				val shouldReadExif = when (decoder.d_2.ordinal) {
					0 -> false
					1 -> outMimeType != null && coil.decode.n.a.contains(outMimeType)
					2 -> true
					else -> throw androidx.fragment.app.y(8)
				}

				// Read the EXIF orientation.
				val metadata: coil.decode.j
				if (shouldReadExif) {
					val stream = peeked.peek().y0()
					val exif = coil.decode.k(stream)
					val exifInterface = androidx.exifinterface.media.g(exif)

					val orientation = exifInterface.c()
					// EXIF orientations 2, 4, 5 and 7 are the mirrored variants. For example,
					// orientation 7 gives a mirrored image with a 90-degree rotation.
					val orientationFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
					val degrees = when (exifInterface.c()) {
						3, 4 -> 180
						5, 8 -> 270
						6, 7 -> 90
						else -> 0
					}
					metadata = coil.decode.j(orientationFlipped, degrees)
				} else {
					metadata = coil.decode.j.c
				}
				(original.d as Exception?)?.let { throw it }

				// Decode the input stream
				bounds.inMutable = false
				val options = decoder.b
				val colorSpace = options.c
				if (colorSpace != null) {
					bounds.inPreferredColorSpace = colorSpace
				}
				bounds.inPremultiplied = options.h
				var config = options.b
				// Same condition that triggers the transform pass below, which draws through a
				// software Canvas that cannot use hardware bitmaps, so ARGB_8888 is used instead.
				if ((metadata.a || metadata.b > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
					config = Bitmap.Config.ARGB_8888
				}
				// JPEG has no alpha channel, so narrowing it to RGB_565 loses no transparency.
				if (options.g && config == Bitmap.Config.ARGB_8888 && bounds.outMimeType == "image/jpeg") {
					config = Bitmap.Config.RGB_565
				}
				// A wide-gamut F16 source keeps F16 unless a hardware bitmap was requested.
				bounds.inPreferredConfig = if (bounds.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
					Bitmap.Config.RGBA_F16
				} else {
					config
				}

				val context = options.a_2
				val size = options.d
				val density = source.m()
				// This path decodes at full sample size and lets BitmapFactory scale from the
				// source density to the screen density.
				if (density is coil.decode.a0 && com.liulishuo.filedownloader.util.a.U(size)) {
					bounds.inSampleSize = 1
					bounds.inScaled = true
					bounds.inDensity = density.q
					bounds.inTargetDensity = context.resources.displayMetrics.densityDpi
				} else {
					val srcWidth = bounds.outWidth
					val srcHeight = bounds.outHeight
					if (srcWidth > 0 && srcHeight > 0) {
						// Width and height are swapped for 90 and 270 degrees so that the target
						// compares against the image as displayed. For example, a 4000x3000 photo
						// rotated 90 degrees is treated as 3000x4000.
						val rotatedWidth = if (metadata.b == 90 || metadata.b == 270) srcHeight else srcWidth
						val rotatedHeight = if (metadata.b == 90 || metadata.b == 270) srcWidth else srcHeight

						val scaleMode = options.e
						val targetWidth = if (com.liulishuo.filedownloader.util.a.U(size)) rotatedWidth else coil.util.g.d(size.a, scaleMode)
						val targetHeight = if (com.liulishuo.filedownloader.util.a.U(size)) rotatedHeight else coil.util.g.d(size.b_2, scaleMode)

						// Example with 3000x4000 and a 1000x1000 target: 3 becomes 2 and 4 stays
						// 4, so mode 0 samples by 2 and mode 1 by 4. A target larger than the
						// source divides to 0, and that 0 is later clamped to 1.
						val widthSampleSize = Integer.highestOneBit(rotatedWidth / targetWidth)
						val heightSampleSize = Integer.highestOneBit(rotatedHeight / targetHeight)
						var sampleSize = when (androidx.compose.animation.core.j.c(scaleMode)) {
							0 -> Math.min(widthSampleSize, heightSampleSize)
							1 -> Math.max(widthSampleSize, heightSampleSize)
							else -> throw androidx.fragment.app.y(8)
						}
						if (sampleSize < 1) {
							sampleSize = 1
						}
						bounds.inSampleSize = sampleSize

						val sample = sampleSize.toDouble()
						// This is the scale still needed after sampling. With sample 2: width
						// gives 1000/1500 ≈ 0.667 and height gives 1000/2000 = 0.5. Mode 0 keeps
						// 0.667 and mode 1 keeps 0.5.
						val widthScale = targetWidth / (rotatedWidth / sample)
						val heightScale = targetHeight / (rotatedHeight / sample)
						var scale = when (androidx.compose.animation.core.j.c(scaleMode)) {
							0 -> Math.max(widthScale, heightScale)
							1 -> Math.min(widthScale, heightScale)
							else -> throw androidx.fragment.app.y(8)
						}
						// When the flag is set, scale is capped at 1.0, so the bitmap is never
						// enlarged beyond its sampled size.
						if (options.f && scale > 1.0) {
							scale = 1.0
						}
						bounds.inScaled = scale != 1.0
						if (bounds.inScaled) {
							if (scale > 1.0) {
								// The scale is encoded as a density ratio scaled up to
								// Int.MAX_VALUE for precision, because BitmapFactory scales by
								// target divided by density. For example, scale 0.5 pairs
								// Int.MAX_VALUE with half of it.
								bounds.inDensity = kotlin.jvm.internal.j.Z0(Int.MAX_VALUE / scale)
								bounds.inTargetDensity = Int.MAX_VALUE
							} else {
								bounds.inDensity = Int.MAX_VALUE
								bounds.inTargetDensity = kotlin.jvm.internal.j.Z0(Int.MAX_VALUE * scale)
							}
						}
					} else {
						// Unknown dimensions mean no sampling or scaling can be computed, so the
						// image decodes at its native size.
						bounds.inSampleSize = 1
						bounds.inScaled = false
					}
				}

				// use closes the peeked source once the final decode finishes.
				var tempDecodedBitmap: Bitmap? = peeked.use { BitmapFactory.decodeStream(it.y0(), null, bounds) }
				(original.d as Exception?)?.let { throw it }
				// The null check comes after any exception recorded during the read has been
				// rethrown.
				if (tempDecodedBitmap == null) {
					throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
				}

				// Marking the bitmap with the screen density makes the drawable display it at its
				// pixel size.
				tempDecodedBitmap.density = context.resources.displayMetrics.densityDpi

				// Apply any transformations requested in the exif metadata.
				if (metadata.a || metadata.b > 0) {
					var matrix = Matrix()
					val pivotX = tempDecodedBitmap.width / 2f
					val pivotY = tempDecodedBitmap.height / 2f

					// Apply any scaling and rotation to the matrix.
					if (metadata.a) {
						matrix.postScale(-1f, 1f, pivotX, pivotY)
					}
					if (metadata.b > 0) {
						matrix.postRotate(metadata.b.toFloat(), pivotX, pivotY)
					}

					// Apply any translation to the matrix so the image remains in view.
					var rect = RectF(0f, 0f, tempDecodedBitmap.width.toFloat(), tempDecodedBitmap.height.toFloat())
					matrix.mapRect(rect)
					// Rotating about the center can push the bounds off the origin. For example, a
					// 100x50 bitmap rotated 90 degrees maps to left 25 and top -25, so it is
					// shifted by (-25, 25).
					if (rect.left != 0f || rect.top != 0f) {
						matrix.postTranslate(-rect.left, -rect.top)
					}

					// Create a bitmap to draw the image's Exif metadata transformations into.
					val tempBitmap: Bitmap
					if (metadata.b == 90 || metadata.b == 270) {
						val newWidth = tempDecodedBitmap.height
						val newHeight = tempDecodedBitmap.width
						val newConfig = tempDecodedBitmap.config
						// A bitmap without a config falls back to ARGB_8888 for the new canvas.
						tempBitmap = Bitmap.createBitmap(newWidth, newHeight, newConfig ?: Bitmap.Config.ARGB_8888)
					} else {
						val newWidth = tempDecodedBitmap.width
						val newHeight = tempDecodedBitmap.height
						val newConfig = tempDecodedBitmap.config
						tempBitmap = Bitmap.createBitmap(newWidth, newHeight, newConfig ?: Bitmap.Config.ARGB_8888)
					}

					// Draw the image onto tempBitmap with the Exif metadata transformations.
					Canvas(tempBitmap).drawBitmap(tempDecodedBitmap, matrix, coil.decode.m.a)
					// Only the source bitmap is recycled, and only after it has been drawn, so the
					// rotated copy remains valid.
					tempDecodedBitmap.recycle()
					tempDecodedBitmap = tempBitmap
				}

				val drawable = BitmapDrawable(context.resources, tempDecodedBitmap)
				// The result counts as shrunk when it was either sampled down or density-scaled.
				var isShrunk = bounds.inSampleSize > 1 || bounds.inScaled
				var returnValue = coil.decode.g(drawable, isShrunk)
				returnValue
			}
			else -> {
				val decoder = payload as coil.decode.s
				val inputStream: okio.g = if (decoder.c) {
					okhttp3.internal.platform.l.p(coil.decode.p(decoder.a.q()))
				} else {
					decoder.a.q()
				}
				val movie = inputStream.use { Movie.decodeStream(it.y0()) }
				// A null movie or one with non-positive dimensions is treated as undecodable.
				if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
					throw IllegalStateException("Failed to decode GIF.")
				}
				val options = decoder.b
				// Only opaque movies may use RGB_565. A requested hardware config is swapped for
				// ARGB_8888.
				val config = if (movie.isOpaque && options.g) {
					Bitmap.Config.RGB_565
				} else {
					if (options.b == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else options.b
				}
				val scale = options.e
				var movieDrawable = coil.drawable.b(movie, config, scale)
				// A missing repeat count defaults to -1. Any value below -1 is rejected.
				val repeatCount: Int = (options.l.a("coil#repeat_count") as Int?) ?: -1
				if (repeatCount < -1) {
					throw IllegalArgumentException("Invalid repeatCount: $repeatCount")
				}
				movieDrawable.N = repeatCount

				// Set the start and end callbacks on the Drawable.
				val onStart = options.l.a("coil#animation_start_callback") as (() -> Unit)?
				val onEnd = options.l.a("coil#animation_end_callback") as (() -> Unit)?
				if (onStart != null || onEnd != null) {
					// One callback object carries both hooks, and it is registered only if at
					// least one hook was supplied.
					val callback = coil.util.b(onStart, onEnd)
					movieDrawable.g.add(callback)
				}

				val animatedTransformation = options.l.a("coil#animated_transformation")
				android.support.v4.media.a.C(animatedTransformation)
				movieDrawable.O = null
				movieDrawable.P = 1
				movieDrawable.Q = false
				movieDrawable.invalidateSelf()
				// GIF results are never reported as shrunk.
				var movieResult = coil.decode.g(movieDrawable, false)
				movieResult
			}
		}
	}

	/**
	 * Tag 25 reads the scope from a module's class descriptor. Every other tag asks the package
	 * view's function for the scope of the package's stored value.
	 */
	fun computeScope(): kotlin.reflect.jvm.internal.impl.resolve.scopes.m {
		return when (tag) {
			25 -> {
				val thisAsClassDescriptor = (payload as kotlin.reflect.jvm.internal.impl.descriptors.c0).i0(kotlin.reflect.jvm.internal.impl.builtins.o.g) as kotlin.reflect.jvm.internal.impl.descriptors.impl.a0
				thisAsClassDescriptor.j
			}
			else -> {
				val packageView = (payload as kotlin.reflect.jvm.internal.impl.descriptors.t0)
				packageView.b.invoke(packageView.c) as kotlin.reflect.jvm.internal.impl.resolve.scopes.m
			}
		}
	}
}
