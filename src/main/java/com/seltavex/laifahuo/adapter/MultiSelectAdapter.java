/*
 * Shows a list of checkable options for a ListView and keeps each option's select flag in step
 * with its checkbox. getView reuses convertView through a CheckHolder tag, sets the check state
 * through bindCheckState, and attaches a SelectToggleListener that flips the item's flag on click.
 * In mode 0 the check state comes from the whitespace-separated AppConfig.savedTrucksLength and
 * savedTrucksType strings, and the result is written back into the item. In any other mode it
 * mirrors the item's own flag.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.bean.MultipleSelectionBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class MultiSelectAdapter extends BaseAdapter {
    /**
     * Filled with a copy of the constructor's list, so adding or removing items in the caller's
     * list does not affect this one, though the beans are shared. It is public so
     * SelectToggleListener can read it.
     */
    public ArrayList<MultipleSelectionBean> items = new ArrayList<>();
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Static, so all instances share one map; each construction replaces it, and getSelectedMap
     * returns the map from the most recent construction.
     */
    private static HashMap<Integer, Boolean> selectedMap;
    private int mode;

    public MultiSelectAdapter(ArrayList<MultipleSelectionBean> list, Context context, int mode) {
        this.context = context;
        this.items.clear();
        this.items.addAll(list);
        this.mode = mode;
        inflater = LayoutInflater.from(context);
        selectedMap = new HashMap<>();
        init();
    }

    private void init() {

    }

    public static HashMap<Integer, Boolean> getSelectedMap() {
        return selectedMap;
    }

    public void clearSelectedMap() {
        if (selectedMap != null) {
            selectedMap.clear();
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
        // The position doubles as the id, so ids are not stable if items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckHolder itemHolder;
        if (convertView == null) {
            itemHolder = new CheckHolder();
            convertView = inflater.inflate(R.layout.item_fill_in_information, null);
            itemHolder.checkBox = (CheckBox) convertView.findViewById(R.id.text);
            convertView.setTag(itemHolder);
        }
        else {
            itemHolder = (CheckHolder) convertView.getTag();
        }
        bindCheckState(itemHolder, position);
        itemHolder.checkBox.setText(items.get(position).getText());
        // A fresh listener is made on every getView because a recycled checkbox must toggle the
        // item at its new position.
        itemHolder.checkBox.setOnClickListener(new SelectToggleListener(this, position));
        return convertView;
    }

    static class CheckHolder {
        CheckBox checkBox;
    }

    private void bindCheckState(CheckHolder holder, int position) {
        // In mode 0, savedTrucksLength "4.2 6.8" checks an item with text "6.8" and sets its flag.
        // An item found in neither string is unchecked and its flag is cleared, so on each rebind
        // the saved strings override any toggled flag.
        if (mode == 0) {
            String[] train_long = AppConfig.savedTrucksLength.split("\\s+");
            String[] train_type = AppConfig.savedTrucksType.split("\\s+");
            for (int i = 0; i < train_long.length; i++) {
                if (items.get(position).getText().equals(train_long[i])) {
                    items.get(position).setSelect(true);
                    holder.checkBox.setChecked(true);
                    return;
                }
            }
            for (int i = 0; i < train_type.length; i++) {
                if (items.get(position).getText().equals(train_type[i])) {
                    items.get(position).setSelect(true);
                    holder.checkBox.setChecked(true);
                    return;
                }
            }
            items.get(position).setSelect(false);
            holder.checkBox.setChecked(false);
        }
        else {
            // Outside mode 0, the checkbox simply mirrors the item's stored flag.
            if (items.get(position).isSelect()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }
    }
}
