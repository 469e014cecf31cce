package app.core.impl;

import android.content.Context;
import android.os.Handler;

import app.search.api.NearbyApi;
import app.search.nearby.NearbyRequest;
import app.search.nearby.NearbyRequestSource;
import app.search.nearby.NearbyResult;
import app.search.nearby.NearbySearch;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.nearby.NearbyCloud;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 附近搜索的实现：上传位置到附近云图，并按中心点、半径和时间范围搜索附近用户。
 * 访问附近云图在后台线程进行，结果和上传回执在主线程回调给监听接口。
 */
public class NearbySearchImpl implements NearbyApi {

	// 成功
	private static final int CODE_SUCCESS = 1000;
	// 参数非法
	private static final int CODE_INVALID_PARAMETER = 1901;
	// 用户ID非法（只能是字母、数字、下划线或横线，不超过32位）
	private static final int CODE_USERID_ILLEGAL = 2201;
	// 上传的位置为空
	private static final int CODE_LOCATION_ERROR = 2204;
	// 连续上传的间隔（毫秒）
	private static final long UPLOAD_INTERVAL = 7000;

	private final Handler handler;
	// 访问附近云图的后台线程，按提交顺序执行，空闲一分钟后退出
	private final ThreadPoolExecutor worker = new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
	private final List<NearbySearch.NearbyListener> listeners = new ArrayList<>();
	private NearbyRequestSource source;
	private String apiKey;

	private final Runnable uploadTask = new Runnable() {
		@Override
		public void run() {
			upload(source.getRequest());
			handler.postDelayed(this, UPLOAD_INTERVAL);
		}
	};

	public NearbySearchImpl(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	@Override
	public NearbyResult search(NearbySearch.NearbyQuery query) throws AMapException {
		if (query == null || query.getCenter() == null) {
			throw new AMapException("搜索的中心点为空", CODE_INVALID_PARAMETER);
		}
		NearbyResult result = new NearbyResult();
		result.setItems(NearbyCloud.around(apiKey, query.getCenter(), query.getRadius(), query.getTimeRange()));
		return result;
	}

	@Override
	public void searchAsync(final NearbySearch.NearbyQuery query) {
		worker.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final NearbyResult result = search(query);
					handler.post(new Runnable() {
						@Override
						public void run() {
							for (NearbySearch.NearbyListener listener : new ArrayList<>(listeners)) {
								listener.onSearchResult(result, CODE_SUCCESS);
							}
						}
					});
				} catch (final AMapException e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							for (NearbySearch.NearbyListener listener : new ArrayList<>(listeners)) {
								listener.onSearchResult(null, e.getErrorCode());
							}
						}
					});
				}
			}
		});
	}

	@Override
	public void uploadNearbyInfo(final NearbyRequestSource source, int type) {
		if (type == NearbySearch.TYPE_ONCE) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					upload(source.getRequest());
				}
			});
		} else {
			this.source = source;
			start();
		}
	}

	/**
	 * 设置start()连续上传的附近信息
	 */
	@Override
	public void setUploadInfo(final NearbyRequest info) {
		source = new NearbyRequestSource() {
			@Override
			public NearbyRequest getRequest() {
				return info;
			}
		};
	}

	@Override
	public void start() {
		handler.removeCallbacks(uploadTask);
		if (source != null) {
			handler.post(uploadTask);
		}
	}

	@Override
	public void stop() {
		handler.removeCallbacks(uploadTask);
	}

	@Override
	public void setApiKey(String key) {
		apiKey = key;
	}

	@Override
	public void addListener(NearbySearch.NearbyListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void removeListener(NearbySearch.NearbyListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void destroy() {
		stop();
		listeners.clear();
		source = null;
	}

	private void upload(final NearbyRequest request) {
		worker.execute(new Runnable() {
			@Override
			public void run() {
				int code = CODE_SUCCESS;
				if (request == null || request.getCenter() == null) {
					code = CODE_LOCATION_ERROR;
				} else if (request.getQueryId() == null || !request.getQueryId().matches("[A-Za-z0-9_-]{1,32}")) {
					code = CODE_USERID_ILLEGAL;
				} else {
					NearbyCloud.upload(apiKey, request);
				}
				final int result = code;
				handler.post(new Runnable() {
					@Override
					public void run() {
						for (NearbySearch.NearbyListener listener : new ArrayList<>(listeners)) {
							if (result == CODE_SUCCESS) {
								listener.onUploadResult(result);
							} else {
								listener.onUploadError(result);
							}
						}
					}
				});
			}
		});
	}
}
