/*
 * Builds the news and article list screens as composable functions, each taking a composer plus
 * changed and, where present, defaults bit masks. NewsListScreen and ArticleScreen each turn a
 * view model's viewState flow into a state value and pass the lists they read from it to
 * ArticleListContent. ArticleListContent resolves defaulted arguments, wraps articles as
 * ContentItem, slots content blocks in as PcbItem and hands the result to SwipeRefresh. Each
 * function ends by storing an object built from its arguments in the scope returned by
 * composerImpl.t(), when that scope is non-null.
 */
package uk.co.taldavo.thehundred.features.news;

import androidx.compose.animation.core.m0;
import androidx.compose.foundation.k0;
import androidx.compose.foundation.layout.a1;
import androidx.compose.foundation.layout.e1;
import androidx.compose.foundation.text.g1;
import androidx.compose.foundation.text.s1;
import androidx.compose.material.i5;
import androidx.compose.material.m1;
import androidx.compose.material.n2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.p1;
import androidx.compose.runtime.r2;
import androidx.compose.ui.graphics.vector.f0;
import androidx.compose.ui.layout.e0;
import androidx.compose.ui.platform.g0;
import androidx.compose.ui.platform.x1;

import com.google.accompanist.swiperefresh.SwipeRefreshKt;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper;
import com.cysanix.bridge.ui.compose.sheets.forms.LabelRestartBlock;
import com.cysanix.network2.core.resource.Resource;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.x0;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.entities.ContentBlockItem;
import uk.co.taldavo.thehundred.features.main.ActionReference;
import uk.co.taldavo.thehundred.features.maps.ComposableSlot;
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel;
import uk.co.taldavo.thehundred.features.match.MatchViewState;
import uk.co.taldavo.thehundred.ui.theme.HundredColorDefaults;
import uk.co.taldavo.thehundred.ui.theme.HundredRippleTheme;
import uk.co.taldavo.thehundred.ui.theme.HundredTextStyles;

public abstract class NewsScreenKt {
   /**
    * Defaults bit 4 marks modifier as not supplied, and androidx.compose.ui.j.a replaces it. The
    * content lambda captures the resolved modifier, onClick, changed and item, and is passed
    * together with HundredRippleTheme.INSTANCE.
    */
   public static final void ArticleRow(ContentBlockItem item, kotlin.jvm.functions.a onClick,
         androidx.compose.ui.m modifier, androidx.compose.runtime.j composer, int changed, int defaults) {
      Preconditions.checkNotNullParameter(item, "item");
      Preconditions.checkNotNullParameter(onClick, "onClick");
      androidx.compose.runtime.y composerImpl = (androidx.compose.runtime.y) composer;
      composerImpl.Z(1443162820);
      androidx.compose.ui.m resolvedModifier = (defaults & 4) != 0 ? androidx.compose.ui.j.a : modifier;
      g1.a(new n1[]{androidx.compose.material.ripple.v.a.b(HundredRippleTheme.INSTANCE)},
            g1.P(composerImpl, -1662063100, new androidx.compose.foundation.u(resolvedModifier, onClick, changed, item)),
            composerImpl, 56);
      p1 scope = composerImpl.t();
      // When the scope is null nothing is stored. Otherwise it receives the resolved modifier
      // together with the original defaults mask.
      if (scope != null) {
         scope.d = new n2(item, onClick, resolvedModifier, changed, defaults, 19);
      }
   }

   /**
    * Shows the match view model's articles and contentBlocks with isRefreshing fixed at false.
    */
   public static final void ArticleScreen(MatchCentreViewModel viewModel, kotlin.jvm.functions.k onClick,
         androidx.compose.runtime.j composer, int changed) {
      Preconditions.checkNotNullParameter(viewModel, "viewModel");
      Preconditions.checkNotNullParameter(onClick, "onClick");
      androidx.compose.runtime.y composerImpl = (androidx.compose.runtime.y) composer;
      composerImpl.Z(1801712856);
      androidx.lifecycle.y lifecycleOwner = (androidx.lifecycle.y) composerImpl.k(g0.d);
      composerImpl.Y(511388516);
      x0 viewStateFlow = viewModel.viewState;
      // The bitwise | runs both f calls every time. The flow is rebuilt when either call returns
      // true or when the stored value is retrofit2.a.c_2.
      boolean invalid = composerImpl.f(viewStateFlow) | composerImpl.f(lifecycleOwner);
      Object remembered = composerImpl.B();
      if (invalid || remembered == retrofit2.a.c_2) {
         androidx.lifecycle.s lifecycle = lifecycleOwner.getLifecycle();
         Preconditions.checkNotNullExpressionValue(lifecycle, "getLifecycle(...)");
         remembered = androidx.compose.ui.text.input.j.H(viewStateFlow, lifecycle, androidx.lifecycle.r.STARTED);
         composerImpl.k0(remembered);
      }
      composerImpl.r(false);
      r2 state = g1.N((kotlinx.coroutines.flow.g) remembered, new MatchViewState(), composerImpl);
      // defaults 56 is 8 + 16 + 32, so false, NoOpRefresh and NoOpAction replace the false and the
      // two nulls given here, while contentBlocks passes through. changed keeps only its 0x70 bits
      // and adds 0x208; shifting that right by 9 gives 1, so both SwipeRefresh masks come out 0.
      ArticleListContent(((MatchViewState) state.getValue()).articles, onClick,
            ((MatchViewState) state.getValue()).contentBlocks, false, null, null, composerImpl,
            changed & 0x70 | 0x208, 56);
      p1 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new ComposableSlot(viewModel, onClick, changed, 1);
      }
   }

   /**
    * Defaults bits 4, 8, 0x10 and 0x20 mark contentBlocks, isRefreshing, onRefresh and onAction as
    * not supplied.
    */
   public static final void ArticleListContent(List contentList, kotlin.jvm.functions.k onClick, List contentBlocks,
         boolean isRefreshing, kotlin.jvm.functions.a onRefresh, kotlin.jvm.functions.a onAction,
         androidx.compose.runtime.j composer, int changed, int defaults) {
      Preconditions.checkNotNullParameter(contentList, "contentList");
      Preconditions.checkNotNullParameter(onClick, "onClick");
      androidx.compose.runtime.y composerImpl = (androidx.compose.runtime.y) composer;
      composerImpl.Z(-954525656);
      List blocks;
      if ((defaults & 4) != 0) {
         blocks = kotlin.collections.w.a_2;
      } else {
         blocks = contentBlocks;
      }
      int index = 0;
      if ((defaults & 8) != 0) {
         isRefreshing = false;
      }
      kotlin.jvm.functions.a refresh;
      if ((defaults & 0x10) != 0) {
         refresh = NoOpRefresh.INSTANCE;
      } else {
         refresh = onRefresh;
      }
      kotlin.jvm.functions.a action;
      if ((defaults & 0x20) != 0) {
         action = NoOpAction.INSTANCE;
      } else {
         action = onAction;
      }
      // Articles go in first, in their given order, so the block positions below count from the
      // first article.
      ArrayList items = new ArrayList<>();
      Iterable contentIterable = (Iterable) contentList;
      ArrayList contentItems = new ArrayList<>(kotlin.collections.r.O0(contentIterable, 10));
      for (ContentBlockItem contentBlockItem : (Iterable<ContentBlockItem>) contentIterable) {
         contentItems.add(new ContentItem(contentBlockItem));
      }
      items.addAll(contentItems);
      // interleave the content blocks between the articles
      for (Object element : blocks) {
         int nextIndex = index + 1;
         // The counter goes negative only after passing Integer.MAX_VALUE. throwIndexOverflow is
         // then called, and throw null stops execution if it returns.
         if (index < 0) {
            ArticleQueryHelper.throwIndexOverflow();
            throw null;
         }
         ContentBlock block = (ContentBlock) element;
         // Positions count the earlier inserts. With articles A to E and blocks X, Y, Z the
         // positions are 1, 4 and 7, which gives A X B C Y D E Z: one block after the first
         // article, then one after every two.
         int position = index * 3 + 1;
         // A block whose position is past the end is skipped. The list then stops growing, so
         // every later block is skipped too; with no articles, no block is added.
         if (items.size() >= position) {
            items.add(position, new PcbItem(block));
         }
         index = nextIndex;
      }
      List listItems = kotlin.collections.u.G1(items);
      // Shifting by 9 moves the bits that came in for isRefreshing and onRefresh into the 0xe and
      // 0x70 slots read below; NewsListScreen passes 8, which shifts to 0.
      int shiftedChanged = changed >> 9;
      SwipeRefreshKt.SwipeRefresh_Fsagccs(SwipeRefreshKt.rememberSwipeRefreshState(isRefreshing, composerImpl, shiftedChanged & 0xe),
            refresh, null, false, 0.0F, null, null, null, false,
            g1.P(composerImpl, -892348111, new androidx.compose.foundation.u(action, changed, listItems, onClick, 19)),
            composerImpl, shiftedChanged & 0x70 | 0x30000000, 508);
      p1 scope = composerImpl.t();
      if (scope != null) {
         // Receives blocks, isRefreshing, refresh and action after defaulting, together with the
         // original defaults mask.
         scope.d = new androidx.compose.material.n(contentList, onClick, blocks, isRefreshing, refresh, action, changed, defaults);
      }
   }

   /**
    * A null articles resource, as in the NewsViewState(null, null) handed to g1.N, or null data
    * makes the list fall back to kotlin.collections.w.a_2.
    */
   public static final void NewsListScreen(NewsViewModel viewModel, androidx.compose.runtime.j composer, int changed) {
      Preconditions.checkNotNullParameter(viewModel, "viewModel");
      androidx.compose.runtime.y composerImpl = (androidx.compose.runtime.y) composer;
      composerImpl.Z(204653638);
      androidx.lifecycle.y lifecycleOwner = (androidx.lifecycle.y) composerImpl.k(g0.d);
      composerImpl.Y(511388516);
      x0 viewStateFlow = viewModel.viewState;
      boolean invalid = composerImpl.f(viewStateFlow) | composerImpl.f(lifecycleOwner);
      Object remembered = composerImpl.B();
      if (invalid || remembered == retrofit2.a.c_2) {
         androidx.lifecycle.s lifecycle = lifecycleOwner.getLifecycle();
         Preconditions.checkNotNullExpressionValue(lifecycle, "getLifecycle(...)");
         remembered = androidx.compose.ui.text.input.j.H(viewStateFlow, lifecycle, androidx.lifecycle.r.STARTED);
         composerImpl.k0(remembered);
      }
      composerImpl.r(false);
      kotlinx.coroutines.flow.g flow = (kotlinx.coroutines.flow.g) remembered;
      List articles = null;
      r2 state = g1.N(flow, new NewsViewState(null, null), composerImpl);
      // isRefreshing comes from g1.y0 applied to the same articles resource the list is read from.
      boolean isLoading = g1.y0(((NewsViewState) state.getValue()).articles);
      Resource resource = ((NewsViewState) state.getValue()).articles;
      if (resource != null) {
         articles = (List) resource.data;
      }
      // defaults 4 lets only contentBlocks take its default, so isLoading and both ActionReference
      // callbacks reach SwipeRefresh as given.
      ArticleListContent(articles == null ? kotlin.collections.w.a_2 : articles, new s1(viewModel, 25), null, isLoading,
            new ActionReference(viewModel, 7),
            new ActionReference(viewModel, 8), composerImpl, 8, 4);
      p1 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new m0(viewModel, changed, 9);
      }
   }

   /**
    * Draws R.drawable.ic_play_arrow_white_12dp on an accent-coloured shape, followed by the
    * duration text in HundredTextStyles.labelSmall. Defaults bit 1 covers duration and bit 2
    * covers modifier, yet duration is still passed to checkNotNullParameter.
    */
   public static final void DurationLabel(int changed, int defaults, androidx.compose.runtime.j composer,
         androidx.compose.ui.m modifier, String duration) {
      Preconditions.checkNotNullParameter(duration, "duration");
      androidx.compose.runtime.y composerImpl = (androidx.compose.runtime.y) composer;
      composerImpl.Z(140171077);
      int dirty;
      if ((defaults & 1) != 0) {
         // A defaulted duration gets 6 without asking the composer. Otherwise f(duration) is asked
         // only when changed & 0xe is 0, and it adds 4 or 2.
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composerImpl.f(duration) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      androidx.compose.ui.m resolvedModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier sets 0x30 here, but the swap to androidx.compose.ui.j.a happens
         // only in the drawing branch, so the R() branch and the stored scope keep the passed
         // modifier.
         dirty |= 0x30;
         resolvedModifier = modifier;
      } else if ((changed & 0x70) == 0) {
         resolvedModifier = modifier;
         dirty |= composerImpl.f(modifier) ? 32 : 16;
      } else {
         resolvedModifier = modifier;
      }
      // 0x5b keeps bits 1, 2, 8, 16 and 64, and 18 means only 2 and 16 are set. That is the result
      // when the checks above chose 2 and 16 and changed adds none of 1, 8 or 64. Only then, and
      // if composerImpl.y() is true, is the R() branch taken instead of drawing.
      if ((dirty & 0x5b) == 18 && composerImpl.y()) {
         composerImpl.R();
      } else {
         androidx.compose.ui.j companion = androidx.compose.ui.j.a;
         if (modifierDefault != 0) {
            resolvedModifier = companion;
         }
         // The same 16 sizes both the row modifier and the icon modifier.
         float size = 16;
         androidx.compose.ui.m rowModifier = e1.g(resolvedModifier, size);
         composerImpl.Y(693286680);
         e0 measurePolicy = a1.a(androidx.compose.foundation.layout.m.a, io.reactivex.internal.operators.observable.g.H, composerImpl);
         composerImpl.Y(-1323940314);
         androidx.compose.ui.unit.b density = (androidx.compose.ui.unit.b) composerImpl.k(androidx.compose.ui.platform.x0.e);
         androidx.compose.ui.unit.j layoutDirection = (androidx.compose.ui.unit.j) composerImpl.k(androidx.compose.ui.platform.x0.k);
         x1 viewConfiguration = (x1) composerImpl.k(androidx.compose.ui.platform.x0.o);
         androidx.compose.ui.node.g.m.getClass();
         f0 nodeFactory = androidx.compose.ui.node.f.b;
         androidx.compose.runtime.internal.b content = g1.C0(rowModifier);
         // composerImpl.a_2 must be an androidx.compose.runtime.d; otherwise g1.v0() is called and
         // throw null ends the call.
         if (!(composerImpl.a_2 instanceof androidx.compose.runtime.d)) {
            g1.v0();
            throw null;
         }
         composerImpl.b0();
         if (composerImpl.L) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.m0();
         }
         composerImpl.x_2 = false;
         g1.Z0(composerImpl, measurePolicy, androidx.compose.ui.node.f.e);
         g1.Z0(composerImpl, density, androidx.compose.ui.node.f.d);
         g1.Z0(composerImpl, layoutDirection, androidx.compose.ui.node.f.f);
         android.support.v4.media.a.x(0, content,
               android.support.v4.media.a.g(composerImpl, viewConfiguration, androidx.compose.ui.node.f.g, composerImpl),
               composerImpl, 2058660585, -678309503);
         long iconBackground = HundredColorDefaults.accent;
         k0 shape = kotlin.reflect.g0.a_2;
         androidx.compose.ui.m iconModifier = e1.d(e1.l(g1.B(companion, iconBackground, shape), size));
         androidx.compose.ui.graphics.painter.d painter = com.fasterxml.jackson.databind.annotation.n.V(R.drawable.ic_play_arrow_white_12dp,
               composerImpl);
         long tint;
         // Tint and text background share androidx.compose.ui.graphics.q.c, while the text colour
         // is q.b.
         long textBackground = tint = androidx.compose.ui.graphics.q.c;
         m1.a(painter, null, iconModifier, tint, composerImpl, 3128, 0);
         androidx.compose.ui.m textModifier = com.fasterxml.jackson.databind.annotation.n.I(androidx.compose.ui.input.key.c.j0(e1.d(g1.B(companion,
               textBackground, shape)), 2, 0.0F, 2), 0.0F, 0.0F, 0.0F, -3.0F, null, false, 65519);
         androidx.compose.ui.text.z textStyle = HundredTextStyles.labelSmall;
         i5.c(duration, textModifier, androidx.compose.ui.graphics.q.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               textStyle, composerImpl, dirty & 0xe | 0x180, 196608, 32760);
         android.support.v4.media.a.B(composerImpl, false, false, true, false);
         composerImpl.r(false);
      }
      p1 scope = composerImpl.t();
      if (scope != null) {
         scope.d = new LabelRestartBlock(duration, resolvedModifier, changed, defaults);
      }
   }
}
