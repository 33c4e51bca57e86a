/*
 * Composable tab row. It records in a bit set which arguments changed, and skips its body when the
 * checks allow. Otherwise it fills any defaulted arguments and passes the modifier, the colours
 * and a TabsContentLambda to d.o. The lambda holds the indicator height, the tabs and the selected
 * index. Afterwards a TabRowRestartLambda holding every input is attached to the scope from t()
 * when one exists.
 */
package uk.co.taldavo.thehundred.ui.layouts;

import androidx.compose.animation.core.b0;
import androidx.compose.animation.core.r1;
import androidx.compose.foundation.text.g1;
import androidx.compose.material.b4;
import androidx.compose.material.q;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p1;
import androidx.compose.ui.Modifier;

import com.fasterxml.jackson.annotation.u0;
import com.cysanix.bridge.ui.compose.blocks.v;

public abstract class TabRowKt {
    public static final float TabIndicatorHeight = 0;
    public static final r1 indicatorAnimationSpec = u0.L0(250, b0.a, 2);

    public static final void TabRow(int selectedTabIndex, Modifier modifier, long backgroundColor, long contentColor,
            float indicatorHeight, kotlin.jvm.functions.n tabs, Composer composer, int changed, int defaults) {
        v.Q(tabs, "tabs");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-438773836);
        // Bit flags recording which arguments changed since the last composition
        int dirty;
        // Each argument i owns three bits starting at bit 1+3i (masks 0xe, 0x70, 0x380, 0x1c00,
        // 0xe000, 0x70000). The code stores 2 there when the composer check returns true, 1 when
        // it returns false, and 3 for a defaulted argument. For example, a true check on modifier
        // adds 2<<4 = 32, and a defaulted modifier adds 0x30.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.d(selectedTabIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.e(backgroundColor) ? 256 : 128;
        }
        // contentColor and indicatorHeight are compared only when the caller supplied them. A
        // defaulted one is recorded as 1, and its bits are cleared further down.
        if ((changed & 0x1c00) == 0) {
            int flag;
            if ((defaults & 8) == 0 && composerImpl.e(contentColor)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        if ((0xe000 & changed) == 0) {
            int flag;
            if ((defaults & 0x10) == 0 && composerImpl.c(indicatorHeight)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        int tabsFlag;
        if ((defaults & 0x20) != 0) {
            tabsFlag = 196608;
            dirty |= tabsFlag;
        } else if ((0x70000 & changed) == 0) {
            tabsFlag = composerImpl.f(tabs) ? 131072 : 65536;
            dirty |= tabsFlag;
        }
        // 0x5b6db keeps bit 0 plus the low and high bit of each group, and 74898 is the value 1 in
        // every group with bit 0 clear. So any group holding 1 or 3 passes, while a group holding
        // 2, or a set bit 0, forces the body to run.
        if ((0x5b6db & dirty) == 74898 && composerImpl.y()) {
            composerImpl.R();
        } else {
            composerImpl.T();
            // With bit 0 of changed set and x() false, the incoming colour and height are kept and
            // only their dirty bits are cleared when defaulted. Otherwise the modifier falls back
            // to androidx.compose.ui.j.a, contentColor to q.a(backgroundColor, ...) and
            // indicatorHeight to b4.d_2.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.R();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.j.a;
                }
                if ((defaults & 8) != 0) {
                    contentColor = q.a(backgroundColor, composerImpl);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    indicatorHeight = b4.d_2;
                    dirty &= ~0xe000;
                }
            }
            composerImpl.s();
            // The packed flags move the modifier bits down to group 0 (dirty >> 3 & 0xe), keep the
            // background and content colour groups in place, and add the constant 0x180000; 50 is
            // the last argument.
            com.snowplowanalytics.core.emitter.d.o(currentModifier, null, backgroundColor, contentColor, null, 0.0F,
                    g1.P(composerImpl, 1160427000, new TabsContentLambda(indicatorHeight, tabs, selectedTabIndex)),
                    composerImpl, dirty >> 3 & 0xe | 0x180000 | dirty & 0x380 | dirty & 0x1c00, 50);
        }
        // This runs whether or not the body was skipped. The restart lambda captures the original
        // changed and defaults values, so a restart repeats the same default handling.
        p1 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TabRowRestartLambda(selectedTabIndex, currentModifier, backgroundColor, contentColor,
                    indicatorHeight, tabs, changed, defaults);
        }
    }
}
