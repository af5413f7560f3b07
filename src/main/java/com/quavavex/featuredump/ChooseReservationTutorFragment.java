/*
 * Shows the tutors a user can pick for a reservation. onCreate gets the view model and, when
 * navigation arguments exist, sends an Initialized event with duration, start time, the language
 * code string and the pop destination. onCreateView inflates the layout, shows the loading
 * container, hides the header and observes the view model's tutor list. Each emission fills the
 * list, or shows the header when it is empty, and then hides the loader. Tapping a row sends a
 * TutorClicked event for that tutor.
 */
package com.quavavex.featuredump;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.legacycommon.model.Tutor;
import com.quavavex.legacycommon.model.TutorListable;
import com.quavavex.legacycommon.utils.FragmentExtensionsKt;
import com.quavavex.featuredump.viewmodel.ChooseReservationTutorEvent;
import com.quavavex.featuredump.viewmodel.ChooseReservationTutorViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class ChooseReservationTutorFragment extends Hilt_ChooseReservationTutorFragment implements AdapterView.OnItemClickListener {
  /**
   * Filled by the members injector and used only to set up the toolbar in onCreateView.
   */
  @Inject
  AppBarConfiguration appBarConfig;

  private View rootView;

  private ListView list;

  private View header;

  private View loadingContainer;

  private ChooseReservationTutorViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this fragment, so after a configuration change onCreate reuses the same view model
    // and sends Initialized to it again.
    viewModel = new ViewModelProvider(this).get(ChooseReservationTutorViewModel.class);
    if (getArguments() != null) {
      // Each fromBundle call throws IllegalArgumentException if duration, startTime or
      // popDestination is absent. Without any arguments, no event is sent.
      viewModel.onEvent(new ChooseReservationTutorEvent.Initialized(ChooseReservationTutorFragmentArgs.fromBundle(getArguments()).getDuration(),ChooseReservationTutorFragmentArgs.fromBundle(getArguments()).getStartTime(),getString(R.string.language_code),ChooseReservationTutorFragmentArgs.fromBundle(getArguments()).getPopDestination()));
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_choose_reservation_tutor, container, false);
    FragmentExtensionsKt.setupCenterTitleToolbar(this, rootView, getString(R.string.choose_a_tutor), appBarConfig);
    list = rootView.findViewById(android.R.id.list);
    list.setOnItemClickListener(this);
    header = rootView.findViewById(R.id.header);
    header.setVisibility(View.GONE);
    loadingContainer = rootView.findViewById(R.id.loading_container);
    loadingContainer.setVisibility(View.VISIBLE);
    // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
    // registered again on the next onCreateView.
    viewModel.getTutors().observe(getViewLifecycleOwner(), this::fillTutorList);
    return rootView;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // user clicked a tutor, notify the view model
    TutorListable selectedTutorListable = (TutorListable) parent.getItemAtPosition(position);
    Tutor selectedTutor = selectedTutorListable.getTutor();
    // The status is changed on the same tutor object the adapter item holds, before it goes into
    // the event.
    selectedTutor.setStatus("offline");
    viewModel.onEvent(new ChooseReservationTutorEvent.TutorClicked(selectedTutor));
  }

  private void fillTutorList(List<TutorListable> tutors) {
    // if there are any tutors
    if (tutors.size() > 0) {
      // fill the list with them
      TutorsArrayAdapter tutorsArrayAdapter = new TutorsArrayAdapter(getActivity());
      tutorsArrayAdapter.addAll(tutors);
      list.setAdapter(tutorsArrayAdapter);
      header.setVisibility(View.GONE);
    } else {
      // The previous adapter, if any, is left in place when an empty list arrives.
      header.setVisibility(View.VISIBLE);
    }
    loadingContainer.setVisibility(View.GONE);
  }

  /**
   * Reuses convertView when the list offers one and otherwise inflates view_tutor_row;
   * TutorRowView.getView fills the row from the item.
   */
  public static class TutorsArrayAdapter extends ArrayAdapter<TutorListable> {
    TutorsArrayAdapter(Context context) {
      super(context, R.layout.view_tutor_row);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
      View rowView = convertView == null
              ? ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_tutor_row, null)
              : convertView;
      return TutorRowView.getView(this.getContext(), rowView, this.getItem(position));
    }
  }
}
