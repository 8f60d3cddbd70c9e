/*
 * Screen contract for the country picker, which receives the list to display.
 */
package app.country;

import com.transsion.xuanniao.account.model.data.CountryData;

import java.util.ArrayList;

import w.BaseView;

public interface CountryView extends BaseView {

    void showCountries(ArrayList<CountryData.Country> list);
}
