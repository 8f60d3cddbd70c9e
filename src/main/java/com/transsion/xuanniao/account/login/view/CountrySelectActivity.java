/*
 * Shows a searchable country list for the user to pick from. onCreate builds a CountryPresenter,
 * points it at this activity and asks the remote data source for the country list. When the list
 * arrives, showCountries builds the RecyclerView adapter once and afterwards only replaces its
 * data. Every text change in the action-bar search field re-filters the presenter's list through
 * filterCountries, and an empty-state view appears whenever the result is null or empty. The
 * intent extras "notShowCode", "countryCode" and "countryName" choose the hint, configure the
 * adapter and preselect a row.
 */
package com.transsion.xuanniao.account.login.view;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.country.CountryLoadCallback;
import app.country.CountryPresenter;
import app.country.CountryView;
import app.country.adapter.CountryAdapter;
import app.country.adapter.CountryItemClickListener;
import app.data.impl.RemoteDataSource;
import app.res.CountryFlagRes;
import app.res.DrawableRes2;
import app.res.LayoutIdRes;
import app.res.ViewIdRes;
import app.ui.RecyclerViewInitRunnable;

import com.transsion.effectengine.bounceeffect.OverScrollDecorHelper;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

import java.util.ArrayList;

public class CountrySelectActivity extends BaseActivity implements CountryView {
    public AutoCompleteTextView searchInput;

    public CountryAdapter adapter;

    public CountryPresenter presenter;

    /**
     * Builds the list from the presenter's countries, filtered by whatever text is already typed,
     * so text entered before the data arrived still applies. It reads searchInput, so
     * setupActionBar must have run first.
     */
    @Override
    public void showCountries(ArrayList<CountryData.Country> countries) {
        ArrayList<CountryData.Country> filCountries = filterCountries(searchInput.getEditableText().toString());
        // The first delivery creates and wires the adapter, layout manager, click listener and
        // overscroll effect. Later deliveries only swap the data.
        if (adapter == null) {
            RecyclerView recyclerView = (RecyclerView) findViewById(ViewIdRes.listView2);
            adapter = new CountryAdapter(this, filCountries);
            adapter.notShowCode = getIntent().getBooleanExtra("notShowCode", false);
            adapter.setSelectedCountry(getIntent().getStringExtra("countryCode"), getIntent().getStringExtra("countryName"));
            recyclerView.setLayoutManager(new LinearLayoutManager(CountrySelectActivity.this));
            recyclerView.setAdapter(adapter);
            adapter.onItemClickListener = new CountryItemClickListener(CountrySelectActivity.this);

            recyclerView.postDelayed(new RecyclerViewInitRunnable(this, recyclerView), 50L);
            OverScrollDecorHelper.setUpOverScroll(recyclerView, 0);
        } else {
            adapter.setData(filCountries);
        }
        // A null result means the presenter has no countries yet. Both null and an empty match
        // list show the empty layout.
        boolean isShowEmptyLayout = filCountries == null || filCountries.isEmpty();
        int visibility = isShowEmptyLayout ? View.VISIBLE : View.GONE;
        findViewById(ViewIdRes.emptyL).setVisibility(visibility);
    }

    /**
     * Replaces the action bar's title and home icon with a custom search layout, then wires its
     * search field, icon and clear button.
     */
    public final void setupActionBar() {
        // The mask covers home, title and custom, but only the custom bit is set, so the home and
        // title bits are cleared.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setCustomView(LayoutIdRes.os_actionbar_title_search_layout);
        searchInput = (AutoCompleteTextView) getActionBar().getCustomView().findViewById(ViewIdRes.text_search);
        ImageView icon = (ImageView) getActionBar().getCustomView().findViewById(ViewIdRes.img_search_icon);
        // The icon may be missing from the layout. The clear button is used without a check, so
        // the layout must contain it.
        if (icon != null) {
            icon.setImageResource(DrawableRes2.xn_icon_search);
        }
        ImageView clearButton = (ImageView) getActionBar().getCustomView().findViewById(ViewIdRes.img_delete_all);
        // Uses the region wording for the hint when codes are hidden.
        if (getIntent().getBooleanExtra("notShowCode", false)) {
            searchInput.setHint(getString(CountryFlagRes.xn_country_region_hint));
        } else {
            searchInput.setHint(getString(CountryFlagRes.xn_country_hint));
        }
        searchInput.setEllipsize(TextUtils.TruncateAt.END);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the text holds a non-blank character, so "  "
                // hides it.
                if (count >= 0 && s.toString().trim().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                // Until the first list delivery there is no adapter, so typing only toggles the
                // clear button. showCountries applies the text later.
                if (adapter != null) {
                    ArrayList<CountryData.Country> countries = filterCountries(s.toString());
                    adapter.setData(countries);
                    boolean isShowEmptyLayout = countries == null || countries.isEmpty();
                    int visibility = isShowEmptyLayout ? View.VISIBLE : View.GONE;
                    findViewById(ViewIdRes.emptyL).setVisibility(visibility);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        // Clearing sets the text to "", which runs onTextChanged again and restores the full list.
        clearButton.setOnClickListener(v -> clearSearch(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIdRes.xn_activity_country_select);

        // The view must be set before the request, because the callback is built from
        // presenter.getView().
        presenter = new CountryPresenter();
        presenter.view = this;
        // Request the country list; the callback delivers it back to this view
        CountryLoadCallback callback = new CountryLoadCallback(presenter, presenter.getView(), CountryData.class);
        ((RemoteDataSource) presenter.dataSource).requestCountryList(presenter.getView(), callback);
        setupActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter once it is destroyed.
        if (presenter != null) {
            presenter.view = null;
        }
    }

    /**
     * 添加actionbar回退的点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation closes the screen; the event is still passed to the superclass.
        if (id == android.R.id.home) {
            CountrySelectActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Returns null when the presenter holds no list, and the presenter's list unfiltered when the
     * keywords are empty. Otherwise it returns a new list of countries whose display name, country
     * or code contains the keywords, ignoring case. For example, "IN" becomes "in" and keeps a
     * country whose display name is "India".
     */
    public final ArrayList<CountryData.Country> filterCountries(String keywords) {
        if (presenter.getCountries() == null) {
            return null;
        }
        if (TextUtils.isEmpty(keywords)) {
            return presenter.getCountries();
        }

        ArrayList<CountryData.Country> newCountries = new ArrayList<>();
        for (CountryData.Country country : presenter.getCountries()) {
            if (country.displayName.toLowerCase().contains(keywords.toLowerCase()) ||
                    country.country.toLowerCase().contains(keywords.toLowerCase()) ||
                    country.code.toLowerCase().contains(keywords.toLowerCase())) {
                newCountries.add(country);
            }
        }
        return newCountries;
    }

    private void clearSearch(View view) {
        searchInput.setText("");
    }
}
