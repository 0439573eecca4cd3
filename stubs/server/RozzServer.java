/*
 * A stand-in for the Rozz game server, so that the client's own code can run against something on
 * this machine. It is not the game's server: that one is not part of this project.
 */
package server;

import com.google.gson.Gson;
import com.lorsatec.rozz.client.RozzAPI;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts the stand-in on 127.0.0.1: the HTTP calls of RozzAPI on 7798 and the sign-in and push
 * socket of RozzListener on 7799. Members, games and tournaments live in memory and are new at
 * each start.
 */
public class RozzServer
{
	public static final String ADDRESS = "127.0.0.1";
	public static final int REQUEST_PORT = 7798;
	public static final int CONNECTION_PORT = 7799;

	private static Stand stand = null;
	private static HttpServer http = null;
	private static ExecutorService pool = null;
	private static ServerSocket listener = null;

	public static void main(String[] args) throws Exception
	{
		start();

		Runtime.getRuntime().addShutdownHook(new Thread()
		{
			public void run()
			{
				RozzServer.stop();
			}
		});

		Thread.currentThread().join();
	}

	/**
	 * Opens both ports; does nothing when the stand-in is already running.
	 */
	public static synchronized void start() throws IOException
	{
		if (stand != null)
			return;

		InetAddress address = InetAddress.getByName(ADDRESS);
		Stand newStand = new Stand();
		ServerSocket newListener = new ServerSocket();

		try
		{
			newListener.setReuseAddress(true);
			newListener.bind(new InetSocketAddress(address, CONNECTION_PORT));

			http = HttpServer.create(new InetSocketAddress(address, REQUEST_PORT), 0);
		}
		catch (IOException ex)
		{
			newListener.close();
			throw ex;
		}

		pool = Executors.newCachedThreadPool(runnable ->
		{
			Thread thread = new Thread(runnable, "rozz-stand-in");
			thread.setDaemon(true);
			return thread;
		});

		http.setExecutor(pool);
		http.createContext("/", exchange -> answer(newStand, exchange));
		http.start();

		stand = newStand;
		listener = newListener;
		pool.execute(() -> accept(newStand, newListener));

		System.out.println("Rozz server stand-in: HTTP on " + ADDRESS + ":" + REQUEST_PORT);
		System.out.println("Rozz server stand-in: sign-in and push socket on " + ADDRESS + ":" + CONNECTION_PORT);
	}

	/**
	 * Says [0,7] on every open connection, closes it and frees both ports.
	 */
	public static synchronized void stop()
	{
		if (stand == null)
			return;

		try
		{
			listener.close();
		}
		catch (IOException ex)
		{
			// Freed anyway.
		}

		for (SignIn session : sessions(stand))
			session.close();

		http.stop(0);
		pool.shutdownNow();

		stand = null;
		http = null;
		pool = null;
		listener = null;

		System.out.println("Rozz server stand-in: stopped");
	}

	private static java.util.List<SignIn> sessions(Stand of)
	{
		synchronized (of)
		{
			return of.getSessions();
		}
	}

	private static void accept(Stand of, ServerSocket on)
	{
		while (!on.isClosed())
		{
			try
			{
				Socket socket = on.accept();
				SignIn session = new SignIn(of, socket);

				synchronized (of)
				{
					of.addSession(session);
				}

				Thread thread = new Thread(session, "rozz-stand-in-sign-in");
				thread.setDaemon(true);
				thread.start();
			}
			catch (IOException ex)
			{
				// The listener was closed.
			}
		}
	}

	/**
	 * Every answer is HTTP 200 with a JSON object; what went wrong is in its status.
	 */
	private static void answer(Stand of, HttpExchange exchange) throws IOException
	{
		String json;

		try (InputStream body = exchange.getRequestBody())
		{
			body.readAllBytes();

			Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
			Gson gson = new Gson();

			synchronized (of)
			{
				json = gson.toJson(Calls.answer(of, query));
			}
		}
		catch (Exception ex)
		{
			RozzAPI.APIBase error = new RozzAPI.APIBase();
			error.status = RozzAPI.STATUS_INTERNAL_SERVER_ERROR;
			error.statusDescription = "Server error: " + ex;
			json = new Gson().toJson(error);
		}

		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);

		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}

		Map<SignIn, Byte> pushes;

		synchronized (of)
		{
			pushes = of.takePushes();
		}

		for (Map.Entry<SignIn, Byte> push : pushes.entrySet())
			push.getKey().push(push.getValue());
	}

	/**
	 * The query's parameters, decoded; the first of a repeated name counts.
	 */
	static Map<String, String> parse(String rawQuery)
	{
		Map<String, String> query = new LinkedHashMap<String, String>();

		if (rawQuery == null)
			return query;

		for (String pair : rawQuery.split("&"))
		{
			if (pair.equals(""))
				continue;

			int cut = pair.indexOf('=');
			String name = URLDecoder.decode(cut < 0 ? pair : pair.substring(0, cut), StandardCharsets.UTF_8);
			String value = cut < 0 ? "" : URLDecoder.decode(pair.substring(cut + 1), StandardCharsets.UTF_8);

			if (!query.containsKey(name))
				query.put(name, value);
		}

		return query;
	}
}
