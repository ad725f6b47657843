/*
 * Callbacks for taps on one card's block or unblock button and on the footer's.
 */
package com.honeywell.people.peopledetails;

public interface PeopleCardItemClickListener {
  void onCardBlockButtonClicked(String id, String cardId);

  void onCardUnBlockButtonClicked(String id, String cardId);

  void onBlockButtonClicked();

  void onUnblockButtonClicked();
}
