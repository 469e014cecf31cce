package app.search.nearby;

import java.util.ArrayList;
import java.util.List;

/**
 * <strong>功能简介</strong>
 * <p> 附近搜索结果类
 * <p>其中包含{@link NearbyItem}列表，
 * 也可根据{@link NearbyResult#getItems()}来获得
 * <p>用户数量{@link NearbyResult#getCount()}
 */
public class NearbyResult {
	private List<NearbyItem> items = new ArrayList<NearbyItem>();
	private int count = 0;
	
	/**
	 * 获得附近信息的NearbyItem列表
	 */
	public List<NearbyItem> getItems() {
		return items;
	
	}
	
	/**
	 * 获得附近用户数量
	 */
	public int getCount() {
		return count;
	}

   /**
    * 设置 附近信息的NearbyItem列表，同时更新数量
	 */
	public void setItems(List<NearbyItem> items) {
		this.items = items;
		this.count = items.size();
	} 
	
}
