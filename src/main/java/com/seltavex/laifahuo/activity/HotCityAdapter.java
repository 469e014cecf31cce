/*
 * Header adapter for the city picker whose content row is a fixed layout of six city buttons
 * instead of rows built from its data. Each bind gives every button its own click listener built
 * with this adapter, so clicks are handled through the adapter, which keeps a reference to the
 * picker. The entity string passed in is never read, so only the size of the data list matters.
 */
package com.seltavex.laifahuo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltavex.laifahuo.R;

import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

class HotCityAdapter extends IndexableHeaderAdapter<String>{

    /**
     * The picker supplies the context used to inflate the row layout.
     */
    final CityPickerActivity activity;

    HotCityAdapter(CityPickerActivity activity, String index, String title, List<String> data) {
        super(index, title, data);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hot_city, parent, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, String entity) {
        HotCityViewHolder hotHolder=(HotCityViewHolder)holder;
        // The listeners are created again on every bind, replacing any set by an earlier bind of a
        // reused holder.
        hotHolder.beijingText.setOnClickListener(new BeijingClickListener(this));
        hotHolder.shanghaiText.setOnClickListener(new ShanghaiClickListener(this));
        hotHolder.guangzhouText.setOnClickListener(new GuangzhouClickListener(this));
        hotHolder.shenzhenText.setOnClickListener(new ShenzhenClickListener(this));
        hotHolder.hangzhouText.setOnClickListener(new HangzhouClickListener(this));
        hotHolder.nanjingText.setOnClickListener(new NanjingClickListener(this));
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    /**
     * The six button views are looked up once when the row is inflated and reused on each bind.
     */
    class HotCityViewHolder extends RecyclerView.ViewHolder {
        TextView beijingText;
        TextView shanghaiText;
        TextView guangzhouText;
        TextView shenzhenText;
        TextView hangzhouText;
        TextView nanjingText;

        public HotCityViewHolder(View itemView) {
            super(itemView);
            beijingText=(TextView)itemView.findViewById(R.id.tv_beijing);
            shanghaiText=(TextView)itemView.findViewById(R.id.tv_shanghai);
            guangzhouText=(TextView)itemView.findViewById(R.id.tv_guangzhou);
            shenzhenText=(TextView)itemView.findViewById(R.id.tv_shenzhen);
            hangzhouText=(TextView)itemView.findViewById(R.id.tv_hangzhou);
            nanjingText=(TextView)itemView.findViewById(R.id.tv_nanjing);
        }
    }
}
