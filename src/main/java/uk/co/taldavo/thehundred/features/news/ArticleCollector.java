/*
 * Handles each Resource from an article flow and sets the view model's endReached flag. It then
 * passes the resulting resource to applyResource, with the view model's main dispatcher handed
 * along. A refresh emission is applied as received. A page emission is placed after the previous
 * articles and reduced to one article per id, and it marks the end only when it succeeds without
 * growing the list.
 */
package uk.co.taldavo.thehundred.features.news;

import androidx.compose.foundation.text.g1;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;
import com.cysanix.network2.core.resource.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import uk.co.taldavo.thehundred.entities.ContentBlockItem;

public final class ArticleCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
   public final boolean refresh;
   public final NewsViewModel viewModel;
   /**
    * May be null; an empty list then stands in for the merge, and the previous size compared below
    * is null.
    */
   public final List previousArticles;

   public ArticleCollector(boolean refresh, NewsViewModel viewModel, List previousArticles) {
      this.refresh = refresh;
      this.viewModel = viewModel;
      this.previousArticles = previousArticles;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      Resource resource = (Resource)value;
      boolean refresh = this.refresh;
      boolean endReached = false;
      NewsViewModel viewModel = this.viewModel;
      if (refresh) {
         Collection data = (Collection)resource.data;
         // On refresh previousArticles is not read and the status is not checked, so any emission
         // with null or empty data sets endReached true.
         viewModel.endReached = data == null || data.isEmpty() ? true : endReached;
      } else {
         List empty = kotlin.collections.CollectionsKt.emptyList();
         List previous = this.previousArticles;
         Collection previousCollection = (Collection)(previous == null ? empty : previous);
         List data = (List)resource.data;
         // Previous articles come first and the new page is appended, so for a duplicate id the
         // earlier copy is kept.
         List combined = kotlin.collections.CollectionsKt.plus(previousCollection, (Iterable)(data != null ? data : empty));
         // keep only the first article for each id
         HashSet seenIds = new HashSet<>();
         ArrayList distinct = new ArrayList<>();
         for (Object article : combined) {
            // Each element must be a ContentBlockItem or the cast throws; with previous ids A, B,
            // C and a page B, D the kept list is A, B, C, D.
            if (seenIds.add(((ContentBlockItem)article).id)) {
               distinct.add(article);
            }
         }
         resource = g1.j1(resource, articles -> distinct);
         if (resource.status == Status.SUCCESS) {
            Integer previousSize;
            if (previous != null) {
               previousSize = Integer.valueOf(previous.size());
            } else {
               previousSize = null;
            }

            List merged = (List)resource.data;
            Integer mergedSize;
            if (merged != null) {
               mergedSize = Integer.valueOf(merged.size());
            } else {
               mergedSize = null;
            }

            // nothing new was added, so there is nothing more to load
            if (Preconditions.areEqual(previousSize, mergedSize)) {
               // With 3 previous articles and a page holding only B and C, the merged size is also
               // 3, so this is true. Any non-success status leaves endReached false.
               endReached = true;
            }
         }

         viewModel.endReached = endReached;
      }

      Resource applied = resource;
      Object result = okhttp3.internal.platform.d.d1(continuation, viewModel.dispatchers.getMain(),
            (scope, applyContinuation) -> { ApplyResourceSuspendKt.applyResource(viewModel, applied); return kotlin.Unit.INSTANCE; });
      // A COROUTINE_SUSPENDED result is returned as is so the caller suspends; any other result
      // becomes Unit.
      return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? kotlin.Unit.INSTANCE : result;
   }
}
