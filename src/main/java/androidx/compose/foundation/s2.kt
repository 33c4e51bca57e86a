/*
 * Builds the platform Magnifier for a style and view and wraps it in r2 as the n2 result. A style
 * equal to c2.d_2 gets a Magnifier with platform defaults. Any other style goes through
 * Magnifier.Builder, which applies each optional setting only when its computed value is usable.
 */
package androidx.compose.foundation

import android.view.View
import android.widget.Magnifier

class s2 : o2 {

    override fun a(
        style: c2,
        view: View,
        density: androidx.compose.ui.unit.b,
        initialZoom: Float
    ): n2 {
        val platformMagnifier: r2
        if (style == c2.d_2) {
            platformMagnifier = r2(Magnifier(view))
        } else {
            // Size, corner radius and elevation are computed by the density. Radius and elevation
            // start from Float.NaN, and a NaN result keeps the builder's default.
            val widthPx = density.h0(style.b)
            val cornerRadiusPx = density.c0(Float.NaN)
            val elevationPx = density.c0(Float.NaN)
            val builder = Magnifier.Builder(view)
            // Size is skipped when it equals geometry.f.c. Otherwise both setSize arguments come
            // from widthPx through f.d and f.b, converted by a1.
            if (widthPx != androidx.compose.ui.geometry.f.c) {
                builder.setSize(
                    kotlin.jvm.internal.j.a1(androidx.compose.ui.geometry.f.d(widthPx)),
                    kotlin.jvm.internal.j.a1(androidx.compose.ui.geometry.f.b(widthPx))
                )
            }
            if (!cornerRadiusPx.isNaN()) {
                builder.setCornerRadius(cornerRadiusPx)
            }
            if (!elevationPx.isNaN()) {
                builder.setElevation(elevationPx)
            }
            // A NaN initialZoom keeps the platform's default zoom.
            if (!initialZoom.isNaN()) {
                builder.setInitialZoom(initialZoom)
            }
            // Clipping is enabled on every built magnifier.
            builder.setClippingEnabled(true)
            val magnifier = builder.build()
            platformMagnifier = r2(magnifier)
        }
        return platformMagnifier
    }

    override fun b(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val a = s2()
    }
}
