/*
 * Declares one method through which an AboutUsActivity receives its injected members.
 */
package com.obtetec.alateacher.ui.mine;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
