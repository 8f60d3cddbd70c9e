/*
 * Shows countries as plain text rows in a RecyclerView, one TextView per row, and hands the tapped
 * country to a CountryItemClickListener. The list, the notShowCode flag and the isSelected flags
 * on the Country objects are read only at bind time. setData refreshes every row, but changes made
 * through setSelectedCountry or the public fields reach rows already on screen only when those
 * rows are bound again.
 */
package app.country.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.xuanniao.account.model.data.CountryData;

import java.util.ArrayList;

/**
 * The country rows: name and calling code, the selected one marked.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> {
    public final Context context;
    public ArrayList<CountryData.Country> countries;
    public boolean notShowCode;
    public CountryItemClickListener onItemClickListener;

    public CountryAdapter(Context context, ArrayList<CountryData.Country> countries) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and the loops below never see null.
        this.countries = countries != null ? countries : new ArrayList<>();
    }

    public void setData(ArrayList<CountryData.Country> countries) {
        this.countries = countries != null ? countries : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setSelectedCountry(String code, String name) {
        for (CountryData.Country country : countries) {
            // A row is selected only if code is non-empty and equal, and name is empty or equals
            // its displayName or country. With code "91" and no name, every country coded "91" is
            // selected, and an empty code clears all rows.
            country.isSelected = !TextUtils.isEmpty(code) && code.equals(country.code)
                    && (TextUtils.isEmpty(name) || name.equals(country.displayName) || name.equals(country.country));
        }
    }

    /**
     * Gives the first selected row, or -1 when none; several rows can be selected when they share
     * a code.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).isSelected) return i;
        }
        return -1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 16 dp in pixels; at density 2.625 this is 42 px.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CountryData.Country country = countries.get(position);
        String name = country.displayName != null ? country.displayName : country.country;
        holder.text.setText(notShowCode ? name : name + "  +" + country.code);
        holder.text.setSelected(country.isSelected);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView view) {
            super(view);
            text = view;
        }
    }
}
