/*
 * Backs a ListView that drills through three nested levels of CityEntity data: top entries, their
 * getCity lists, then the getArea strings of one city. The level field and the selected indices
 * decide what getCount and getView show. CityClickListener advances them on each tap and calls the
 * callback. setLevel lets callers move back up and forces a redraw.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.bean.CityEntity;

import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    public List<CityEntity> cities;
    /**
     * Ranges over 1 to 3; the selected indices are only read once level passes 1 or 2, so they
     * must point into the lists already shown.
     */
    int level = 1;
    int selectedProvince;
    int selectedCity;
    int selectedArea;
    OnCitySelectedListener callback;

    public CityListAdapter(List<CityEntity> cities, Context context) {
        this.context = context;
        this.cities = cities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Any level outside 1 to 3 yields 0 rows.
        return level == 1 ? cities.size() : (level == 2 ?
                cities.get(selectedProvince).getCity().size() : (level == 3 ?
                cities.get(selectedProvince).getCity().get(selectedCity).getArea().size() : 0));
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityItemHolder itemHolder;
        // Reuses the holder stored in the view's tag so recycled rows skip inflation and lookup.
        if (convertView == null) {
            itemHolder = new CityItemHolder();
            convertView = inflater.inflate(R.layout.item_city2, null);
            itemHolder.textView = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(itemHolder);
        }
        else {
            itemHolder = (CityItemHolder) convertView.getTag();
        }
        if (level == 1) {
            itemHolder.textView.setText(cities.get(position).getName());
        }
        else if (level == 2) {
            itemHolder.textView.setText(cities.get(selectedProvince).getCity().get(position).getName());
        }
        else if (level == 3) {
            itemHolder.textView.setText(cities.get(selectedProvince).getCity().get(selectedCity).
                    getArea().get(position));
        }
        // A new listener is attached on each bind so it carries the current position, not the one
        // the recycled view first had.
        convertView.setOnClickListener(new CityClickListener(this, position, itemHolder));
        return convertView;
    }

    static class CityItemHolder {
        TextView textView;
    }

    public interface OnCitySelectedListener {
        void onCitySelected(String text);
    }

    public CityListAdapter setOnCitySelectedListener(OnCitySelectedListener callback) {
        this.callback = callback;
        return null;
    }

    public void setLevel(int level) {
        this.level = level;
        notifyDataSetChanged();
    }

    public int getLevel() {
        return level;
    }
}
