/*
 * Reads and rebuilds the three course-details arguments on the receiving screen. fromBundle
 * validates an incoming Bundle and copies its values into the private map. The getters read from
 * that map, and toBundle writes the values back out under the same keys. Builder offers a mutable
 * path: start from scratch or from an existing instance, change values, then call build, which
 * copies the builder's map into a new instance. Equality and hashing cover only the three values,
 * since there is no action id here.
 */
package com.quavavex.quavavex.courses;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CurriculumDetailsFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. Every instance made by fromBundle or Builder.build holds all
   * three keys, and the two nullable ones may map to null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private CurriculumDetailsFragmentArgs() {
  }

  /**
   * Copies entries rather than keeping the caller's map, so later Builder changes do not alter an
   * instance already built.
   */
  private CurriculumDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CurriculumDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CurriculumDetailsFragmentArgs __result = new CurriculumDetailsFragmentArgs();
    // Set before any read so that unparceling the Bundle uses this app's class loader.
    bundle.setClassLoader(CurriculumDetailsFragmentArgs.class.getClassLoader());
    // All three keys must be present, even where the value may be null. A Bundle from
    // ActionToCourseDetailsFlow.getArguments always has all three, because that action stores
    // every key.
    if (bundle.containsKey("selectedCurriculum")) {
      String selectedCurriculum;
      selectedCurriculum = bundle.getString("selectedCurriculum");
      // getString returns null both for a stored null and for a non-string value under the key, so
      // either case is rejected for the required argument.
      if (selectedCurriculum == null) {
        throw new IllegalArgumentException("Argument \"selectedCurriculum\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedCurriculum", selectedCurriculum);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedCurriculum\" is missing and does not have an android:defaultValue");
    }
    // Unlike selectedCurriculum, a present key with a null value is accepted here; only a missing
    // key throws.
    if (bundle.containsKey("selectedEnrollment")) {
      String selectedEnrollment;
      selectedEnrollment = bundle.getString("selectedEnrollment");
      __result.arguments.put("selectedEnrollment", selectedEnrollment);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedEnrollment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("enrolledCurriculum")) {
      String enrolledCurriculum;
      enrolledCurriculum = bundle.getString("enrolledCurriculum");
      __result.arguments.put("enrolledCurriculum", enrolledCurriculum);
    } else {
      throw new IllegalArgumentException("Required argument \"enrolledCurriculum\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSelectedCurriculum() {
    return (String) arguments.get("selectedCurriculum");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSelectedEnrollment() {
    return (String) arguments.get("selectedEnrollment");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEnrolledCurriculum() {
    return (String) arguments.get("enrolledCurriculum");
  }

  /**
   * The inverse of fromBundle. It writes each present key, including null values, so
   * fromBundle(toBundle()) yields an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedCurriculum")) {
      String selectedCurriculum = (String) arguments.get("selectedCurriculum");
      __result.putString("selectedCurriculum", selectedCurriculum);
    }
    if (arguments.containsKey("selectedEnrollment")) {
      String selectedEnrollment = (String) arguments.get("selectedEnrollment");
      __result.putString("selectedEnrollment", selectedEnrollment);
    }
    if (arguments.containsKey("enrolledCurriculum")) {
      String enrolledCurriculum = (String) arguments.get("enrolledCurriculum");
      __result.putString("enrolledCurriculum", enrolledCurriculum);
    }
    return __result;
  }

  /**
   * Compares key presence and then the null-safe value for each argument in turn, returning false
   * at the first mismatch.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CurriculumDetailsFragmentArgs that = (CurriculumDetailsFragmentArgs) object;
    if (arguments.containsKey("selectedCurriculum") != that.arguments.containsKey("selectedCurriculum")) {
      return false;
    }
    if (getSelectedCurriculum() != null ? !getSelectedCurriculum().equals(that.getSelectedCurriculum()) : that.getSelectedCurriculum() != null) {
      return false;
    }
    if (arguments.containsKey("selectedEnrollment") != that.arguments.containsKey("selectedEnrollment")) {
      return false;
    }
    if (getSelectedEnrollment() != null ? !getSelectedEnrollment().equals(that.getSelectedEnrollment()) : that.getSelectedEnrollment() != null) {
      return false;
    }
    if (arguments.containsKey("enrolledCurriculum") != that.arguments.containsKey("enrolledCurriculum")) {
      return false;
    }
    if (getEnrolledCurriculum() != null ? !getEnrolledCurriculum().equals(that.getEnrolledCurriculum()) : that.getEnrolledCurriculum() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same 31-multiplier scheme with 0 for null. For example, selectedCurriculum with hash
   * h and two null values gives 961·(31 + h) in wrapping int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSelectedCurriculum() != null ? getSelectedCurriculum().hashCode() : 0);
    result = 31 * result + (getSelectedEnrollment() != null ? getSelectedEnrollment().hashCode() : 0);
    result = 31 * result + (getEnrolledCurriculum() != null ? getEnrolledCurriculum().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CurriculumDetailsFragmentArgs{"
        + "selectedCurriculum=" + getSelectedCurriculum()
        + ", selectedEnrollment=" + getSelectedEnrollment()
        + ", enrolledCurriculum=" + getEnrolledCurriculum()
        + "}";
  }

  /**
   * A mutable staging area: edits stay in the builder's own map until build copies them into a new
   * instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits on the builder never reach the original instance.
     */
    public Builder(CurriculumDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Follows the same rule as fromBundle: selectedCurriculum must be non-null, and the other two
     * are stored even when null, so build always produces all three keys.
     */
    public Builder(@NonNull String selectedCurriculum, @Nullable String selectedEnrollment,
        @Nullable String enrolledCurriculum) {
      if (selectedCurriculum == null) {
        throw new IllegalArgumentException(
            "Argument \"selectedCurriculum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCurriculum", selectedCurriculum);
      this.arguments.put("selectedEnrollment", selectedEnrollment);
      this.arguments.put("enrolledCurriculum", enrolledCurriculum);
    }

    @NonNull
    public CurriculumDetailsFragmentArgs build() {
      CurriculumDetailsFragmentArgs result = new CurriculumDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedCurriculum(@NonNull String selectedCurriculum) {
      // The check is repeated so the non-null rule still holds after construction.
      if (selectedCurriculum == null) {
        throw new IllegalArgumentException(
            "Argument \"selectedCurriculum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCurriculum", selectedCurriculum);
      return this;
    }

    @NonNull
    public Builder setSelectedEnrollment(@Nullable String selectedEnrollment) {
      this.arguments.put("selectedEnrollment", selectedEnrollment);
      return this;
    }

    @NonNull
    public Builder setEnrolledCurriculum(@Nullable String enrolledCurriculum) {
      this.arguments.put("enrolledCurriculum", enrolledCurriculum);
      return this;
    }

    /**
     * These getters read the builder's current values, including any setters called so far.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedCurriculum() {
      return (String) arguments.get("selectedCurriculum");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedEnrollment() {
      return (String) arguments.get("selectedEnrollment");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnrolledCurriculum() {
      return (String) arguments.get("enrolledCurriculum");
    }
  }
}
