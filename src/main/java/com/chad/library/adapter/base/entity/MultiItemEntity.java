/*
 * Implementations report an integer item type for themselves through getItemType.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
