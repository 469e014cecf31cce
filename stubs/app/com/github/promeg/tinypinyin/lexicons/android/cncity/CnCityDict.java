package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

/** Stand-in for TinyPinyin's city-name dictionary (not served); see com.github.promeg.pinyinhelper.Pinyin. */
public class CnCityDict {

    private static final CnCityDict INSTANCE = new CnCityDict();

    public static CnCityDict getInstance(Context context) {
        return INSTANCE;
    }
}
