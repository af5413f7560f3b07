/*
 * Shows one tutor's profile inside a fragment stack that keeps titles. onCreate parses the tutor
 * JSON from the "tutor" extra to set the toolbar title and passes the same string to a
 * TutorProfileFragment. pushFragmentAndTitle replaces the shown fragment and records the current
 * title as the back stack entry's name. tryToPopTitledFragmentStack restores that title when
 * popping, and both the Up button and Back use it before falling back to default handling.
 */
package com.quavavex.quavavex;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavavex.quavavex.model.Tutor;
import com.google.gson.Gson;

public class TutorProfileActivity extends BaseActivity {

  private Tutor tutor;

  /**
   * Extra key holding the tutor as JSON; onCreate reads the same key.
   */
  public static final String EXTRA_TUTOR = "tutor";

  public static final int RESULT_PRACTICE_PRESSED = 1;
  public static final int BUY_MINUTES_PRESSED = 2;
  public static final int MESSAGE_PRESSED = 3;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tutor_profile);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Intent intent = getIntent();
    String gson = intent.getStringExtra("tutor");
    tutor = new Gson().fromJson(gson, Tutor.class);
    getSupportActionBar().setTitle(tutor.getDisplayName());
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    TutorProfileFragment fragment = new TutorProfileFragment();
    Bundle bundle = new Bundle();
    bundle.putString("tutor", gson);
    fragment.setArguments(bundle);

    // Place the profile fragment in the activity layout on first creation
    if (savedInstanceState == null) {
      // A non-null state means the framework restores the earlier fragment, so adding again would
      // put a second copy in the container.
      getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment)
              .commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        // With nothing to pop, the item falls through to the default handling.
        if (tryToPopTitledFragmentStack(this)) {
          return true;
        }
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    if (!tryToPopTitledFragmentStack(this)) {
      super.onBackPressed();
    }
  }

  static void pushFragmentAndTitle(BaseActivity activity, Fragment newFragment, int titleId) {
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

    // Replace whatever is in the fragment_container view with this fragment,
    // and add the transaction to the back stack so the user can navigate back
    transaction.replace(R.id.fragment_container, newFragment);
    // The title before the change becomes the entry's name, so popping can show it again.
    String title = activity.getSupportActionBar().getTitle().toString();
    transaction.addToBackStack(title);

    // Commit the transaction
    transaction.commit();

    // A titleId of 0 keeps the current title.
    if (titleId != 0) {
      activity.getSupportActionBar().setTitle(titleId);
    }
  }

  public static boolean tryToPopTitledFragmentStack(BaseActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    // Pops the top entry and restores the title stored as its name. It returns false when the
    // stack is empty, so callers fall back to their default behavior.
    if (fragmentManager.getBackStackEntryCount() > 0) {
      FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
      String backStackFragmentTitle = backStackEntry.getName();
      if (backStackFragmentTitle != null) {
        activity.getSupportActionBar().setTitle(backStackFragmentTitle);
      }
      fragmentManager.popBackStack();
      return true;
    }
    return false;
  }
}
