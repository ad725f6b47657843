/*
 * Single-method callback interface; implementers supply noFavoritesCreated for callers to invoke.
 */
package com.honeywell.base;

public interface NoFavoriteListener {
		public void noFavoritesCreated();
}
