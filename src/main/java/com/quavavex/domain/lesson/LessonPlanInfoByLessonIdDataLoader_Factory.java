/*
 * Supplies LessonPlanInfoByLessonIdDataLoader instances through Dagger's Factory interface from
 * three providers: the lesson repository, the lesson plan repository and the curriculum
 * repository. Construction goes through create, which only stores the providers. get resolves all
 * three and passes them to newInstance, which invokes the loader's constructor.
 */
package com.quavavex.domain.lesson;

import com.quavavex.data.curriculum.CurriculumRepository;
import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonPlanInfoByLessonIdDataLoader_Factory implements Factory<LessonPlanInfoByLessonIdDataLoader> {
  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private LessonPlanInfoByLessonIdDataLoader_Factory(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  @Override
  public LessonPlanInfoByLessonIdDataLoader get() {
    // Providers are resolved left to right: lesson, then lesson plan, then curriculum. An
    // exception from one skips the rest and yields no loader.
    return newInstance(lessonV2RepositoryProvider.get(), lessonPlanRepositoryProvider.get(), curriculumRepositoryProvider.get());
  }

  public static LessonPlanInfoByLessonIdDataLoader_Factory create(
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new LessonPlanInfoByLessonIdDataLoader_Factory(lessonV2RepositoryProvider, lessonPlanRepositoryProvider, curriculumRepositoryProvider);
  }

  public static LessonPlanInfoByLessonIdDataLoader newInstance(
      LessonV2Repository lessonV2Repository, LessonPlanRepository lessonPlanRepository,
      CurriculumRepository curriculumRepository) {
    // Parameter order here must match the loader's constructor, since get relies on newInstance to
    // place each value.
    return new LessonPlanInfoByLessonIdDataLoader(lessonV2Repository, lessonPlanRepository, curriculumRepository);
  }
}
