// Stand-in for the payment SDK's billing server, which is not rebuilt: it serves the four requests of
// the recharge dialog on this machine's loopback address, in the JSON that its callbacks read.
// Orders stay unpaid unless a test's own call marks one paid.
package com.welvaren.paymentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentServer {
	static final String[][] PRODUCTS = { { "P150", "150" }, { "P300", "300" }, { "P1000", "1000" } };
	/** The point card is paid in the card pay view; the others on a web page. */
	static final String[][] METHODS = { { "MC_POINT_CARD", "Point card" }, { "MC_TELECOM", "Telecom billing" },
			{ "MC_HK_BANK", "Hong Kong bank" } };

	private final HttpServer server;
	private final Set<String> orders = ConcurrentHashMap.newKeySet();
	private final Set<String> paid = ConcurrentHashMap.newKeySet();
	private final AtomicInteger nextOrder = new AtomicInteger(1);

	/** Starts the server on a free port of the loopback address. */
	public PaymentServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/recharge/", this::handle);
		server.start();
	}

	/** The base URL that ApiConfig.baseUrl takes. */
	public String url() {
		return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
	}

	/** Marks an order paid, as the billing service would once the player has paid it. */
	public void markPaid(String orderId) {
		paid.add(orderId);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		JSONObject answer;
		try {
			answer = answer(exchange.getRequestURI().getPath(), form);
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JSONObject answer(String path, Map<String, String> form) throws JSONException {
		String product = form.getOrDefault("product_id", "");
		String method = form.getOrDefault("payment_code", "");
		switch (path) {
		case "/recharge/amount_list":
			return reply("0", list(PRODUCTS, "product_id", "product_amount"));
		case "/recharge/payment_list":
			return known(PRODUCTS, product) ? reply("0", list(METHODS, "payment_code", "payment_name"))
					: reply("1", "unknown product " + product);
		case "/recharge/create_order":
			if (!product.isEmpty() && !known(PRODUCTS, product)) {
				return reply("1", "unknown product " + product);
			}
			if (!method.isEmpty() && !known(METHODS, method)) {
				return reply("1", "unknown payment method " + method);
			}
			String orderId = "ORD" + nextOrder.getAndIncrement();
			orders.add(orderId);
			JSONObject order = new JSONObject().put("order_id", orderId);
			if (method.equals(METHODS[0][0])) {
				order.put("trade_type", "1");
			} else {
				order.put("trade_type", "2").put("ingame_type2_pay_url", url() + "web_pay?order_id=" + orderId);
			}
			return reply("0", order);
		case "/recharge/card_pay":
			String id = form.getOrDefault("order_id", "");
			if (paid.contains(id)) {
				return reply("0", "order " + id + " paid");
			}
			return reply("-1", orders.contains(id) ? "order " + id + " is not paid" : "unknown order " + id);
		default:
			return null;
		}
	}

	private static boolean known(String[][] table, String id) {
		for (String[] row : table) {
			if (row[0].equals(id)) {
				return true;
			}
		}
		return false;
	}

	private static JSONArray list(String[][] table, String idKey, String valueKey) throws JSONException {
		JSONArray array = new JSONArray();
		for (String[] row : table) {
			array.put(new JSONObject().put(idKey, row[0]).put(valueKey, row[1]));
		}
		return array;
	}

	private static JSONObject reply(String code, Object content) throws JSONException {
		return new JSONObject().put("code", code).put("content", content);
	}
}
