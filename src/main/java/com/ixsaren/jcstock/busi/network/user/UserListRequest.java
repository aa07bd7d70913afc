package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class UserListRequest extends RetryPostRequest
{
	private final static String USER_LIST_PATH = "/user/getuserlist";
	
	/**
	 * The defaults 0 and 5 are always overwritten, because the only constructor sets both fields.
	 */
	private int offset = 0;
	private int maxItems = 5;
	
	public UserListRequest(GetUserListResponse responseHandler, int offset, int maxItems,ClientInfo clientInfo)
	{
		super(USER_LIST_PATH, responseHandler,clientInfo);
		// clientInfo is stored in the inherited userInfo field as well as being passed to super.
		this.userInfo=clientInfo;
		this.offset = offset;
		this.maxItems = maxItems;
	}
	
	@Override
	protected String buildBody()
	{
		Header reqHead = getHeader();

		// For example, offset 10 and maxItems 5 produce an InfoGetParameter with offset 10 and
		// maxItems 5. No bounds are checked, so zero or negative values are sent as given.
		InfoGetParameter  infoGet=new InfoGetParameter();

		infoGet.setMaxItems(this.maxItems);
		infoGet.setOffset(this.offset);
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", reqHead);
		params.put("request_data", infoGet);
		
		return toJson(params);
	}
}
