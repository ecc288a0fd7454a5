/*
 * Declares the one method that supplies the dependencies of an AgreementActivity instance.
 */
package com.obtetec.alateacher.ui.common;

public interface AgreementActivity_GeneratedInjector {
  void injectAgreementActivity(AgreementActivity agreementActivity);
}
