/*
 * Declares the one method a component implements to inject a TbStudyDetailActivity.
 */
package com.obtetec.alateacher.ui.tbstudy;

public interface TbStudyDetailActivity_GeneratedInjector {
  void injectTbStudyDetailActivity(TbStudyDetailActivity tbStudyDetailActivity);
}
