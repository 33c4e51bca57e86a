/*
 * Snaps a RecyclerView so that the child nearest the middle settles at its centre, with a special
 * case when the first or last item is fully visible. SnapHelper calls findSnapView to pick a
 * child, calculateDistanceToFinalSnap to measure how far to scroll, and findTargetSnapPosition
 * after a fling to pick an adapter position. The two OrientationHelper fields are caches shared by
 * these calls, and each is rebuilt when a different layout manager is passed in.
 */
package com.belralin.icutils.utils.recyclerview;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class CenterSnapHelper extends SnapHelper {
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    /**
     * Returns the signed distance from the child's centre to the container's centre, positive when
     * the child lies past the centre. With clipToPadding the centre is measured inside the
     * padding; otherwise it is half of the end coordinate. For example, total space 1000 and start
     * padding 20 give a centre of 520, so a 200-wide child starting at 500 returns 600 - 520 = 80.
     */
    public static int distanceToCenter(RecyclerView.LayoutManager layoutManager, View view, OrientationHelper helper) {
        int childCenter = (helper.getDecoratedMeasurement(view) / 2) + helper.getDecoratedStart(view);
        int containerCenter = layoutManager.getClipToPadding() ? (helper.getTotalSpace() / 2) + helper.getStartAfterPadding() : helper.getEnd() / 2;
        return childCenter - containerCenter;
    }

    /**
     * Converts fling velocity into a number of items. The scroll distance that SnapHelper derives
     * from the velocity is divided by the average decorated size of the attached children,
     * measured across the span from the lowest to the highest adapter position on screen.
     */
    public final int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        int childCount = layoutManager.getChildCount();
        float distancePerChild = 1.0f;
        if (childCount != 0) {
            View minView = null;
            int maxPosition = Integer.MIN_VALUE;
            int minPosition = Integer.MAX_VALUE;
            View maxView = null;
            for (int index = 0; index < childCount; index++) {
                View childAt = layoutManager.getChildAt(index);
                Preconditions.checkNotNull(childAt);
                int childPosition = layoutManager.getPosition(childAt);
                // Children that report position -1 are left out of the span.
                if (childPosition != -1) {
                    if (childPosition < minPosition) {
                        minView = childAt;
                        minPosition = childPosition;
                    }
                    if (childPosition > maxPosition) {
                        maxView = childAt;
                        maxPosition = childPosition;
                    }
                }
            }
            if (minView != null && maxView != null) {
                int minStart = Math.min(helper.getDecoratedStart(minView), helper.getDecoratedStart(maxView));
                int totalDistance = Math.max(helper.getDecoratedEnd(minView), helper.getDecoratedEnd(maxView)) - minStart;
                if (totalDistance != 0) {
                    // For example, positions 4 to 7 spanning 800 pixels give 800 / 4 = 200 per
                    // child, so a fling distance of 650 rounds to 3 items.
                    distancePerChild = (totalDistance * 1.0f) / ((maxPosition - minPosition) + 1);
                }
            }
        }
        if (distancePerChild <= 0.0f) {
            return 0;
        }
        // Uses the axis distance with the larger magnitude and keeps its sign.
        return Math.round((Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1]) / distancePerChild);
    }

    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Items at either end of the list are not snapped to the centre.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                return layoutManager.getChildAt(0);
            }
            if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                return layoutManager.findViewByPosition(linearLayoutManager.getItemCount() - 1);
            }
        }
        int childCount = layoutManager.getChildCount();
        View view = null;
        // Returning null tells the caller there is no child to snap to.
        if (childCount == 0) {
            return null;
        }
        // Uses the same centre rule as distanceToCenter. The loop uses a strict comparison, so
        // when two children are equally close the earlier one wins.
        int center = layoutManager.getClipToPadding() ? (helper.getTotalSpace() / 2) + helper.getStartAfterPadding() : helper.getEnd() / 2;
        int closestDistance = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View childAt = layoutManager.getChildAt(index);
            int childCenter = (helper.getDecoratedMeasurement(childAt) / 2) + helper.getDecoratedStart(childAt);
            int distance = Math.abs(childCenter - center);
            if (distance < closestDistance) {
                view = childAt;
                closestDistance = distance;
            }
        }
        return view;
    }

    /**
     * Rebuilt when absent or when tied to a different layout manager, so swapping the list's
     * layout manager never reuses stale measurements.
     */
    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.horizontalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper result = this.horizontalHelper;
        Preconditions.checkNotNull(result);
        return result;
    }

    /**
     * Follows the same caching rule as the horizontal helper.
     */
    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.verticalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        OrientationHelper result = this.verticalHelper;
        Preconditions.checkNotNull(result);
        return result;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Preconditions.checkNotNullParameter(layoutManager, "layoutManager");
        Preconditions.checkNotNullParameter(targetView, "targetView");
        int[] iArr = new int[2];
        // Only scrollable axes get a distance and the other entry stays 0; a vertical list
        // therefore yields {0, offset}.
        if (layoutManager.canScrollHorizontally()) {
            iArr[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            iArr[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            iArr[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            iArr[1] = 0;
        }
        return iArr;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical scrolling is checked first, so a manager that scrolls both ways is snapped by
        // its vertical centre only.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int i, int i2) {
        // -1 means no target position. It is returned when the manager cannot supply a scroll
        // vector, has no items, or has no usable snap child.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return -1;
        }
        int position = layoutManager.getPosition(snapView);
        if (position == -1) {
            return -1;
        }
        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        int lastPosition = itemCount - 1;
        // The vector towards the last item shows which way positions grow on screen, and a
        // negative component flips the sign of the item step.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(lastPosition);
        if (vectorForEnd == null) {
            return -1;
        }
        int horizontalDiff;
        if (layoutManager.canScrollHorizontally()) {
            horizontalDiff = estimateNextPositionDiffForFling(layoutManager, getHorizontalHelper(layoutManager), i, 0);
            if (vectorForEnd.x < 0.0f) {
                horizontalDiff = -horizontalDiff;
            }
        } else {
            horizontalDiff = 0;
        }
        int verticalDiff;
        if (layoutManager.canScrollVertically()) {
            verticalDiff = estimateNextPositionDiffForFling(layoutManager, getVerticalHelper(layoutManager), 0, i2);
            if (vectorForEnd.y < 0.0f) {
                verticalDiff = -verticalDiff;
            }
        } else {
            verticalDiff = 0;
        }
        // For a vertically scrolling manager the vertical estimate replaces the horizontal one, so
        // only one axis decides the step.
        if (layoutManager.canScrollVertically()) {
            horizontalDiff = verticalDiff;
        }
        // A fling estimated at zero items returns -1 rather than the current position.
        if (horizontalDiff == 0) {
            return -1;
        }
        // The target is clamped to the list. For example, at position 2 a step of -5 gives 0, and
        // at position 8 of 10 items a step of +4 gives 9.
        int targetPosition = position + horizontalDiff;
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        return targetPosition < itemCount ? targetPosition : lastPosition;
    }
}
