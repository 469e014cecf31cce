package me.yokeyword.indexablerv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for indexablerecyclerview's IndexableLayout (not served): a plain list, without the
 * letter index, of the header rows and then the adapter's items in the order given.
 */
public class IndexableLayout extends FrameLayout {

    private final RecyclerView recyclerView;
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private IndexableAdapter adapter;
    private final Rows rows = new Rows();

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(rows);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
    }

    public void setOverlayStyle_Center() {
    }

    public void setAdapter(IndexableAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter header) {
        headers.add(header);
        header.layout = this;
        refresh();
    }

    void refresh() {
        rows.notifyDataSetChanged();
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            int count = adapter == null ? 0 : adapter.items.size();
            for (IndexableHeaderAdapter header : headers) {
                count += header.items.size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            for (int h = 0; h < headers.size(); h++) {
                if (position < headers.get(h).items.size()) {
                    return h + 1;
                }
                position -= headers.get(h).items.size();
            }
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == 0 ? adapter.onCreateContentViewHolder(parent) : headers.get(viewType - 1).onCreateContentViewHolder(parent);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            int index = position;
            for (IndexableHeaderAdapter header : headers) {
                if (index < header.items.size()) {
                    header.onBindContentViewHolder(holder, header.items.get(index));
                    return;
                }
                index -= header.items.size();
            }
            final EntityWrapper item = (EntityWrapper) adapter.items.get(index);
            adapter.onBindContentViewHolder(holder, (IndexableEntity) item.getData());
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.contentClickListener != null) {
                        adapter.contentClickListener.onItemClick(v, item.getOriginalPosition(), position, item.getData());
                    }
                }
            });
        }
    }
}
