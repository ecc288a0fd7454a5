/*
 * Declares one method that takes a VoteDetailActivity to inject its fields.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail;

public interface VoteDetailActivity_GeneratedInjector {
  void injectVoteDetailActivity(VoteDetailActivity voteDetailActivity);
}
