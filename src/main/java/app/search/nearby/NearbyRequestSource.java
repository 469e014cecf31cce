package app.search.nearby;

/**
 * 附近信息上传请求的来源，提供NearbyRequest
 */
public interface NearbyRequestSource {

	NearbyRequest getRequest(); 
}
