/*
 * Declares the one method a component implements to inject a TbStudyListActivity.
 */
package com.obtetec.alateacher.ui.tbstudy;

public interface TbStudyListActivity_GeneratedInjector {
  void injectTbStudyListActivity(TbStudyListActivity tbStudyListActivity);
}
