/*
 * Declares one method through which a ProfileDetailActivity receives its injected members.
 */
package com.obtetec.alateacher.ui.mine;

public interface ProfileDetailActivity_GeneratedInjector {
  void injectProfileDetailActivity(ProfileDetailActivity profileDetailActivity);
}
