/*
 * Lists the countries from CountryEntry.loadAll, narrows them as the user types, and returns the
 * tapped country's code. allCountries keeps the full list loaded in onCreate, while
 * filteredCountries is what the adapter shows; each text change rebuilds it from allCountries
 * before notifyDataSetChanged. Tapping a row finishes with RESULT_OK and the code in the "cc"
 * extra. The back arrow finishes without setting a result.
 */
package com.transsion.magicmovie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.transsion.components.entry.CountryEntry;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicshow.R;

import java.util.ArrayList;

/**
 * This class lists all available country codes and lets the user pick one.
 */
public class TRCountryPickerActivity extends TRBaseActivity {
    private Context appContext;
    private CountryAdapter countryAdapter;
    private EditText searchEdit;
    private ArrayList<CountryEntry> allCountries = new ArrayList<>();
    private ArrayList<CountryEntry> filteredCountries = new ArrayList<>();
    private int textColor;
    private boolean fromAccountLogin;

    /**
     * DebouncedClickListener with 800 filters repeated taps; only the iv_back id leads to finish,
     * other ids are ignored.
     */
    private DebouncedClickListener backClickListener = new DebouncedClickListener(800) {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fromAccountLogin = getIntent().getBooleanExtra("fromAccountLogin", true);
        // Styled before super.onCreate, as the base class's window helpers expect.
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_country_picker_activity);
        textColor = ContextCompat.getColor(this, R.color.color_44444);
        appContext = getApplicationContext();
        searchEdit = (EditText) findViewById(R.id.et_search);
        RecyclerView countryList = (RecyclerView) findViewById(R.id.rv_country);

        allCountries.clear();
        allCountries.addAll(CountryEntry.loadAll(appContext));
        // The filtered list starts as a copy of the full list, so every country shows before any
        // search.
        filteredCountries.clear();
        filteredCountries.addAll(allCountries);
        countryAdapter = new CountryAdapter();

        countryList.setAdapter(countryAdapter);
        countryList.setLayoutManager(new LinearLayoutManager(appContext));

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive substring match on the name with the key trimmed, so " ind "
                // matches as "ind"; an empty or blank key keeps every country.
                String key = s.toString();
                filteredCountries.clear();
                for (CountryEntry entry : allCountries) {
                    if (entry.getName().toLowerCase().contains(key.toLowerCase().trim())) {
                        filteredCountries.add(entry);
                    }
                }
                countryAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(backClickListener);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.region));
    }

    private class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {
        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(appContext).inflate(R.layout.tr_country_item, parent, false);
            return new CountryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            // Reads from filteredCountries, which afterTextChanged changes in place, so the
            // position indexes the list currently shown.
            final CountryEntry entry = filteredCountries.get(position);
            holder.nameView.setText(entry.getName());
            // Prefixes the code with a plus sign, for example code 91 shows as "+91".
            holder.codeView.setText("+" + entry.getCode());
            // Each bind sets a new listener capturing this row's entry, so a recycled holder
            // returns the country it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra("cc", entry.getCode());
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
            holder.nameView.setTextColor(textColor);
            holder.codeView.setTextColor(textColor);
        }

        @Override
        public int getItemCount() {
            return filteredCountries.size();
        }
    }

    /**
     * Looks up the name and code views once per inflated row, so binding only sets text and
     * colors.
     */
    private class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView codeView;

        CountryViewHolder(View parent) {
            super(parent);
            nameView = (TextView) parent.findViewById(R.id.tv_name);
            codeView = (TextView) parent.findViewById(R.id.tv_code);
        }
    }
}
