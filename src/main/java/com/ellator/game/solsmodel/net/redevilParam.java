package com.ellator.game.solsmodel.net;

/**
 * One key/value pair of a request NetRwData posts to the server.
 */
public class redevilParam {

	private String key;
	private String value;

	/**
	 * Both strings are kept as given; null is not checked.
	 */
	public redevilParam(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}
}
