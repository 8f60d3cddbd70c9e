package app.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The format rules of an input, one per row; the broken one in the error style.
 */
public class FormatAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<String> formats = new ArrayList<>();
    /** The row of the broken rule, or -1 for none. */
    public int errorPosition = -1;
    public int textStyle;
    public int textStyleError;

    public FormatAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return formats == null ? 0 : formats.size();
    }

    @Override
    public Object getItem(int position) {
        return formats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(formats.get(position));
        int style = position == errorPosition ? textStyleError : textStyle;
        if (style != 0) view.setTextAppearance(style);
        return view;
    }
}
