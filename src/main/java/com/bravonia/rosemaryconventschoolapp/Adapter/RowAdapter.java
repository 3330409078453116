/*
 * A RecyclerView adapter over a list of string arrays. Each item view is a padded horizontal
 * LinearLayout built in code, and binding fills it with one TextView per cell. Taps are reported
 * through the Done callback as the row's position, so callers map that position back to whatever
 * list produced the rows.
 */
package com.bravonia.rosemaryconventschoolapp.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.rosemaryconventschoolapp.Utils.Common_Methods;

import java.util.List;

/**
 * One plain list: each row shows its cells side by side; a tap on a row hands its position on.
 */
public class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String[]> rows;
    private final Common_Methods.Done<Integer> onClick;

    public RowAdapter(List<String[]> rows, Common_Methods.Done<Integer> onClick) {
        this.rows = rows;
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setPadding(16, 16, 16, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // Item views are recycled, so the cells of the row shown before must go before this row's
        // cells are added; otherwise they would pile up.
        row.removeAllViews();
        for (String cell : rows.get(position)) {
            TextView text = new TextView(row.getContext());
            text.setText(cell);
            // Width 0 with weight 1 splits the row evenly: three cells each get a third.
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (onClick != null) {
            // The position is read from the holder at tap time, not captured at bind time, so it
            // is where the row sits when tapped.
            row.setOnClickListener((View v) -> onClick.done(holder.getLayoutPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
