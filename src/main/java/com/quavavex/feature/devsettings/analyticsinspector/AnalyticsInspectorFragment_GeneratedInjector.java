/*
 * Hilt_AnalyticsInspectorFragment casts its component to this and calls it on first attach to
 * inject the fragment.
 */
package com.quavavex.feature.devsettings.analyticsinspector;

public interface AnalyticsInspectorFragment_GeneratedInjector {
  void injectAnalyticsInspectorFragment(AnalyticsInspectorFragment analyticsInspectorFragment);
}
