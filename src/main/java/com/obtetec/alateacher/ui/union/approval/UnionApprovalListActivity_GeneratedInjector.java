/*
 * Declares the one method a component implements to inject a UnionApprovalListActivity.
 */
package com.obtetec.alateacher.ui.union.approval;

public interface UnionApprovalListActivity_GeneratedInjector {
  void injectUnionApprovalListActivity(UnionApprovalListActivity unionApprovalListActivity);
}
