package com.github.promeg.pinyinhelper;

import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

/**
 * Stand-in for TinyPinyin (not served): the city list it set up for is a plain list in the
 * order given (see me.yokeyword.indexablerv), so there is nothing to convert to pinyin.
 */
public class Pinyin {

    public static class Config {
        public Config with(CnCityDict dict) {
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
    }
}
