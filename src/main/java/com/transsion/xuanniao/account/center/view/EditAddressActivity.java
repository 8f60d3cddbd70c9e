/*
 * Builds a form for one delivery address: a contact name field, a phone field with a calling code,
 * a free-text address, a paste button and a save button. The contact picker and the country picker
 * report back through onActivityResult, told apart by the two request codes, and write into the
 * inputs and the shared Country. Saving copies every field into an Address, with the id from the
 * "id" extra when editing, and hands it to AddressPresenter. The presenter's onChanged then sets
 * RESULT_OK and finishes, which makes the list screen reload.
 */
package com.transsion.xuanniao.account.center.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.comm.widget.ContactInput;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

import account.ui.AddressParseListener;
import account.ui.AddressParser;
import account.ui.ContactInputCallback;
import account.ui.ContactInputListener;
import account.ui.CountrySelectListener;
import account.ui.PhoneInputListener;
import app.account.AddressPresenter;
import res.StringRes;

/**
 * Adds or edits a delivery address: contact (or one picked from the contacts), phone with its
 * country, address; a pasted text fills the fields.
 */
public class EditAddressActivity extends BaseActivity {
    /**
     * Request codes for the country picker and the contact picker; contactRequestCode is also used
     * for the contacts permission request.
     */
    public final int countryRequestCode = 2001;
    public final int contactRequestCode = 2002;
    public final Country country = new Country();
    public final ContactHelper contactHelper = new ContactHelper();
    public AddressPresenter presenter;
    public ContactInput contactInput;
    public PhoneInput phoneInput;
    public EditText addressEdit;
    public TextView contactEmptyTip;
    public TextView phoneEmptyTip;
    public Button saveButton;

    /**
     * When the name field loses focus, the empty-name tip shows only if the field is empty;
     * gaining focus leaves the tip as it is.
     */
    public static void onNameFocusChanged(EditAddressActivity activity, boolean hasFocus) {
        if (!hasFocus) {
            activity.contactEmptyTip.setVisibility(TextUtils.isEmpty(activity.contactInput.getText()) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AddressPresenter();
        presenter.attach(this);
        // Set before any save, so when the presenter runs it the form closes with RESULT_OK.
        presenter.onChanged = new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        };
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        contactInput = new ContactInput(this, null);
        contactInput.setClickContact(new ContactInputListener(this));
        contactInput.setEditFocus(new ContactInputCallback(this));
        layout.addView(contactInput);
        // Tips start INVISIBLE, so they keep their space and the form does not shift when one
        // shows.
        contactEmptyTip = tip(layout, StringRes.xn_full_name_empty);
        phoneInput = new PhoneInput(this, null);
        phoneInput.setCountryClickListener(new CountrySelectListener(this));
        phoneInput.setInputCallback(new PhoneInputListener(this));
        layout.addView(phoneInput);
        phoneEmptyTip = tip(layout, StringRes.xn_phone_empty);
        addressEdit = new EditText(this);
        layout.addView(addressEdit);
        Button paste = new Button(this);
        paste.setText(android.R.string.paste);
        paste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // hasPrimaryClip is checked before getPrimaryClip, and only the first clip item's
                // text is parsed into the fields.
                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    AddressParser.parse(String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()), new AddressParseListener(EditAddressActivity.this));
                }
            }
        });
        layout.addView(paste);
        saveButton = new Button(this);
        saveButton.setText(StringRes.xn_confirm);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressesListRes.Address address = new AddressesListRes.Address();
                // Null when adding, since the list screen passes "id" only for a tap on an
                // existing row.
                address.id = getIntent().getStringExtra("id");
                address.name = contactInput.getText();
                address.phone = phoneInput.getText();
                // callingCode is saved without the plus sign; only getCallingCode adds it for
                // display.
                address.callingCode = country.callingCode;
                address.countryName = country.countryName;
                address.address = addressEdit.getText().toString();
                presenter.saveAddress(address);
            }
        });
        layout.addView(saveButton);
        setContentView(layout);
        // Starts from the Country defaults, so the field shows an empty code until a country is
        // picked.
        phoneInput.setCc(country.getCallingCode());
    }

    /**
     * Adds a red, invisible error line below the last added view and returns it so it can be shown
     * or hidden later.
     */
    TextView tip(LinearLayout layout, int text) {
        TextView tip = new TextView(this);
        tip.setText(text);
        tip.setTextColor(0xFFD93025);
        tip.setVisibility(View.INVISIBLE);
        layout.addView(tip);
        return tip;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled pickers and results without data change nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == countryRequestCode) {
            // The picker's extras replace both values; for example key_cc "44" is then shown as
            // "+44".
            country.callingCode = data.getStringExtra("key_cc");
            country.countryName = data.getStringExtra("key_name");
            phoneInput.setCc(country.getCallingCode());
        } else if (requestCode == contactRequestCode) {
            // data.getData() is the URI of the picked phone row.
            contactHelper.fill(data.getData());
        }
    }

    @Override
    public void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    /**
     * The phone number's country.
     */
    public static class Country {
        public String callingCode = "";
        public String countryName;

        public String getCountryCode() {
            return callingCode;
        }

        public String getCallingCode() {
            // Adds the plus only to a non-empty code: "" stays "", "91" becomes "+91".
            return TextUtils.isEmpty(callingCode) ? "" : "+" + callingCode;
        }
    }

    /**
     * Picks a contact's name and number for the address.
     */
    public class ContactHelper {
        /**
         * Returns true when READ_CONTACTS is already granted; otherwise it asks for it and returns
         * false, so the picker is not opened on this call.
         */
        public boolean checkPermission() {
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, contactRequestCode);
            return false;
        }

        public void openContacts() {
            // The picker lists phone rows, so the returned URI points at one number together with
            // its contact's name.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), contactRequestCode);
        }

        void fill(Uri uri) {
            if (uri == null) return;
            // try-with-resources closes the cursor even if reading throws; only the first row is
            // used, with the name in column 0 and the number in column 1, matching the projection.
            try (Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    contactInput.setText(cursor.getString(0));
                    phoneInput.setText(cursor.getString(1));
                }
            }
        }
    }
}
