/*
 * Shows a live text chat for one chat id, with optional translation of each message. onCreate asks
 * the server for language codes; onCreateView opens a TalonChat, registers this fragment as its
 * listener, and wires up the input box and two language spinners. Incoming messages reach
 * onUpdate, which inserts them on the UI thread in timestamp order. The adapter then draws each
 * row and, unless both languages are "en", requests a translation, tagging the row's view so that
 * a late reply for a reused row is ignored. The chat is closed in onDestroyView.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.quavavex.quavavex.model.TalonChat;
import com.quavavex.quavavex.model.TalonChatMessage;
import com.quavavex.quavavex.model.User;
import com.google.common.base.Strings;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TextChatFragment extends BaseListFragment
        implements TalonChatMessage.TalonChatMessageListener {
  private TalonChat talonchat;
  private String chatId;
  private MessagesArrayAdapter messagesAdapter;
  /**
   * Both codes start as "en", and in that case rows skip translation entirely.
   */
  private String originalLanguage = "en";// default
  private String translationLanguage = "en"; // default
  /**
   * Language codes in server order, null until getLanguageCodes receives them. Spinner positions
   * index into this list, so its order must line up with R.array.languages_array.
   */
  List<String> languageCodes;
  /**
   * Last selected spinner positions, used by the swap button to exchange the two selections.
   */
  int fromPosition;
  int toPosition;
  ImageView swapImage;

  /**
   * The chat id travels in the arguments bundle, so it is still there when the system recreates
   * the fragment.
   */
  public static TextChatFragment newInstance(String chatId) {
    TextChatFragment fragment = new TextChatFragment();
    Bundle args = new Bundle();
    args.putString("chatId", chatId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Started before the view exists; until the reply arrives, spinner choices change only the
    // stored positions.
    getLanguageCodes();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_textchat, container,
            false);

    Bundle args = getArguments();
    chatId = args.getString("chatId");

    talonchat = new TalonChat(chatId);
    // The chat object belongs to this view and is closed in onDestroyView.
    talonchat.addListener(this);

    messagesAdapter = new MessagesArrayAdapter(this.getActivity());

    ListView listView = rootView.findViewById(android.R.id.list);
    listView.setAdapter(messagesAdapter);

    final EditText input = rootView.findViewById(R.id.input);
    input.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter sends, so one press sends once. Empty text returns false and
        // leaves the key to default handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
          if (keyCode == KeyEvent.KEYCODE_ENTER) {
            String message = input.getText().toString();
            if (!Strings.isNullOrEmpty(message)) {
              Log.d("Quavavex","Sending message: "+message);
              talonchat.send(message);
              input.setText("");
              return true;
            }
          }
        }
        return false;
      }
    });

    final Spinner translateFromSpinner = rootView.findViewById(R.id.translate_from_spinner);
    final Spinner translateToSpinner = rootView.findViewById(R.id.translate_to_spinner);

    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.languages_array, R.layout.spinner_item);
    adapter.setDropDownViewResource(R.layout.spinner_item);

    translateFromSpinner.setAdapter(adapter);
    translateFromSpinner.setSelection(0);

    translateToSpinner.setAdapter(adapter);
    translateToSpinner.setSelection(0);


    translateFromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (languageCodes != null) {
          originalLanguage = languageCodes.get(position);
        }
        fromPosition = position;
        // Redrawing the rows makes getView request translations with the new language pair.
        messagesAdapter.notifyDataSetChanged();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    translateToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (languageCodes != null) {
          translationLanguage = languageCodes.get(position);
        }
        toPosition = position;
        messagesAdapter.notifyDataSetChanged();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    swapImage = rootView.findViewById(R.id.swap);
    swapImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Swaps both selections and the stored codes directly, so rows redraw with the swapped
        // pair even while languageCodes is still null.
        translateFromSpinner.setSelection(toPosition);
        translateToSpinner.setSelection(fromPosition);
        String tmp = originalLanguage;
        originalLanguage = translationLanguage;
        translationLanguage=tmp;
        messagesAdapter.notifyDataSetChanged();

      }
    });

    return rootView;
  }

  @Override
  public void onUpdate(final TalonChatMessage message) {
    // Messages that arrive before the view is created, or after the fragment detaches, are
    // dropped.
    if (messagesAdapter == null) return;
    if (getActivity() == null) {
      return;
    }
    getActivity().runOnUiThread(new Runnable() {
      public void run() {
        boolean inserted = false;
        // Inserts before the first message with a later timestamp, otherwise appends. For example,
        // times 1, 3, 5 and a new 4 put it at index 2, and an equal timestamp goes after the
        // existing one.
        for (int i = 0; i < messagesAdapter.getCount(); i++) {
          TalonChatMessage iteratorMessage = messagesAdapter.getItem(i);
          if (message.getTimestamp().compareTo(iteratorMessage.getTimestamp()) < 0) {
            messagesAdapter.insert(message, i);
            inserted = true;
            break;
          }
        }
        if (inserted == false) {
          messagesAdapter.add(message);
        }
        messagesAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (talonchat != null) {
      talonchat.close();
    }
  }

  class MessagesArrayAdapter extends ArrayAdapter<TalonChatMessage> {
    public MessagesArrayAdapter(Context context) {
      super(context, R.layout.view_textchat_row);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      User user = User.get();

      View v = convertView;
      if (v == null) {
        LayoutInflater vi;
        vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        v = vi.inflate(R.layout.view_textchat_row, null);
      }

      TextView translatedTxt = (TextView) v.findViewById(R.id.translated);
      translatedTxt.setText( R.string.translating);
      // The tag is cleared first so that a pending reply started for this recycled view's earlier
      // row no longer matches.
      translatedTxt.setTag(null);

      TalonChatMessage message = this.getItem(position);

      // When both codes are "en", the translation line is hidden and no request is sent.
      if (originalLanguage.equals("en") && translationLanguage.equals("en")) {
        translatedTxt.setVisibility(View.GONE);
      } else {
        translateMessage(message, translatedTxt);
      }

      TextView messageTxt = (TextView) v.findViewById(R.id.message);
      messageTxt.setText(message.getMessage());

      TextView userTxt = (TextView) v.findViewById(R.id.username);
      userTxt.setText(message.getName());

      TextView timestampTxt = (TextView) v.findViewById(R.id.timestamp);
      DateFormat dateTimeInstance = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
      timestampTxt.setText(dateTimeInstance.format(message.getTimestamp()));

      // Own messages, matched by username, are gray; all others are dark blue.
      int colorResourceId = android.R.color.holo_blue_dark;
      if (message.getName().equals(user.getUsername())) {
        colorResourceId = android.R.color.darker_gray;
      }
      int color = getResources().getColor(colorResourceId);
      userTxt.setTextColor(color);
      timestampTxt.setTextColor(color);
      messageTxt.setTextColor(color);
      translatedTxt.setTextColor(color);

      return v;
    }

    /**
     * Sends one translation request per call and writes only the first translation into the view,
     * and only if the view still carries this call's tag.
     */
    public void translateMessage(final TalonChatMessage message, final TextView translatedTxtView) {
      User user = User.get();
      if (user == null) {
        return;
      }

      // A fresh object per request, compared by identity in the callback.
      final Object requestTag = new Object();
      translatedTxtView.setTag(requestTag);
      QuavavexClient.get().getTranslations(chatId, originalLanguage, translationLanguage, message.getMessage()).enqueue(
              QuavavexClient.callback()
                      .failure()
                      .toast(getActivity(), 0)
                      .success(new QuavavexClient.OnSuccess<QuavavexClient.GetTranslateResponse>() {
                        @Override
                        public void receive(QuavavexClient.GetTranslateResponse obj) {
                          if (translatedTxtView.getTag() != requestTag) {
                            return;
                          }
                          String translation = obj.data.translations.get(0).translatedText;

                            translatedTxtView.setVisibility(View.VISIBLE);
                            translatedTxtView.setText(translation);
                        } })
                      .build());
    }
  }

  /**
   * Fetches the supported languages and stores their codes in server order, replacing any earlier
   * list.
   */
  public void getLanguageCodes() {
    User.get();
    QuavavexClient.get().getTranslateLanguages().enqueue(
            QuavavexClient.callback()
                    .failure()
                    .toast(getActivity(), 0)
                    .success(new QuavavexClient.OnSuccess<List<QuavavexClient.TranslateLanguage>>() {
                      @Override
                      public void receive(List<QuavavexClient.TranslateLanguage> obj) {

                        languageCodes = new ArrayList<>();
                        for (int i = 0; i < obj.size(); i++) {
                          languageCodes.add(i, obj.get(i).code);
                        }
                      }
                    })
                    .build());
  }
}
