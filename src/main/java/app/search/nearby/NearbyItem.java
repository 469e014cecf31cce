package app.search.nearby;

import com.amap.api.services.core.LatLonPoint;

public class NearbyItem {
	private String userId;
	private LatLonPoint center;
	private long uploadTime;
	private int retryCount;
	private int errorCode;
	
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setRetryCount(int count) {
		this.retryCount = count;
	}
	public LatLonPoint getCenter() {
		return center;
	}
	public long getUploadTime() {
		return uploadTime;
	}
	public String getUserId() {
		return userId;
	}
	public void setCenter(LatLonPoint center) {
		this.center = center;
	}
	public int getRetryCount() {
		return retryCount;
	}
	public void setUploadTime(long timestamp) {
		this.uploadTime = timestamp;
	}
	public void setErrorCode(int code) {
		this.errorCode = code;
	}
	public int getErrorCode() {
		return errorCode;
	}
}
