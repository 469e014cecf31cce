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

import me.yokeyword.indexablerv.g_2;

class CityAdapter extends g_2<String> {
    final CityPickerActivity activity;
    CityAdapter(CityPickerActivity activity, String indexBarDataSource, String indexBarTopSuspensionStr, List<String> mData) {
        super(indexBarDataSource, indexBarTopSuspensionStr, mData);
        this.activity = activity;
    }

    @Override
    public RecyclerView.y a(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_location_city, parent, false);
        return new LocationViewHolder(view);
    }
    @Override
    public void a(RecyclerView.y h, String city) {
        LocationViewHolder holder = (LocationViewHolder) h;
        holder.tvLocation.setText(AppConfig.currentLocation);
        holder.llLocation.setOnClickListener(new CityNameClickListener(this, holder));
        holder.llCountry.setOnClickListener(new ClearCityClickListener(this));
    }

    @Override
    public int c() {
        return 0;
    }

    class LocationViewHolder extends RecyclerView.y {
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
