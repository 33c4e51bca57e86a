/*
 * Holds an articles Resource and a filter list, either of which may be null, with equality and
 * hashing over both fields.
 */
package uk.co.taldavo.thehundred.features.news;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;

import java.util.List;

import uk.co.taldavo.thehundred.entities.ContentBlockItem;
import uk.co.taldavo.thehundred.features.fixtures.FixtureFilter;

public final class NewsViewState {
   public final Resource<List<ContentBlockItem>> articles;
   public final List<FixtureFilter> filters;

   public NewsViewState(Resource<List<ContentBlockItem>> articles, List<FixtureFilter> filters) {
      this.articles = articles;
      this.filters = filters;
   }

   /**
    * Mask bit 1 keeps state.articles and bit 2 keeps state.filters in place of the given values.
    * Mask 2 with a new resource replaces only articles, and mask 3 gives an equal copy.
    */
   public static NewsViewState copy(NewsViewState state, Resource articles, List filters, int mask) {
      if ((mask & 1) != 0) {
         articles = state.articles;
      }

      if ((mask & 2) != 0) {
         filters = state.filters;
      }

      // getClass() throws NullPointerException for a null state, even when mask is 0 and no field
      // of it is read.
      state.getClass();
      return new NewsViewState(articles, filters);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NewsViewState)) {
         return false;
      } else {
         NewsViewState otherState = (NewsViewState)other;
         if (!Preconditions.areEqual(this.articles, otherState.articles)) {
            return false;
         } else {
            return Preconditions.areEqual(this.filters, otherState.filters);
         }
      }
   }

   @Override
   public final int hashCode() {
      Resource articles = this.articles;
      int filtersHash = 0;
      int articlesHash;
      if (articles == null) {
         articlesHash = 0;
      } else {
         articlesHash = articles.hashCode();
      }

      List filters = this.filters;
      if (filters != null) {
         filtersHash = filters.hashCode();
      }

      // Null fields hash as 0, so two nulls give 0, and an articles hash of 5 with a filters hash
      // of 2 gives 31 * 5 + 2 = 157.
      return 31 * articlesHash + filtersHash;
   }

   @Override
   public final String toString() {
      return "ViewState(articles=" + this.articles + ", filters=" + this.filters + ")";
   }
}
