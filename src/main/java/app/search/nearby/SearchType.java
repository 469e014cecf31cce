package app.search.nearby;

/**
 * 附近的搜索方式
 */
public enum SearchType {
    /**
     * 直线距离
     */
    DISTANCE_SEARCH,
    /**
     * 驾车距离
     */
    DRIVING_DISTANCE_SEARCH
} // end SearchType
