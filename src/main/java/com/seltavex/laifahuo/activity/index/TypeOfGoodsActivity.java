/*
 * Lists cargo types in a single-column RecyclerView and returns the one picked to the caller.
 * onCreate builds the list and adapter, then requests cargo data through GetCargo and hands the
 * response to GoodsTypeCallback. Each bound row gets a GoodsTypeItemClickListener holding the
 * adapter and its position. finishWithResult sends the chosen type back and closes the screen.
 */
package com.seltavex.laifahuo.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class TypeOfGoodsActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;
    RecyclerView recyclerView;
    /**
     * The adapter binds from this same list instance, so rows show whatever it holds once the
     * adapter is notified.
     */
    List<String> typeList;
    TypeAdapter adapter;

    LoadingDialog loadingDialog;

    private void fetchData() {
        // Skips showing the loading dialog if the activity is already finishing; the request is
        // sent either way.
        if (!isFinishing()) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.showIfNotShowing(TypeOfGoodsActivity.this);
            }
        }
        Api.GetCargo apiClient = new Api.GetCargo(TypeOfGoodsActivity.this);
        apiClient.execute(new GoodsTypeCallback(TypeOfGoodsActivity.this));
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        backButton.setOnClickListener(this);
        typeList = new ArrayList<>();
        adapter = new TypeAdapter(TypeOfGoodsActivity.this, typeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TypeOfGoodsActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_of_goods);
        loadingDialog = new LoadingDialog(this, false, "正在加载数据...");
        initViews();
        fetchData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }

    void finishWithResult(String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        // The result code is 111 rather than RESULT_OK, so the caller must test for 111. The
        // chosen text is under the "type" extra.
        setResult(111, intent);
        finish();
    }

    class TypeAdapter extends RecyclerView.Adapter {
        List<String> types;
        Activity context;
        /**
         * Position of the highlighted row. -1 matches no position, so no row is marked until this
         * value changes.
         */
        int selectedPosition = -1;

        public TypeAdapter(Activity context, List<String> types) {
            this.types = types;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Counts the types field, while binding reads the outer typeList; both refer to the
            // list passed in initViews.
            return types.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type_goods, parent, false);
            return new TypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TypeViewHolder viewHolder = (TypeViewHolder) holder;
            viewHolder.nameText.setText(typeList.get(position));
            // Rows are recycled, so both branches set the colour and the icon. Otherwise a reused
            // view could keep the highlight of an earlier row.
            if (position == selectedPosition) {
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.deputy_color));
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_333));
                viewHolder.selectIcon.setVisibility(View.GONE);
            }

            // A new listener on each bind captures the position this view currently shows.
            viewHolder.itemView.setOnClickListener(new GoodsTypeItemClickListener(this, position));
        }

        public class TypeViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            ImageView selectIcon;

            public TypeViewHolder(View itemView) {
                super(itemView);
                // Finds the name text and select icon once per holder rather than on every bind.
                nameText = (TextView) itemView.findViewById(R.id.tv_name);
                selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
            }
        }
    }
}
