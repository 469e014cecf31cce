package me.yokeyword.indexablerv;

import java.util.List;

/** Stand-in for indexablerecyclerview's SimpleHeaderAdapter (not served): a header that takes more rows. */
public abstract class SimpleHeaderAdapter<T> extends IndexableHeaderAdapter<T> {

    public SimpleHeaderAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }

    public void addDatas(List<T> datas) {
        items.addAll(datas);
        if (layout != null) {
            layout.refresh();
        }
    }
}
