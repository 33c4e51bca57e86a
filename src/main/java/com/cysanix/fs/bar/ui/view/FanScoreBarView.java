/*
 * Image view that shows the banner and hands its logic to a presenter built in the constructor,
 * with this view passed as the last argument. The presenter drives the view back through d, which
 * loads an image from a URL, and c, which clears it. Attaching to a window calls presenter.c, and
 * detaching calls presenter.cleanUp, so each attach is paired with a cleanup.
 */
package com.cysanix.fs.bar.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import b.a.f.a.a;
import b.a.f.b.b.a.b_2;
import b.a.f.b.b.a.c;
import b.a.f.b.b.a.d;
import b.f.a.h;
import b.f.a.i;

import com.cysanix.fs.bar.core.network.model.BarModel;

import kotlin.jvm.functions.Function1;

import y0.l;
import y0.r.c.j;

public final class FanScoreBarView extends AppCompatImageView implements d {
    public c presenter;

    public FanScoreBarView(Context context, AttributeSet attributeSet) {
        // Passes mask 4, and 4 & 4 is non-zero, so the superclass receives defStyleAttr 0.
        this(context, attributeSet, 0, 4);
    }

    /**
     * Only defStyleAttr honours the defaults mask; the attribute set is passed on to the
     * superclass.
     */
    public FanScoreBarView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // bit 4 of the mask marks defStyleAttr as not supplied
        super(context, attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);

        j.f(context, "context");

        this.presenter = new b.a.f.b.b.a.a(
                a.g.b(),
                (b.a.f.b.a.a.b.a) b.a.f.b.a.a.a.a_4.getValue(),
                v0.b.w.a.c,
                v0.b.p.a.a.b(),
                this
        );

        // Clicks are routed through b_2, which is given this view.
        setOnClickListener(new b_2(this));
    }

    @Override
    public void d(String url) {
        j.f(url, "url");
        // load the image at url into this view
        i requestManager = b.f.a.c.d(getContext());
        h<Drawable> requestBuilder = new h<>(requestManager.b_5, requestManager, Drawable.class, requestManager.c);
        requestBuilder.M = url;
        requestBuilder.Q = true;
        requestBuilder.F(this);
    }

    @Override
    public void c() {
        setImageDrawable(null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.presenter.c();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.presenter.cleanUp();
    }

    /**
     * Nothing is kept here; the handler is forwarded to the presenter through b.
     */
    public void setOnBarClickListener(Function1<? super BarModel.Type, l> onClickHandler) {
        presenter.b(onClickHandler);
    }
}
