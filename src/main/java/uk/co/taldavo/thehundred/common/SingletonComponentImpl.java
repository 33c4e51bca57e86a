package uk.co.taldavo.thehundred.common;

import android.content.Context;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper;
import uk.co.taldavo.thehundred.R;

/**
 * Root component. Every provider is bound to this instance together with its own index.
 */
public final class SingletonComponentImpl implements dagger.hilt.android.flags.a, dagger.hilt.android.internal.managers.d, dagger.hilt.internal.a, uk.co.taldavo.thehundred.common.SingletonEntryPoint {
    public final androidx.work.impl.g applicationContextModule;
    public javax.inject.Provider provider0;
    public javax.inject.Provider provider1;
    public javax.inject.Provider provider10;
    public javax.inject.Provider provider11;
    public javax.inject.Provider provider12;
    public javax.inject.Provider provider13;
    public javax.inject.Provider provider14;
    public javax.inject.Provider provider15;
    public javax.inject.Provider provider16;
    public javax.inject.Provider provider17;
    public javax.inject.Provider provider18;
    public javax.inject.Provider provider19;
    public javax.inject.Provider provider2;
    public javax.inject.Provider provider20;
    public javax.inject.Provider provider21;
    public javax.inject.Provider provider3;
    public javax.inject.Provider provider4;
    public javax.inject.Provider provider5;
    public javax.inject.Provider provider6;
    public javax.inject.Provider provider7;
    public javax.inject.Provider provider8;
    public javax.inject.Provider provider9;
    public final SingletonComponentImpl self = this;

    /**
     * Providers are assigned in the order written, not in numeric order (4 and 5 come before 3, 10
     * before 9, 15 before 14). Each index matches its field's number.
     */
    public SingletonComponentImpl(androidx.work.impl.g applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.provider0 = com.google.android.play.core.appupdate.a.o(this, 0);
        this.provider1 = com.google.android.play.core.appupdate.a.o(this, 1);
        this.provider2 = com.google.android.play.core.appupdate.a.o(this, 2);
        this.provider4 = com.google.android.play.core.appupdate.a.o(this, 4);
        this.provider5 = com.google.android.play.core.appupdate.a.o(this, 5);
        this.provider3 = com.google.android.play.core.appupdate.a.o(this, 3);
        this.provider6 = com.google.android.play.core.appupdate.a.o(this, 6);
        this.provider7 = com.google.android.play.core.appupdate.a.o(this, 7);
        this.provider8 = com.google.android.play.core.appupdate.a.o(this, 8);
        this.provider10 = com.google.android.play.core.appupdate.a.o(this, 10);
        this.provider9 = com.google.android.play.core.appupdate.a.o(this, 9);
        this.provider11 = com.google.android.play.core.appupdate.a.o(this, 11);
        this.provider12 = com.google.android.play.core.appupdate.a.o(this, 12);
        this.provider13 = com.google.android.play.core.appupdate.a.o(this, 13);
        this.provider15 = com.google.android.play.core.appupdate.a.o(this, 15);
        this.provider14 = com.google.android.play.core.appupdate.a.o(this, 14);
        this.provider16 = com.google.android.play.core.appupdate.a.o(this, 16);
        this.provider17 = com.google.android.play.core.appupdate.a.o(this, 17);
        this.provider18 = com.google.android.play.core.appupdate.a.o(this, 18);
        this.provider19 = com.google.android.play.core.appupdate.a.o(this, 19);
        this.provider20 = com.google.android.play.core.appupdate.a.o(this, 20);
        this.provider21 = com.google.android.play.core.appupdate.a.o(this, 21);
    }

    /**
     * Reads the client id from string resources, using the application context held by the module.
     * The context must be non-null.
     */
    public static String getBridgeClientId(SingletonComponentImpl component) {
        Context context = component.applicationContextModule.a;
        ArticleQueryHelper.requireNonNull(context);
        String string = context.getString(R.string.bridge_client_id);
        Preconditions.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
