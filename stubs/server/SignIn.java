/*
 * A stand-in for the Rozz game server, so that the client's own code can run against something on
 * this machine. It is not the game's server: that one is not part of this project.
 */
package server;

import com.lorsatec.rozz.client.RozzClient;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * One connection on the sign-in port, as RozzListener expects it. Headers go out as two raw
 * bytes; the client's Strings are read through one object stream for the whole connection. The
 * server asks for the device id, then for the credentials ("name\npassword"). Right ones get
 * [1,3] and a new object stream with the token; the connection then stays open for
 * [0x20, flags] pushes. Wrong ones get [1,9], then [0,7], and the connection is closed.
 */
class SignIn implements Runnable
{
	/**
	 * After the token, the client reads through a buffered stream it then drops; a push sent at
	 * once could be lost in that buffer, so pushes wait this long after the token.
	 */
	private static final long QUIET_MILLIS = 500;

	private final Stand stand;
	private final Socket socket;
	private OutputStream out;
	private long quietUntil = 0;
	private boolean closed = false;
	private boolean passed = false;

	Stand.Account account = null;
	String token = null;

	SignIn(Stand stand, Socket socket)
	{
		this.stand = stand;
		this.socket = socket;
	}

	public void run()
	{
		try
		{
			out = socket.getOutputStream();

			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));

			send(RozzClient.SIGNAL_DEMAND, RozzClient.DEMAND_ID);
			String device = readString(in);

			send(RozzClient.SIGNAL_DEMAND, RozzClient.DEMAND_SIGN_IN);
			String credentials = readString(in);

			int cut = credentials.indexOf('\n');
			String name = cut < 0 ? credentials : credentials.substring(0, cut);
			String password = cut < 0 ? "" : credentials.substring(cut + 1);
			String newToken;

			synchronized (stand)
			{
				newToken = stand.signIn(this, name, password, device);
			}

			if (newToken == null)
			{
				send(RozzClient.SIGNAL_RESPONSE, RozzClient.RESPONSE_REFUSED);
				close();
				return;
			}

			synchronized (this)
			{
				out.write(new byte[] {RozzClient.SIGNAL_RESPONSE, RozzClient.RESPONSE_OK_PASSING_TOKEN});

				ObjectOutputStream tokenStream = new ObjectOutputStream(out);
				tokenStream.writeObject(newToken);
				tokenStream.flush();

				quietUntil = System.currentTimeMillis() + QUIET_MILLIS;
				passed = true;
			}

			// The client sends nothing more; reading only notices when it goes away.
			while (true)
				in.readObject();
		}
		catch (Exception ex)
		{
			// The client closing the connection, a reset, a closed socket or something that is
			// not a String ends the connection.
		}
		finally
		{
			synchronized (stand)
			{
				stand.removeSession(this);
			}

			closeSocket();
		}
	}

	private String readString(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		Object object = in.readObject();

		return object instanceof String ? (String) object : "";
	}

	private synchronized void send(byte group, byte code) throws IOException
	{
		out.write(new byte[] {group, code});
		out.flush();
	}

	/**
	 * Sends [0x20, flags] once the token has gone out; a connection that fails is closed.
	 */
	void push(byte flags)
	{
		synchronized (this)
		{
			if (closed || !passed)
				return;

			try
			{
				long wait = quietUntil - System.currentTimeMillis();

				if (wait > 0)
					Thread.sleep(wait);

				send(RozzClient.SIGNAL_UPDATE, flags);
			}
			catch (Exception ex)
			{
				closeSocket();
			}
		}
	}

	/**
	 * Closing from the server side: [0,7] first, so the client stops reading, then the socket.
	 */
	void close()
	{
		synchronized (this)
		{
			if (!closed && out != null)
			{
				try
				{
					send(RozzClient.SIGNAL_DEMAND, RozzClient.DEMAND_CLOSE);
				}
				catch (IOException ex)
				{
					// Already gone.
				}
			}

			closeSocket();
		}
	}

	private synchronized void closeSocket()
	{
		closed = true;

		try
		{
			socket.close();
		}
		catch (IOException ex)
		{
			// Nothing more to free.
		}
	}
}
