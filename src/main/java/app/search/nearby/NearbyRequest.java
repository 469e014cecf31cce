package app.search.nearby;

import com.amap.api.services.core.LatLonPoint;

/**
 * 附近信息上传请求类，包含用户ID、位置点和上传类型
 */
public class NearbyRequest {

	private String queryId;
	
	private LatLonPoint center;
	
	private int type = 1;
	
	/**
	 * 设置当前位置点
	 */
	public void setCenter(LatLonPoint point) {
		center = point;
	}
	
	/**
	 * 获得当前位置点
	 * @return 返回LatLonpoint当前位置点参数
	 */
	public LatLonPoint getCenter() {
		return center;
	}

	/**
	 * 返回当前用户ID
	 */
	public String getQueryId() {
		return queryId;
	}

	/**
	 * 设置用户ID
	 */
	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}
	
	/**
	 * 获得当前上传类型
	 * @return 当前上传类型
	 */
	public int getType() {
		return type;
	}
	
	/**
	 * 设置当前上传类型，只接受0或1，其他值按1处理
	 */
	public void setType(int type) { 
		if (type == 0 || type == 1) {
			this.type = type;
		} else {
			this.type = 1;
		}
	}
}
