/*
 * Lists the user's conversations through the UI kit's list view model and opens a
 * ConversationFragment in place of itself. That happens when an item is tapped, or once
 * automatically when its own arguments already name a conversation or tutor. The conversationShown
 * flag records the automatic opening and is saved with the instance state, so returning from the
 * back stack or recreating the fragment does not open the conversation again.
 */
package com.quavavex.quavavex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavavex.quavavex.databinding.FragmentConversationsBinding;
import com.quavavex.quavavex.model.QuavavexLayerClient;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.xdk.ui.conversation.ConversationItemsListView;
import com.calroto.xdk.ui.conversation.ConversationItemsListViewModel;
import com.calroto.xdk.ui.conversation.adapter.ConversationItemModel;
import com.calroto.xdk.ui.recyclerview.OnItemClickListener;
import com.calroto.xdk.ui.recyclerview.OnItemLongClickListener;

public class ConversationsFragment extends BaseFragment {

    View view;
    ConversationItemsListView conversationsList;
    /**
     * True once the argument-driven conversation has been pushed; restored in onCreateView and
     * saved in onSaveInstanceState.
     */
    boolean conversationShown;
    boolean conversationsListInitialized = false;
    LayerClient layerClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layerClient = QuavavexLayerClient.getClient();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the auto-open check below, so a recreated fragment keeps its earlier
        // decision.
        if (savedInstanceState != null) {
            conversationShown = savedInstanceState.getBoolean("conversationShown", false);
        }
        final FragmentConversationsBinding binding = FragmentConversationsBinding.inflate(inflater);
        view = binding.getRoot();

        super.onCreateView(inflater, container, savedInstanceState);

        ConversationItemsListViewModel conversationItemsListViewModel = LayerServiceLocatorManager.INSTANCE
                .getComponent().conversationItemsListViewModel();
        binding.setViewModel(conversationItemsListViewModel);
        // Loads the view model's default conversation query before the binding is executed at the
        // end of this method.
        conversationItemsListViewModel.useDefaultQuery();

        conversationItemsListViewModel.setItemClickListener(new OnItemClickListener<ConversationItemModel>() {
            @Override
            public void onItemClick(ConversationItemModel item) {
                Conversation conversation = item.getConversation();

                ConversationFragment conversationFrag = new ConversationFragment();
                // Each tap builds a new ConversationFragment keyed by the tapped conversation's
                // URI and replaces this fragment in fragment_container. The step is added to the
                // back stack under the current action bar title, so Back returns to the list.
                conversationFrag.setArguments(ConversationFragment.forConversation(conversation.getId()));

                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, conversationFrag)
                        .addToBackStack(((BaseActivity)getActivity()).getSupportActionBar().getTitle().toString())
                        .commit();
            }
        });

        conversationItemsListViewModel.setItemLongClickListener(new OnItemLongClickListener<ConversationItemModel>() {
            @Override
            public boolean onItemLongClick(ConversationItemModel item) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        if (ConversationFragment.hasConversation(getArguments()) && !conversationShown) {
            ConversationFragment conversationFrag = new ConversationFragment();
            // The same argument bundle is passed through, so ConversationFragment reads the
            // conversation ID or tutor JSON that was given to this fragment.
            conversationFrag.setArguments(getArguments());
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, conversationFrag)
                    .addToBackStack(((BaseActivity)getActivity()).getSupportActionBar().getTitle().toString())
                    .commit();
            // Set right after the commit, so later calls of onCreateView on this instance skip the
            // auto-open.
            conversationShown = true;
        }

        binding.executePendingBindings();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("conversationShown", conversationShown);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (conversationsListInitialized) {
            conversationsListInitialized = false;
        }
        // Drops the list reference together with the destroyed view.
        conversationsList = null;
    }

}
