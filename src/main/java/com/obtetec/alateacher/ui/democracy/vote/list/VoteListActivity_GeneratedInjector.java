/*
 * Declares one method that takes a VoteListActivity to inject its fields.
 */
package com.obtetec.alateacher.ui.democracy.vote.list;

public interface VoteListActivity_GeneratedInjector {
  void injectVoteListActivity(VoteListActivity voteListActivity);
}
