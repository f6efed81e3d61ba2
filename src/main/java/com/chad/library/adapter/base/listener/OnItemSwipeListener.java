package com.chad.library.adapter.base.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives each stage of an item swipe. pos is the position reported alongside the given
 * ViewHolder, and dX and dY are the current offsets.
 */
public interface OnItemSwipeListener {
    /**
     * call when an item swipe start
     *
     * @param viewHolder current ViewHolder
     * @param pos        current pos
     */
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * clear view. You can remove the background,etc.
     *
     * @param viewHolder current ViewHolder
     * @param pos        current pos
     */
    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * it will be called when the item is being swiped
     */
    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    /**
     * call when an item swiped
     *
     * @param viewHolder current ViewHolder
     * @param pos        current pos
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);
}
