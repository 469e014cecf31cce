package app.search.share;

/**
 * 短串分享的请求类型与回调接口
 */
public class ShareModel {

	/**
	 * 导航分享请求
	 */
	public static class ShareRequest {
	}

	/**
	 * 公交路线分享请求
	 */
	public static class BusStationShare {
	}

	/**
	 * 驾车、步行路线分享请求
	 */
	public static class RouteShare {
	}

	/**
	 * POI分享请求
	 */
	public static class PoiShare {
	}

	/**
	 * 分享短串生成的回调接口
	 */
	public interface ShareListener {
	}
}
