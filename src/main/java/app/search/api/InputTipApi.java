package app.search.api;

import com.amap.api.services.help.Tip;

import java.util.ArrayList;

public interface InputTipApi {

    com.amap.api.services.help.InputtipsQuery getQuery();

    void setListener(com.amap.api.services.help.Inputtips.InputtipsListener listener);

    void setQuery(com.amap.api.services.help.InputtipsQuery query);

    void requestInputTips(String keywords, String cityCode) throws com.amap.api.services.core.AMapException;

    void requestInputTipsInCity(String keywords, String cityCode, String cityLimit) throws com.amap.api.services.core.AMapException;

    void requestInputTipsAsync();

    ArrayList<Tip> getInputTips() throws com.amap.api.services.core.AMapException;
}
