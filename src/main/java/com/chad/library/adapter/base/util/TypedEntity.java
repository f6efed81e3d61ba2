/*
 * An empty generic abstract base class with no members, so subclasses only supply the type
 * argument T.
 */
package com.chad.library.adapter.base.util;

public abstract class TypedEntity<T> {
}
