// Stands in for the game's server (https://gameserver.example/app/...), which NetRwData posts to: a plain
// HTTPS server on this machine's loopback that answers push registration, the gift list and gift accept
// from each request's own parameters. Its certificate is made with the JDK's keytool at each start.
// Start: java stubs/server/GameServer.java [port, default 8443] [folder for its key and the client's trust store]
package server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GameServer {

	static final String PASS = "changeit";

	// The gifts the stand-in holds, by seq; every value is a string, as NetRwData reads them.
	static final Map<String, String> gifts = new LinkedHashMap<String, String>();
	static final Map<String, String> users = new HashMap<String, String>();

	static {
		gifts.put("1", "{\"seq\":\"1\",\"event_type\":\"1\",\"gift_type\":\"0\",\"giftSubItem\":\"0\",\"gift_value\":\"10\",\"send_id\":\"GM\"}");
		gifts.put("2", "{\"seq\":\"2\",\"event_type\":\"1\",\"gift_type\":\"1\",\"giftSubItem\":\"0\",\"gift_value\":\"500\",\"send_id\":\"GM\"}");
	}

	/**
	 * args: [port, default 8443; 0 takes a free one] [folder, default target/gameserver]. Makes a new key pair
	 * and certificate (for gameserver.example, localhost and the loopback address) in folder/gameserver.p12,
	 * puts the certificate alone in folder/truststore.p12 for the client, serves on the loopback and prints
	 * the options that point a run at it.
	 */
	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
		File dir = new File(args.length > 1 ? args[1] : "target/gameserver");
		InetAddress loopback = InetAddress.getLoopbackAddress();
		File key = new File(dir, "gameserver.p12");
		File cert = new File(dir, "gameserver.crt");
		File trust = new File(dir, "truststore.p12");
		dir.mkdirs();
		key.delete();
		trust.delete();
		keytool("-genkeypair", "-keyalg", "RSA", "-validity", "30", "-dname", "CN=gameserver.example",
				"-ext", "SAN=dns:gameserver.example,dns:localhost,ip:" + loopback.getHostAddress(), "-keystore", key.getPath());
		keytool("-exportcert", "-keystore", key.getPath(), "-file", cert.getPath());
		keytool("-importcert", "-noprompt", "-file", cert.getPath(), "-keystore", trust.getPath());

		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(key)) {
			ks.load(in, PASS.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASS.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", ex -> {
			Map<String, String> p = new HashMap<String, String>();
			// NetRwData sends a form in ISO-8859-1 (UrlEncodedFormEntity's default).
			for (String kv : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1).split("&")) {
				int i = kv.indexOf('=');
				if (i > 0)
					p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.ISO_8859_1), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.ISO_8859_1));
			}
			String answer = "[]";
			synchronized (gifts) {
				switch (ex.getRequestURI().getPath()) {
					case "/app/pushUser/addpro.jsp":	// type pushupdate or init
						String user = users.computeIfAbsent(p.getOrDefault("phoneid", "") + "/" + p.getOrDefault("emailaddr", ""), k -> String.valueOf(100001 + users.size()));
						answer = "[{\"user_id\":\"" + user + "\",\"push_id\":\"" + json(p.getOrDefault("pushid", "")) + "\"}]";
						break;
					case "/app/user/getUserInfo.jsp":	// type giftbox or giftbox_all
						answer = "[" + String.join(",", gifts.values()) + "]";
						break;
					case "/app/user/setUserInfo.jsp":	// accept of gift seq
						gifts.remove(p.get("seq"));
						answer = "[{\"result\":\"ok\"}]";
						break;
				}
			}
			byte[] b = answer.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		server.start();
		System.out.println("Point a run at it with: -Dgameserver.url=https://" + loopback.getHostAddress() + ":" + server.getAddress().getPort()
				+ " -Djavax.net.ssl.trustStore=" + trust.getAbsolutePath() + " -Djavax.net.ssl.trustStorePassword=" + PASS);
	}

	static String json(String s)
	{
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	static void keytool(String... args) throws Exception
	{
		List<String> cmd = new ArrayList<String>();
		cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
		cmd.addAll(Arrays.asList(args));
		cmd.addAll(Arrays.asList("-alias", "gameserver", "-storetype", "PKCS12", "-storepass", PASS));
		if (new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor() != 0)
			throw new IOException("keytool failed: " + cmd);
	}
}
