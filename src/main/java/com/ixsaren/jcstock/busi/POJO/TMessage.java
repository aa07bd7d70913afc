/*
 * Carries a code, two integer arguments, a payload, an error object and a url in public fields.
 * They are filled directly or through the setMessage overloads that the constructors call.
 */
package com.ixsaren.jcstock.busi.POJO;

public class TMessage
{
	public String timeStramp;
	public String uuid;
	public int what;
	public int arg1;
	public int arg2;
	public Object obj;
	/**
	 * 错误信息
	 */
	public Object errMsg;
	
	public String getErrorMessage()
	{
		// With no error object set, the message falls back to arg1; for example, arg1 = 3 gives
		// "3".
		if(errMsg == null)
			return String.valueOf(arg1);
		else
			return errMsg.toString();
	}

	public void setErrorMessage(Object errMsg)
	{
		this.errMsg = errMsg;
	}
	public void setMessage(int what, int arg1, int arg2, Object obj, Object errMsg)
	{
		this.what = what;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.obj = obj;
		this.errMsg = errMsg;
	}
	public TMessage(int what, int arg1, int arg2, Object obj, Object errMsg)
	{
		setMessage(what, arg1, arg2, obj, errMsg);
	}
	
	public TMessage(String url, int arg1, int arg2, Object obj, Object errMsg)
	{
		setMessage(url, arg1, arg2, obj, errMsg);
	}
	
	/**
	 * Leaves what, timeStramp and uuid untouched, so a TMessage built with the url-only
	 * constructor keeps what at 0.
	 */
	public void setMessage(String url, int arg1, int arg2, Object obj, Object errMsg)
	{
		this.url = url;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.obj = obj;
		this.errMsg = errMsg;
		
	}
	public TMessage(int what, String url, int arg1, int arg2, Object obj, Object errMsg)
	{
		setMessage(what, url, arg1, arg2, obj, errMsg);
	}
	
	public void setMessage(int what, String url, int arg1, int arg2, Object obj, Object errMsg)
	{
		this.what = what;
		setMessage(url, arg1, arg2, obj, errMsg);
	}
	
	public TMessage()
	{
		
	}
	
	/**
	 * This initializer runs before any constructor body, even though it is declared last, so a url
	 * passed to a constructor replaces this empty default.
	 */
	public String url="";
}
