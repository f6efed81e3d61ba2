package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives the stages of an item drag. onItemDragMoving reports both the source and target holders
 * with their positions each time the item passes another.
 */
public interface OnItemDragListener {
    /**
     * call when an item drag start
     *
     * @param viewHolder current ViewHolder
     * @param pos        current pos
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * call when an item drag has swiped to another place
     *
     * @param source source ViewHolder
     * @param from   source pos
     * @param target target ViewHolder
     * @param to     target pos
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * call when an item drag end
     *
     * @param viewHolder current ViewHolder
     * @param pos        current pos
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
