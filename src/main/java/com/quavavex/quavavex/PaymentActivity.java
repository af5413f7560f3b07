/*
 * Collects card and billing details from a form, packs them into a GenericCreditCard and hands it
 * back to the launching activity as JSON. onCreate only fills the payment-type and state spinners
 * from array resources. submitCard then reads every field and builds the card with a fixed country
 * code. It stores the JSON under the "CreditCard" extra of the starting intent, sets result code
 * 1, hides the keyboard and finishes. No field is validated here, so empty inputs pass through as
 * empty strings.
 */
package com.quavavex.quavavex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;

public class PaymentActivity extends BaseActivity {

    public static final String EXTRA_PAYMENT_TYPE_CODE = "com.quavavex.quavavex.PAYMENT_TYPE_CODE";
    public static final String EXTRA_CREDIT_CARD_NUMBER = "com.quavavex.quavavex.CREDIT_CARD_NUMBER";
    public static final String EXTRA_CREDIT_CARD_DUE_DATE = "com.quavavex.quavavex.CREDIT_CARD_DUE_DATE";
    public static final String EXTRA_CREDIT_CARD_CVV = "com.quavavex.quavavex.CREDIT_CARD_CVV";
    public static final String EXTRA_CREDIT_CARD_HOLDER_NAME = "com.quavavex.quavavex.CREDIT_CARD_HOLDER_NAME";
    public static final String EXTRA_NAME = "com.quavavex.quavavex.NAME";
    public static final String EXTRA_DOCUMENT = "com.quavavex.quavavex.DOCUMENT";
    public static final String EXTRA_EMAIL = "com.quavavex.quavavex.EMAIL";
    public static final String EXTRA_PHONE_NUMBER = "com.quavavex.quavavex.PHONE_NUMBER";
    public static final String EXTRA_ADDRESS = "com.quavavex.quavavex.ADDRESS";
    public static final String EXTRA_STREET_NUMBER = "com.quavavex.quavavex.STREET_NUMBER";
    public static final String EXTRA_CITY = "com.quavavex.quavavex.CITY";
    public static final String EXTRA_STATE = "com.quavavex.quavavex.STATE";
    public static final String EXTRA_COUNTRY = "com.quavavex.quavavex.COUNTRY";
    public static final String EXTRA_ZIPCODE = "com.quavavex.quavavex.ZIPCODE";
    private volatile boolean isRunning = false;

    View view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment);

        // payment type spinner
        Spinner paymentTypeSpinner = (Spinner) findViewById(R.id.credit_card_payment_type_spinner);
        // Spinner entries come straight from the array resource; the selected item is later read
        // back as its displayed text.
        ArrayAdapter<CharSequence> paymentTypeAdapter = ArrayAdapter.createFromResource(this,
                R.array.ebanx_payment_type_array, android.R.layout.simple_spinner_item);
        paymentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentTypeSpinner.setAdapter(paymentTypeAdapter);

        // state spinner
        Spinner stateSpinner = (Spinner) findViewById(R.id.credit_card_state_spinner);
        ArrayAdapter<CharSequence> stateAdapter = ArrayAdapter.createFromResource(this,
                R.array.ebanx_state_array, android.R.layout.simple_spinner_item);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(stateAdapter);
    }

    /**
     * Has the View-parameter signature of a layout click handler; the view argument is not read.
     */
    public void submitCard(View view) {
        // Reuses the launching intent as the result data, so the caller receives its own extras
        // back plus "CreditCard".
        Intent intent = getIntent();
        EditText editText = (EditText) findViewById(R.id.credit_card_number);
        String creditCardNumber = editText.getText().toString();
        editText = (EditText) findViewById(R.id.credit_card_due_date);
        String creditCardDueDate = editText.getText().toString();
        editText = (EditText) findViewById(R.id.credit_card_cvv);
        String creditCardCvv = editText.getText().toString();
        editText = (EditText) findViewById(R.id.credit_card_holder_name);
        String creditCardHolderName = editText.getText().toString();

        String paymentTypeCode;
        Spinner spinner = (Spinner) findViewById(R.id.credit_card_payment_type_spinner);
        // String.valueOf turns a null selection into "null"; the text is lowercased, so a
        // selection shown as "Credit" is sent as "credit".
        paymentTypeCode = String.valueOf(spinner.getSelectedItem()).toLowerCase();
        editText = (EditText) findViewById(R.id.credit_card_name);
        String name = editText.getText().toString();
        editText = (EditText) findViewById(R.id.credit_card_document);
        String document = editText.getText().toString();
        editText = (EditText) findViewById(R.id.credit_card_email);
        String email = editText.getText().toString();
        editText = (EditText) findViewById(R.id.credit_card_phone_number);
        String phoneNumber = editText.getText().toString();
        editText = (EditText) findViewById(R.id.credit_card_address);
        String address = editText.getText().toString();
        String streetNumber;
        editText = (EditText) findViewById(R.id.credit_card_street_number);
        streetNumber = editText.getText().toString();
        editText = (EditText) findViewById(R.id.credit_card_city);
        String city = editText.getText().toString();
        String state;
        spinner = (Spinner) findViewById(R.id.credit_card_state_spinner);
        // Unlike the payment type, the state keeps its displayed casing.
        state = String.valueOf(spinner.getSelectedItem());
        editText = (EditText) findViewById(R.id.credit_card_zipcode);
        String zipcode = editText.getText().toString();

        // The builder constructor takes the provider identifier and the four required card fields;
        // the chained setters add the payer and address fields, and the country is fixed to "br"
        // whatever the form contains.
        GenericCreditCard card = new GenericCreditCard.GenericCreditCardBuilder("ebanx", creditCardNumber, creditCardDueDate, creditCardCvv, creditCardHolderName)
                .payment_type_code(paymentTypeCode)
                .country("br")
                .name(name)
                .document(document)
                .email(email)
                .phone_number(phoneNumber)
                .address(address)
                .street_number(streetNumber)
                .city(city)
                .state(state)
                .zipcode(zipcode)
                .build();

        // Gson serializes the card's fields to a JSON string, which the caller must parse back
        // into the same shape.
        intent.putExtra("CreditCard", new Gson().toJson(card));
        // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller has to
        // test for 1 explicitly to detect a submitted card.
        setResult(1, intent);

        // close keyboard after submit
        InputMethodManager imm = (InputMethodManager)getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Uses the focused view's window token to dismiss the soft keyboard before the activity
        // closes.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        finish();
    }

}
