/*
 * Callbacks for tapping a favorites row or its delete action, each given the row position and
 * model.
 */
package com.honeywell.viewer.favorites;

import com.honeywell.storage.model.FavoriteModel;

public interface FavoritesItemRowClickListener {
     void onFavoritesRowClick(int position, FavoriteModel model);
     void onFavoritesDeleteClick(int position, FavoriteModel model);
}
