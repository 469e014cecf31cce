package me.yokeyword.indexablerv;

/**
 * Stand-in for indexablerecyclerview's IndexableEntity (not served): an item that a
 * city list sorts and indexes by one text field.
 */
public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyinField);
}
