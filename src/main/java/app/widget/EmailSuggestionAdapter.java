/*
 * Backs an email autocomplete drop-down. updateFilter stores the typed text and fills the list
 * with matching domains. getView then shows each row as the typed local part plus "@domain", with
 * long local parts broken across lines. buildSuggestion turns a row into the full address.
 * updateFilter must run before the other two, because they read query.
 */
package app.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.res.ColorRes2;
import app.res.LayoutIdRes;
import app.res.ViewIdRes;
import app.util.EmailDomains;

/**
 * @Description Adapter for email suggestion pop up layout
 */

public class EmailSuggestionAdapter extends BaseAdapter {

    public Context context;
    public String query;
    /**
     * Domains only, without the "@". Each row's text is derived from query plus one of these
     * entries.
     */
    public ArrayList<String> items;

    public EmailSuggestionAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }


    public String buildSuggestion(int position){
        if(query.contains("@")) {
            return query.substring(0, query.indexOf("@")+1) + items.get(position);
        } else {
            return (query + "@"+ items.get(position));
        }
    }

    // collects the domains matching what was typed after the '@' and returns whether there are any
    public boolean updateFilter(String query){
        this.query = query;
        items.clear();
        // For a null or empty query the list stays empty and the method returns false.
        if(!TextUtils.isEmpty(query)) {
            EmailDomains localEmails = new EmailDomains();
            if(query.contains("@")){

                // the '@' is the last character
                if(query.indexOf("@") == query.length()-1){
                    items.addAll(localEmails.commonDomains);
                } else {
                    // split email
                    String[] split = query.split("@");
                    String word = "";
                    if (split.length == 1) {
                        word = split[0];
                    } else if(split.length >= 2) {
                        word = split[1];
                    }

                    // nothing to match: offer all common domains
                    if(TextUtils.isEmpty(word)) {
                        items.addAll(localEmails.commonDomains);
                    // otherwise sift through local domains and enter prefix matches
                    } else {
                        // Common domains are added first, then the other domains, each kept only
                        // if it starts with word.
                        for (String domain : localEmails.commonDomains) {
                            if (domain.startsWith(word)) {
                                items.add(domain);
                            }
                        }
                        for (String domain : localEmails.otherDomains) {
                            if (domain.startsWith(word)) {
                                items.add(domain);
                            }
                        }
                    }
                }
            // no '@' typed yet: offer all common domains
            } else {
                items.addAll(localEmails.commonDomains);
            }
        }
        // The list view is refreshed even when nothing matched.
        notifyDataSetChanged();
        return items.size() > 0;
    }


    @Override
    public int getCount() {
        // If items is null, the count is 0 instead of an exception.
        if(items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if(items != null) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Reuses the recycled row's ViewHolder, so findViewById runs only when a row is first
        // inflated.
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutIdRes.xn_item_email_association, null, false);
            holder = new ViewHolder();
            holder.text = view.findViewById(ViewIdRes.item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // name is the local part: the text before the first '@', or the whole query if it has
        // none.
        String name = query.contains("@") ? query.substring(0,query.indexOf("@")) : query.substring(0,query.length());
        // indent ends up as the index of "@" in the displayed text: the length of name plus one
        // for each line break added.
        int indent = name.length();

        // wraparound
        StringBuilder builder = new StringBuilder();
        // Breaks name after characters 25, 50 and 75, with at most three breaks. Any text past
        // that stays on the last line. For a 30-character name this gives 25 characters, "\n",
        // then 5 more, with indent 31.
        int length = name.length();
        int end = 0;
        if(name.length() > 24){
            end = 25;
            builder.append(name.substring(0, end));
            builder.append("\n");
            indent+=1;
        }

        if(name.length() > 49 ){
            builder.append(name.substring(25,50));
            builder.append("\n");
            end = 50;
            indent+=1;
        }
        if(name.length() > 74){
            builder.append(name.substring(50,75));
            builder.append("\n");
            end = 75;
            indent+=1;
        }

        if(end < name.length()){
            builder.append(name.substring(end,length));
        }

        try {
            String subText = items.get(position);
            SpannableString span = new SpannableString(builder.toString() + "@" + subText);
            // Only "@" and the domain are colored with the primary text color. The local part
            // keeps the row's default color.
            span.setSpan(new ForegroundColorSpan(context.getColor(ColorRes2.os_text_primary_color)), indent, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.text.setText(span);
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }

        return view;
    }


    public class ViewHolder {
        public TextView text;
    }

}
