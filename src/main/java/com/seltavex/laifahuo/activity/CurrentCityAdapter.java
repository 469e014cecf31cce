/*
 * Supplies the single current-location header row for CityPickerActivity's indexable city list.
 * The row always shows AppConfig.cityName, not the data item it is bound with. Taps on its
 * location area and country area go to listeners that receive this adapter.
 */
package com.seltavex.laifahuo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

class CurrentCityAdapter extends IndexableHeaderAdapter<String> {
    final CityPickerActivity activity;
    CurrentCityAdapter(CityPickerActivity activity, String index, String title, List<String> data) {
        super(index, title, data);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // The row is inflated with the activity as context and is not attached to parent, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_location_city, parent, false);
        return new LocationViewHolder(view);
    }
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, String city) {
        LocationViewHolder holder = (LocationViewHolder) viewHolder;
        // The city argument is ignored and the text comes from shared config, so every rebind
        // shows the latest value.
        holder.tvLocation.setText(AppConfig.cityName);
        // Fresh listeners are created on every bind, and the name listener also gets the holder so
        // it can reach the row's views.
        holder.llLocation.setOnClickListener(new CityNameClickListener(this, holder));
        holder.llCountry.setOnClickListener(new ClearCityClickListener(this));
    }

    @Override
    public int getItemViewType() {
        // This header reports 0 as the type of its only row.
        return 0;
    }

    /**
     * Holds the location row's three views, looked up once when the holder is created.
     */
    class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView tvLocation;
        LinearLayout llCountry, llLocation;

        public LocationViewHolder(View itemView) {
            super(itemView);
            tvLocation = itemView.findViewById(R.id.tv_location);
            llCountry = itemView.findViewById(R.id.llt_country);
            llLocation = itemView.findViewById(R.id.llt_location);
        }
    }
}
