/*
 * Shows a city list and applies the chosen city according to the host activity's "title" extra.
 * The host hands over the cities through setCities after the view exists, and setCities builds a
 * CityAdapter over a copy of them. Filter queries that arrive earlier are kept in pendingQuery,
 * lowercased, and applied once the list arrives. Filtering and clicks go through CityFilter and
 * CityClickListener, which receive the adapter. applyResult ends by finishing the activity.
 */
package com.seltavex.laifahuo.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.bean.CityEntity;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment
{
    /**
     * The adapter's own cities list shadows the fragment's and is filled from it once, at
     * construction.
     */
    class CityAdapter extends RecyclerView.Adapter<SearchFragment.CityAdapter.CityViewHolder>
        implements Filterable
    {

        List<CityEntity> cities;
        /**
         * Holds the same instance as SearchFragment.this.
         */
        final SearchFragment searchFragment = SearchFragment.this;

        @Override
        public Filter getFilter()
        {
            return new CityFilter(this);
        }

        @Override
        public int getItemCount()
        {
            return cities.size();
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, int position)
        {
            holder.nameView.setText(cities.get(position).getName());
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            CityViewHolder holder = new CityViewHolder(LayoutInflater.from(SearchFragment.this.getActivity()).inflate(R.layout.item_city, parent, false));
            holder.itemView.setOnClickListener(new CityClickListener(this, holder));
            return holder;
        }

        public CityAdapter()
        {
            cities = new ArrayList<>();
            cities.clear();
            cities.addAll(SearchFragment.this.cities);
        }

        class CityViewHolder extends RecyclerView.ViewHolder
        {

            private TextView nameView;

            public CityViewHolder(View view)
            {
                super(view);
                nameView = (TextView)view.findViewById(R.id.tv_name);
            }
        }

    }


    public SearchFragment()
    {
    }

    /**
     * Compares the title extra with three fixed strings. The first stores the name in
     * AppConfig.startCity, the second in AppConfig.endCity, and the third returns it as the
     * "result" extra with result code 111. With no title or no match nothing is stored, and the
     * activity finishes in every case.
     */
    void applyResult(String cityName)
    {
        if (getActivity().getIntent().getStringExtra("title") != null)
        {
            if (getActivity().getIntent().getStringExtra("title").equals("\u8D77\u59CB\u5730"))
            {
                AppConfig.startCity = cityName;
            } else
            if (getActivity().getIntent().getStringExtra("title").equals("\u76EE\u7684\u5730"))
            {
                AppConfig.endCity = cityName;
            } else
            if (getActivity().getIntent().getStringExtra("title").equals("\u9009\u62E9\u57CE\u5E02"))
            {
                Intent intent = new Intent();
                intent.putExtra("result", cityName);
                getActivity().setResult(111, intent);
            }
        }
        getActivity().finish();
    }

    /**
     * Before setCities the list is null, so only the latest query is kept. After that, an empty
     * query does nothing and leaves the last filter in place.
     */
    public void filter(String query)
    {
        if (cities == null)
        {
            pendingQuery = query.toLowerCase();
            return;
        }
        if (!TextUtils.isEmpty(query))
        {
            cityAdapter.getFilter().filter(query.toLowerCase());
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // cityRecycler is only set here, so setCities must be called after the view is created.
        View view = inflater.inflate(R.layout.fragment_search_city, container, false);
        noResultView = (TextView)view.findViewById(R.id.tv_no_result);
        cityRecycler = (RecyclerView)view.findViewById(R.id.recy);
        return view;
    }

    public void setCities(List<CityEntity> list)
    {
        cities = list;
        cityAdapter = new CityAdapter();
        cityRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        cityRecycler.setHasFixedSize(true);
        cityRecycler.setAdapter(cityAdapter);
        if (pendingQuery != null)
        {
            cityAdapter.getFilter().filter(pendingQuery);
        }
    }

    private RecyclerView cityRecycler;
    private CityAdapter cityAdapter;
    List<CityEntity> cities;
    private String pendingQuery;
    TextView noResultView;
}
