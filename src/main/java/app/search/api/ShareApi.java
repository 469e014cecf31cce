package app.search.api;

import app.search.share.ShareModel.BusStationShare;
import app.search.share.ShareModel.PoiShare;
import app.search.share.ShareModel.RouteShare;
import app.search.share.ShareModel.ShareListener;
import app.search.share.ShareModel.ShareRequest;

import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.core.PoiItem;

public interface ShareApi {

    String createShareUrl(ShareRequest shareRequest)
            throws com.amap.api.services.core.AMapException;

    String createLocationShareUrl(LatLonSharePoint sharePoint) throws com.amap.api.services.core.AMapException;

    String createPoiItemShareUrl(PoiItem item) throws com.amap.api.services.core.AMapException;

    void setShareListener(ShareListener listener);

    void createBusStationShareUrlAsync(BusStationShare shareBusStation);

    void createRouteShareUrlAsync(RouteShare shareRoute);

    void createPoiShareUrlAsync(PoiShare sharePoi);

    String createBusStationShareUrl(BusStationShare shareBusStation)
            throws com.amap.api.services.core.AMapException;

    String createRouteShareUrl(RouteShare shareRoute)
            throws com.amap.api.services.core.AMapException;

    String createPoiShareUrl(PoiShare sharePoi)
            throws com.amap.api.services.core.AMapException;

    void cancelShareRequest(ShareRequest shareRequest);

    void cancelLocationShare(LatLonSharePoint sharePoint);

    void cancelPoiItemShare(PoiItem item);
}
