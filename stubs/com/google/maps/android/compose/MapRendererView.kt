// Part of the Google Maps for Compose stand-in (see GoogleMap.kt): the view that draws what the
// map was given. No tiles: a plain ground colour, the overlays, then the markers.
package com.google.maps.android.compose

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

class MapRendererView(context: Context) : View(context) {
    var camera: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        private set
    var markers: List<RenderedMarker> = emptyList()
        private set
    var overlays: List<RenderedOverlay> = emptyList()
        private set

    private val density = resources.displayMetrics.density
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(200, 30, 60) }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = 12 * density }

    fun show(camera: CameraPosition, markers: List<RenderedMarker>, overlays: List<RenderedOverlay>) {
        this.camera = camera
        this.markers = markers
        this.overlays = overlays
        invalidate()
    }

    /** World pixels per degree grow by 2 per zoom step (256 px for the whole world at zoom 0). */
    private fun worldSize() = 256.0 * density * 2.0.pow(camera.zoom.toDouble())

    /**
     * The camera's bearing and tilt are ignored, so the view always looks straight down with north
     * up, whereas the library's map turns and tilts with them.
     */
    private fun worldX(position: LatLng) = (position.longitude + 180.0) / 360.0 * worldSize()

    private fun worldY(position: LatLng): Double {
        val lat = Math.toRadians(position.latitude.coerceIn(-85.0, 85.0))
        return (1.0 - ln(tan(lat) + 1.0 / cos(lat)) / PI) / 2.0 * worldSize()
    }

    /** Where [position] lands on the view, the camera's target at the centre. */
    fun project(position: LatLng): Pair<Float, Float> =
        (width / 2f + (worldX(position) - worldX(camera.target)).toFloat()) to
            (height / 2f + (worldY(position) - worldY(camera.target)).toFloat())

    override fun onDraw(canvas: Canvas) {
        // Drawn within the view's own bounds: Compose draws an AndroidView into its own canvas,
        // unclipped, so the ground colour would otherwise cover the screen's other parts.
        val saved = canvas.save()
        canvas.clipRect(0, 0, width, height)
        canvas.drawColor(Color.rgb(226, 236, 218))
        for (overlay in overlays) {
            val (x, y) = project(overlay.position)
            // metres per pixel at this latitude and zoom
            val metresPerPixel = 156543.03392 * cos(Math.toRadians(overlay.position.latitude)) / 2.0.pow(camera.zoom.toDouble()) / density
            val w = (overlay.width / metresPerPixel).toFloat()
            val h = w * overlay.image.height / overlay.image.width.coerceAtLeast(1)
            canvas.save()
            canvas.rotate(overlay.bearing, x, y)
            canvas.drawBitmap(overlay.image, null, RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2), null)
            canvas.restore()
        }
        for (marker in markers) {
            val (x, y) = project(marker.position)
            val icon = marker.icon
            if (icon != null) {
                // the pin's tip is the bottom centre of its image
                canvas.drawBitmap(icon, x - icon.width / 2f, y - icon.height, null)
            } else {
                canvas.drawCircle(x, y, 6 * density, dot)
            }
            marker.title?.let { canvas.drawText(it, x + 8 * density, y, label) }
        }
        canvas.restoreToCount(saved)
    }

    /** A tap within 24dp of a marker's point calls that marker's onClick (the nearest one). */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) return true
        // Only taps are handled: drags and pinches neither pan nor zoom the camera, which the
        // library's map does by default.
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        val reach = 24 * density
        val hit = markers.map { it to project(it.position) }
            .filter { (_, p) -> abs(p.first - event.x) <= reach && abs(p.second - event.y) <= reach }
            .minByOrNull { (_, p) -> abs(p.first - event.x) + abs(p.second - event.y) }
        hit?.first?.onClick?.invoke()
        return hit != null || super.onTouchEvent(event)
    }
}
