/*
 * Supplies the rows of a navigation drawer list from parallel arrays of string resource ids, icon
 * resource ids and optional counts, one row per string entry. Because getView recycles row views,
 * each call resets everything it changes: the free-minutes highlight is undone on other rows by
 * restoring the text colors cached in the TextView tag and clearing the icon filter.
 */
package com.quavavex.quavavex;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Provides views for each of the entries in the navigation drawer.
 */
public class NavDrawerAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Parallel arrays indexed by list position; icons and counts must be at least as long as
     * strings, or getView throws for the extra rows.
     */
    private final int[] strings, icons;
    /**
     * A null entry hides that row's count badge.
     */
    private final Integer[] counts;

    public NavDrawerAdapter(LayoutInflater inflater, int[] strings, int[] icons, Integer[] counts) {
        this.inflater = inflater;
        this.strings = strings;
        this.icons = icons;
        this.counts = counts;
    }

    @Override
    public int getCount() {
        return strings.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the string resource id boxed as an Integer, not the resolved text.
        return strings[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_nav_list_item, parent, false);
        }

        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
        icon.setImageResource(icons[position]);

        TextView text = (TextView) convertView.findViewById(R.id.text);
        text.setText(strings[position]);
        // Keep the layout's own text colors so a recycled highlighted row can be restored.
        if (text.getTag() == null) {
            text.setTag(text.getTextColors());
        }

        TextView count = (TextView) convertView.findViewById(R.id.count);

        // Matches by resource id, not by text; the same color tints both text and icon, and
        // SRC_ATOP keeps the icon's shape.
        if (strings[position] == R.string.free_minutes) {
            int color = convertView.getContext().getResources().getColor(R.color.primaryButton);
            text.setTextColor(color);
            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            text.setTextColor((ColorStateList) text.getTag());
            icon.clearColorFilter();
        }

        count.setVisibility(counts[position] == null ? View.GONE : View.VISIBLE);
        if (counts[position] != null) {
            count.setText(counts[position].toString());
        }

        return convertView;
    }
}
