package app.search.api;

import com.amap.api.services.help.Tip;

import java.util.ArrayList;

public interface InputTipApi {

    com.amap.api.services.help.b_2 getQuery();

    void setListener(com.amap.api.services.help.a_2.a_3 listener);

    void setQuery(com.amap.api.services.help.b_2 query);

    void requestInputTips(String keywords, String cityCode) throws com.amap.api.services.core.a_2;

    void requestInputTipsInCity(String keywords, String cityCode, String cityLimit) throws com.amap.api.services.core.a_2;

    void requestInputTipsAsync();

    ArrayList<Tip> getInputTips() throws com.amap.api.services.core.a_2;
}
