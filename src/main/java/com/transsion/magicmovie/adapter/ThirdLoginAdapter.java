/*
 * Shows a fixed set of sign-in buttons whose labels, order and count all come from LABELS; a tap
 * reports position 0 for the first label and 1 for the second to the OnItemClickListener. Each
 * button is a TextView built in code rather than inflated from a layout.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.transsion.components.utils.DimenUtils;
import com.transsion.magicshow.R;

/** The other ways to sign in, one button each: position 0 Facebook, 1 Google. */
public class ThirdLoginAdapter extends RecyclerView.Adapter<ThirdLoginAdapter.Holder> {
    private static final int[] LABELS = {R.string.facebook, R.string.google};

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private OnItemClickListener listener;

    public ThirdLoginAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView button = new TextView(context);
        // 12dp of padding on every side, converted to pixels for the current screen.
        int padding = DimenUtils.dp2px(context, 12);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.tr_btn_line);
        return new Holder(button);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.label.setText(LABELS[position]);
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and matches the index into LABELS used when
                // binding.
                if (listener != null) listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return LABELS.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView label;

        Holder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
