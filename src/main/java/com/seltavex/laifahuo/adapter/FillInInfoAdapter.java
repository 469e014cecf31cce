/*
 * List adapter that shows each string of a list as the text of a CheckBox row inflated from
 * item_fill_in_information. Rows are reused through a ViewHolder kept in the view's tag. Clicks go
 * to a CheckClickListener built with this adapter, and checked states live in a static map that
 * other code reads through getCheckedStates.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.seltavex.laifahuo.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FillInInfoAdapter extends BaseAdapter {
    /**
     * Static, so one map is shared by all instances and replaced with an empty one each time an
     * adapter is constructed; getCheckedStates returns the map of the most recently built adapter.
     */
    private static HashMap<Integer, Boolean> checkedStates;
    private Context context;
    private LayoutInflater inflater = null;
    private ArrayList<String> items;

    public FillInInfoAdapter(ArrayList<String> items, Context context) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        checkedStates = new HashMap<>();
        initCheckedStates();
    }

    public static HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    private void initCheckedStates() {
        for (int i = 0; i < items.size(); i++) {
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // stored in the tag; otherwise the cached CheckBox is reused and only its text and
        // listener are reset.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_fill_in_information, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.checkBox.setText(items.get(position));
        holder.checkBox.setOnClickListener(new CheckClickListener(this));
        return convertView;
    }


    static class ViewHolder {
        CheckBox checkBox;
    }
}
