/*
 * Feeds an indexable city list from the IndexableAdapter library, which calls the create and bind
 * methods for two kinds of rows: index headers holding a title string and content rows holding a
 * CityEntity. Each kind has its own layout and holder, and each bind method casts the holder to
 * the type its matching create method built.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.bean.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityIndexAdapter extends IndexableAdapter<CityEntity> {
    /**
     * Created once from the constructor's context and reused for every row inflated.
     */
    private LayoutInflater inflater;

    public CityIndexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_city, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexViewHolder indexHolder = (IndexViewHolder) holder;
        indexHolder.indexText.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        CityViewHolder cityHolder = (CityViewHolder) holder;
        cityHolder.nameText.setText(entity.getName());
    }

    /**
     * Holds the header text view found in item_index_city.
     */
    private class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;

        public IndexViewHolder(View view) {
            super(view);
            indexText =  view.findViewById(R.id.tv_index);
        }
    }

    /**
     * Holds the name text view found in item_city; only the entity's name is shown.
     */
    private class CityViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public CityViewHolder(View view) {
            super(view);
            nameText =  view.findViewById(R.id.tv_name);
        }
    }
}
