package com.seltavex.laifahuo.bean;

/**
 * 多选列表项（车型、车长）
 */
public class MultipleSelectionBean {

    private String text;
    private boolean select;

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
