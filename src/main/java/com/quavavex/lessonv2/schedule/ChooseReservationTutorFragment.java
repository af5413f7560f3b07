/*
 * Shows a list of tutors for a reservation and forwards the user's pick to
 * ChooseReservationTutorViewModel. onCreate obtains the view model and, when arguments exist,
 * sends it an Initialized event with duration, start time and a language code string. onCreateView
 * inflates the layout, shows the loading container and observes the tutor LiveData. fillTutorList
 * fills the adapter when results arrive, and onItemClick marks the chosen tutor offline before
 * sending TutorClicked.
 */
package com.quavavex.lessonv2.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.model.Tutor;
import com.quavavex.legacycommon.model.TutorListable;
import com.quavavex.legacycommon.utils.FragmentExtensionsKt;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

@AndroidEntryPoint
public class ChooseReservationTutorFragment extends Hilt_ChooseReservationTutorFragment implements AdapterView.OnItemClickListener{

    private ListView list;

    private View rootView;

    private View header;

    private View loadingContainer;

    private ChooseReservationTutorViewModel viewModel;

    @Inject ImageUrlProvider imageUrlProvider;

    @Inject AppBarConfiguration appBarConfig;

    /**
     * Adapts TutorListable items to rows of view_tutor_schedule_row, reusing convertView when the
     * list passes one back and delegating the binding to TutorRowView.getView.
     */
    public static class TutorsArrayAdapter extends ArrayAdapter<TutorListable> {

        private final ImageUrlProvider imageUrlProvider;

        TutorsArrayAdapter(Context context, ImageUrlProvider imageUrlProvider) {
            super(context, R.layout.view_tutor_schedule_row);
            this.imageUrlProvider = imageUrlProvider;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.view_tutor_schedule_row, null);
            }
            TutorListable tutor = getItem(position);
            return TutorRowView.getView(getContext(), convertView, tutor, imageUrlProvider);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model outlives configuration changes, while
        // the Initialized event below is sent again each time onCreate runs.
        viewModel = new ViewModelProvider(this).get(ChooseReservationTutorViewModel.class);
        // Without arguments no Initialized event is sent; fromBundle parses the bundle twice here,
        // once per value.
        if (getArguments() != null) {
            // Fetch arguments from bundle and set values on the view model
            viewModel.onEvent(
                    new ChooseReservationTutorEvent.Initialized(
                            ChooseReservationTutorFragmentArgs.fromBundle(getArguments()).getDuration(),
                            ChooseReservationTutorFragmentArgs.fromBundle(getArguments()).getStartTime(),
                            getString(com.quavavex.common.R.string.language_code)
                    )
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_choose_reservation_tutor, container, false);
        FragmentExtensionsKt.setupCenterTitleToolbar(
                this,
                rootView,
                getString(com.quavavex.common.R.string.choose_a_tutor),
                appBarConfig
        );
        list = rootView.findViewById(android.R.id.list);
        list.setOnItemClickListener(this);

        header = rootView.findViewById(R.id.header);
        // The header starts hidden and is shown only by fillTutorList when the list is empty.
        header.setVisibility(View.GONE);

        loadingContainer = rootView.findViewById(R.id.loading_container);
        // The loading view stays visible until the first tutor list arrives.
        loadingContainer.setVisibility(View.VISIBLE);

        // The observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed and added again on the next onCreateView.
        viewModel.getTutors().observe(getViewLifecycleOwner(), this::fillTutorList);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TutorListable tutorListable = (TutorListable)parent.getItemAtPosition(position);
        Tutor tutor = tutorListable.getTutor();
        // Overwrites the status on the Tutor object taken from the adapter before that same object
        // is passed on in the event.
        tutor.setStatus("offline");
        viewModel.onEvent(
                new ChooseReservationTutorEvent.TutorClicked(tutor)
        );

    }

    private void fillTutorList(List<TutorListable> tutors) {

        // Example: three tutors build a new adapter with three rows and hide the header; zero
        // tutors leave the list's current adapter in place and show the header instead.
        if (tutors.size() > 0) {
            TutorsArrayAdapter adapter = new TutorsArrayAdapter(getActivity(), imageUrlProvider);
            adapter.addAll(tutors);
            list.setAdapter(adapter);
            header.setVisibility(View.GONE);

        } else {
            header.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so loading ends whether or not any tutors were found.
        loadingContainer.setVisibility(View.GONE);
    }

}
