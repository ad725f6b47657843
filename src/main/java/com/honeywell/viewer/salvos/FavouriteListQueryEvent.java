package com.honeywell.viewer.salvos;

import com.honeywell.storage.model.FavoriteModel;

import java.util.List;

/**
 * Event, query for FavouriteModel.
 *
 */
public class FavouriteListQueryEvent {

  /**
   * Holds the given list itself, so later changes to that list show through here.
   */
  public List<FavoriteModel> favorites;

  public FavouriteListQueryEvent(List<FavoriteModel> favorites) {
    this.favorites = favorites;
  }
}
