/*
 * Declares one method, injectApp, which fills in an App's members; Hilt_App calls it through its
 * generated component.
 */
package com.obtetec.alateacher;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
