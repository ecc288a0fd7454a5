/*
 * Declares the one method that supplies the dependencies of a CardListActivity instance.
 */
package com.obtetec.alateacher.ui.card;

public interface CardListActivity_GeneratedInjector {
  void injectCardListActivity(CardListActivity cardListActivity);
}
