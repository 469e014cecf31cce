package app.search.nearby;

import android.content.Context;

import app.search.api.NearbyApi;
import app.core.impl.ErrorLogUtil;

import com.amap.api.services.core.LatLonPoint;

/**
 * 附近搜索，包括搜索和上传附近信息两大功能
 * 用来搜索指定附近范围内指定用户
 */
public class NearbySearch {

	private static NearbySearch instance = null;
	
	private NearbyApi implementation;

	/**
	 * 上传类型--点上传
	 */
	public static final int TYPE_ONCE = 0;
	/**
	 * 上传类型--连续上传
	 */
	public static final int TYPE_CONTINUOUS = 1;
	
	private NearbySearch(Context context) {
		if (implementation == null) {
			try {
				implementation = new app.core.impl.NearbySearchImpl(context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 获取该类的实例，context建议使用applicationContext
	 */
	public synchronized static NearbySearch getInstance(Context context) {
		if (instance == null) {
			instance = new NearbySearch(context);
		} 
		return instance;
	}
	
	
	/**
	 * 添加附近用户监听接口
	 */
	public synchronized void addListener(NearbyListener nearbyListener) {
		if (implementation != null) {
			implementation.addListener(nearbyListener);
		}
	}
	
	/**
	 * 停止
	 */
	public synchronized void stop() {
		if (implementation != null) {
			implementation.stop();
		}
	}

	/**
	 * 移除监听接口
	 */
	public synchronized void removeListener(NearbyListener nearbyListener) {
		if (implementation != null) {
			implementation.removeListener(nearbyListener);
		}
	}
	
	/**
	 * 销毁单例实例
	 */	
	public synchronized static void destroyInstance() {
		if (instance != null) {
			try {
				NearbySearch search = instance;
				synchronized (search) {
					if (search.implementation != null) {
						search.implementation.destroy();
					}
					search.implementation = null;
				}
			} catch (Throwable e) {
				ErrorLogUtil.log(e,"NearbySearch","destryoy");
			}
		}
		instance = null;
	}
	
	/**
	 * 开始
	 */
	public synchronized void start() {
		if (implementation != null) {
			implementation.start();
		}
	}
	
	/**
	 * 设置key
	 */
	public synchronized void setApiKey(String key) {
		if (implementation != null) {
			implementation.setApiKey(key);
		}
	}
	
	/**
	 * 上传附近信息
	 * @param requestSource		请求信息类
	 */
	public synchronized void uploadNearbyInfo(NearbyRequestSource requestSource, int type) {
		if (implementation != null) {
			implementation.uploadNearbyInfo(requestSource, type);
		}
	}
	

	/**
	 * 设置附近信息
	 */
	public synchronized void setUploadInfo(NearbyRequest nearbyRequest) {
		if (implementation != null) {
			implementation.setUploadInfo(nearbyRequest);
		}
	}

	/**
	 * 附近搜索功能
	 * @return NearbyResult对象
	 */
	public synchronized NearbyResult search(NearbyQuery nearbyQuery) throws com.amap.api.services.core.AMapException {

		if (implementation != null) {
			return implementation.search(nearbyQuery);
		} else {
			return null;
		}
	}
	
	/**
	 * 附近搜索功能异步方法
	 */
	public synchronized void searchAsync(NearbyQuery nearbyQuery) {
		if (implementation != null) {
			implementation.searchAsync(nearbyQuery);
		}
	}


	
	/**
	 * 附近信息result监听接口
	 */
	public interface NearbyListener {
		
		/**
		 * 附近搜索监听接口
		 */
		void onSearchResult(NearbyResult result, int errorCode);
		
		/**
		 * 上传结果
		 */
		void onUploadResult(int resultCode);
		
		/**
		 * 上传失败的监听接口
		 */
		void onUploadError(int errorCode);
	}
	
	/**
	 * 附近搜索查询类
	 */
	public static class NearbyQuery {
		private SearchType searchType = SearchType.DISTANCE_SEARCH;
		
		private LatLonPoint center;
		
		private int radius = 1000;
		
		private int timeRange = 30 * 60;
		
		private int queryType = 1;
		
		/**
		 * 设置中心点
		 */
		public void setCenter(LatLonPoint center) {
			this.center = center;
		}
		
		/**
		 * 设置半径，最大10000
		 */
		public void setRadius(int radius) {
			this.radius = radius > 10000 ? 10000 : radius;
		}
		
		/**
		 * 获得搜索半径
		 */
		public int getRadius() {
			return radius;
		}

		/**
		 * 获得筛选用户的时间范围（5-24*60*60）秒
		 * @return timeRange
		 */
		public int getTimeRange() {
			return timeRange;
		}
		
		/**
		 * 获得搜索类型
		 * @return 搜索类型代码
		 */
		public int getSearchTypeCode() {
			int searchtype = 0; 
			switch (searchType) {
			case DISTANCE_SEARCH:
				searchtype = 0;
				break;
			case DRIVING_DISTANCE_SEARCH:
				searchtype = 1;
				break;
			}
			return searchtype;
			
		}

		/**
		 * 获得中心点
		 */
		public LatLonPoint getCenter() {
			return center;
		}
		/**
		 * 获得queryType参数
		 */
		public int getQueryType() {
			return queryType;
		}
		
		/**
		 * 设置时间参数，限制在5到24*60*60秒之间
		 */
		public void setTimeRange(int timeRange) {
			int time = timeRange;
			if (timeRange < 5) {
				time = 5;
			} else if (timeRange > 24 * 60 * 60) {
				time = 24 * 60 * 60;
			}
			this.timeRange = time;
		}
		
		/**
		 * 设置搜索类型
		 */
		public void setSearchType(SearchType searchType) {
			this.searchType = searchType;
		}
		
		
		/**
		 * 设置queryType参数，只接受0或1，其他值按1处理
		 */
		public void setQueryType(int queryType) {
			if (queryType == 0 || queryType == 1) {
				this.queryType = queryType;
			} else {
				this.queryType = 1;
			}
		}
		
	}
}
