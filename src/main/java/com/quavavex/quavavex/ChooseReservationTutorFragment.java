/*
 * Lists tutors so the user can pick one for a scheduled lesson. onCreate builds the view model and
 * sends it an Initialized event with the duration, start time, a language code string and the pop
 * destination. onCreateView shows the loading view and observes the view model's tutor list, and
 * each emission rebuilds the adapter. A tapped tutor is marked offline and sent back to the view
 * model as a TutorClicked event. The view model must exist before onCreateView observes it, which
 * holds because onCreate runs first.
 */
package com.quavavex.quavavex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.quavavex.quavavex.model.Tutor;
import com.quavavex.quavavex.model.TutorListable;
import com.quavavex.quavavex.utils.FragmentExtensionsKt;
import com.quavavex.quavavex.viewmodel.AppViewModelFactory;
import com.quavavex.quavavex.viewmodel.ChooseReservationTutorEvent;
import com.quavavex.quavavex.viewmodel.ChooseReservationTutorViewModel;

import java.util.List;

/**
 * A tutor list for selecting a tutor for a scheduled lesson.
 */
public class ChooseReservationTutorFragment extends BaseFragment
        implements AdapterView.OnItemClickListener {

    private ChooseReservationTutorViewModel viewModel;

    private ListView list;

    private View rootView;
    private View header;
    private View loadingContainer;

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host activity to be a MainActivity.
        AppViewModelFactory<ChooseReservationTutorViewModel> viewModelFactory =
                ((MainActivity) getActivity()).getMainActivityComponent()
                        .getChooseReservationTutorViewModelFactory();
        viewModel = new ViewModelProvider(this,
                viewModelFactory).get(ChooseReservationTutorViewModel.class);

        // With no arguments, no Initialized event is sent. If arguments are present, fromBundle
        // throws when any required key is missing.
        if (getArguments() != null) {
            // Each fromBundle call parses the bundle again; all three calls read the same values.
            viewModel.onEvent(
                    new ChooseReservationTutorEvent.Initialized(
                            ChooseReservationTutorFragmentArgs
                            .fromBundle(getArguments()).getDuration(),
                            ChooseReservationTutorFragmentArgs
                            .fromBundle(getArguments()).getStartTime(),
                            getString(R.string.language_code),
                            ChooseReservationTutorFragmentArgs
                            .fromBundle(getArguments()).getPopDestination()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        rootView = inflater.inflate(
                R.layout.fragment_choose_reservation_tutor, container, false);

        FragmentExtensionsKt.setupCenterTitleToolbar(this, rootView, getString(R.string.choose_a_tutor));

        list = rootView.findViewById(android.R.id.list);
        list.setOnItemClickListener(this);

        header = rootView.findViewById(R.id.header);
        // Hidden until an emission arrives with an empty tutor list.
        header.setVisibility(View.GONE);

        loadingContainer = rootView.findViewById(R.id.loading_container);
        loadingContainer.setVisibility(View.VISIBLE);

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again on the next onCreateView.
        viewModel.getTutors().observe(getViewLifecycleOwner(), (list) -> {
            fillTutorList(list);
        });

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // For a reservation, don't assume the chosen tutor is online
        Tutor selectedTutor = ((TutorListable) adapterView.getItemAtPosition(position)).getTutor();
        // This sets the status on the Tutor object held by the list item, before the object is
        // handed to the view model.
        selectedTutor.setStatus("offline");
        viewModel.onEvent(new ChooseReservationTutorEvent.TutorClicked(selectedTutor));
    }

    // ------------------------------------------------
    // ListView Adapters
    // ------------------------------------------------

    private void fillTutorList(final List<TutorListable> results) {
        // A new adapter is created per emission, which replaces the rows from any earlier list.
        if (results.size() > 0) {
            TutorsArrayAdapter adapter = new TutorsArrayAdapter(getActivity());
            adapter.addAll(results);
            list.setAdapter(adapter);

            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
        }

        // The loading view is hidden in both branches, once the first list has arrived.
        loadingContainer.setVisibility(View.GONE);
    }

    /**
     * Static nested class, so it holds no reference to the fragment.
     */
    public static class TutorsArrayAdapter extends ArrayAdapter<TutorListable> {
        TutorsArrayAdapter(Context context) {
            super(context, R.layout.view_tutor_row);
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;
            if (rowView == null) {
                LayoutInflater inflater =
                        (LayoutInflater)
                                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.view_tutor_row, null);
            }

            // Row binding is delegated to TutorRowView, whether the row is recycled or newly
            // inflated.
            return TutorRowView.getView(getContext(), rowView, this.getItem(position));
        }
    }
}
