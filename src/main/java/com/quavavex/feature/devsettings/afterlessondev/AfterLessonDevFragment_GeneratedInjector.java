/*
 * Hilt_AfterLessonDevFragment injects itself through this, cast from its generated component, once
 * per instance.
 */
package com.quavavex.feature.devsettings.afterlessondev;

public interface AfterLessonDevFragment_GeneratedInjector {
  void injectAfterLessonDevFragment(AfterLessonDevFragment afterLessonDevFragment);
}
