/*
 * City entry for an indexable list. Its name doubles as the index key, and it also holds a pinyin
 * text and a list of nested CityBean sub-regions, each a name with a list of area names.
 */
package com.seltavex.laifahuo.bean;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class CityEntity implements IndexableEntity {
    private String name;
    private String pinyin;
    private List<CityBean> city;

    public CityEntity() {

    }

    public CityEntity(String cityName) {
        this.name = cityName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writing the index field replaces name itself, so getFieldIndexBy and getName always
        // return the same value.
        name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyinField) {
        // The pinyin index writer and setPinyin share one field, so whichever runs last wins.
        pinyin = pinyinField;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {
        /**
         * name : 市辖区
         * area : ["临安市"]
         */

        private String name;
        /**
         * area is a list of names; the sample holds a single entry.
         */
        private List<String> area;
        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
