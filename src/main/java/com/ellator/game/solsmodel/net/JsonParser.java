/*
 * Fetches a response body from a fixed game-server endpoint and converts JSON array text into an
 * untyped list; the two methods share no state.
 */
package com.ellator.game.solsmodel.net;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class JsonParser {

	/**
	 * Uses a fresh client with 3000 ms connect and read timeouts and joins lines without
	 * separators; any exception prints its trace, shuts the connection manager down and yields an
	 * empty string.
	 */
	private String SendByHttp(String value){
		
		DefaultHttpClient httpclient = new DefaultHttpClient();
		String address = "http://gameserver.example/user/getUserInfo.jsp?type=asset&userid=00000001";
		
		try {
			HttpPost httppost = new HttpPost(address);
			HttpParams params = httpclient.getParams();
			HttpConnectionParams.setConnectionTimeout(params, 3000);
			HttpConnectionParams.setSoTimeout(params, 3000);
			
			HttpResponse  response = httpclient.execute(httppost);
			BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(),"utf-8"));
			
			String contents = "";
			String ch;
			while((ch=reader.readLine())!=null) {
				contents+=ch;
			}
			
			return contents;
		} catch(Exception ex) {
			ex.printStackTrace(); 
			httpclient.getConnectionManager().shutdown();
		}
		return "";
		
	}
	
    public ArrayList parse(String json) {
        Gson gson = new Gson();
        // Gson maps a top-level JSON array to an ArrayList with numbers as Double; any other
        // top-level value fails this cast with ClassCastException.
        ArrayList contacts = (ArrayList) gson.fromJson(json, Object.class);
        return contacts;
    }

}
