/*
 * A daemon thread that keeps one client connection to a server and acts on two-byte signals read
 * from it: the first byte picks demand, response or update, and the second is the code. Demands
 * are answered by writing serialized values from the parent RozzClient through one
 * ObjectOutputStream. Responses go to parent.serverResponse, and updates go to parent.setRozz.
 * Objects sent by the server, such as a redirect target or session token, are read through a fresh
 * String-only ObjectInputStream. When a connection ends with a redirect address stored on the
 * parent, that address becomes the connection address and the outer loop connects again; close()
 * clears it to stop this.
 */
package com.lorsatec.rozz.client;

import com.lorsatec.rozz.Util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class RozzListener extends Thread {

	private Socket socket = null;
	private InputStream in;
	private OutputStream out;
	private ObjectOutput output;
	/**
	 * Volatile because close() and isListening() read or write it from other threads while run()
	 * loops on it.
	 */
	private volatile boolean listening = true;
	private RozzClient parent = null;
	/**
	 * Set after an OK response so the read loop keeps running after listening drops; it is cleared
	 * by DEMAND_CLOSE, end of stream or an I/O error.
	 */
	private volatile boolean needToSendCloseRequest = false;

	public RozzListener(RozzClient parent) {
		super();
		this.parent = parent;
		// As a daemon it does not keep the JVM alive once other threads finish.
		setDaemon(true);
		setPriority(Thread.MIN_PRIORITY);
	}

	public void run() {
		boolean redirect = false;
		if (parent.isTrace()) Util.log("Starting Rozz Listener for "+parent.getID());
		do {
			// Reset on every pass because a redirect pass begins after the previous connection set
			// listening to false.
			listening = true;
			try {
				// listen on the socket and interpret the response codes
				try {
					// An empty connection address means no socket is opened; the parent is told
					// through serverResponse and listening stays false.
					if (!parent.getConnectionAddress().equals("")) {
						socket = new Socket();
						// Waits at most 10000 ms for the connection before connect throws.
						socket.connect(new InetSocketAddress(parent.getConnectionAddress(), parent.getConnectionPort()),10000);
						in = socket.getInputStream();
						out = socket.getOutputStream();
						// Constructing the ObjectOutputStream writes the stream header, and the
						// flush sends it at once so the server side can open its object input
						// before any demand arrives.
						output = new ObjectOutputStream(out);
						output.flush();
						if (parent.isTrace()) Util.log(this, "Connected to " + parent.getConnectionAddress() + ":" + parent.getConnectionPort());
					} else {
						listening = false;
						if (parent.isTrace()) Util.log(this, "Could not connect to local port:" + parent.getConnectionPort());
						parent.serverResponse(20);
					}
				} catch (Exception ee) {
					listening = false;
					if (parent.isTrace()) Util.log(this, "Could not connect to " + parent.getConnectionAddress() + ":" + parent.getConnectionPort());
					if (parent.isTrace()) Util.log(this, "Error: " + ee.getMessage());
					parent.serverResponse(20);
				}
				while (listening || needToSendCloseRequest) {
					if (parent == null) {
						if (parent.isTrace()) Util.log(this, "No parent RozzClient!");
						listening = false;
						needToSendCloseRequest = false;
						continue;
					}
					try {
						// Reads up to two bytes; a count of zero changes nothing, and a negative
						// count means the server closed the stream, which ends both loop
						// conditions.
						byte[] buffer = new byte[2];
						int count = in.read(buffer);
						if (count < 0) {
							listening = false;
							needToSendCloseRequest = false;
						} else if (count > 0) {
							if (buffer[0] == RozzClient.SIGNAL_DEMAND) {
								// client only requests
								switch (buffer[1]) {
								case RozzClient.DEMAND_VERSION:
									try {
										if (parent.isTrace()) Util.log(this, "Sending version ... ");
										output.writeObject(parent.getVersion());
										output.flush();
									} catch (Exception ee) {
										if (parent.isTrace()) Util.log(this, "Error: " + ee.getMessage());
										listening = false;
										parent.serverResponse(RozzClient.RESPONSE_FAIL);
									}
									break;
								case RozzClient.DEMAND_TYPE:
									try {
										if (parent.isTrace()) Util.log(this, "Sending type ... ");
										output.writeObject(parent.getType());
										output.flush();
									} catch (Exception ee) {
										if (parent.isTrace()) Util.log(this, "Error: " + ee.getMessage());
										parent.serverResponse(RozzClient.RESPONSE_FAIL);
										listening = false;
									}
									break;
								case RozzClient.DEMAND_STATS:
									try {
										if (parent.isTrace()) Util.log(this, "Sending stats ... ");
										output.writeObject(parent.getStats());
										output.flush();
									} catch (Exception ee) {
										if (parent.isTrace()) Util.log(this, "Error: " + ee.getMessage());
										parent.serverResponse(RozzClient.RESPONSE_FAIL);
										listening = false;
									}
									break;
								case RozzClient.DEMAND_ID:
									try {
										if (parent.isTrace()) Util.log(this, "Verifying ... ");
										output.writeObject(parent.getID());
										output.flush();
									} catch (Exception ee) {
										if (parent.isTrace()) Util.log(this, "Error: " + ee.getMessage());
										parent.serverResponse(RozzClient.RESPONSE_FAIL);
										listening = false;
									}
									break;
								case RozzClient.DEMAND_SIGN_IN:
									try {
										// Polls the parent every two seconds until it supplies
										// non-empty credentials or listening turns false, for
										// example through close(), in which case an empty string
										// is sent.
										String credentials = "";
										do {
											credentials = parent.getCredentials();
											if (credentials.equals("")) 
												sleep(2000);
										}
										while (listening && credentials.equals(""));
										if (parent.isTrace()) Util.log(this, listening ? "Signing in ... " : "Abandoning ... ");
										// Clearing the parent's credentials after taking them
										// means each set is sent for one sign-in only.
										parent.setCredentials("");
										output.writeObject(credentials);
										output.flush();
									} catch (Exception ee) {
										if (parent.isTrace()) Util.log(this, "Error: " + ee.getMessage());
										parent.serverResponse(RozzClient.RESPONSE_FAIL);
										listening = false;
									}
									break;
								case RozzClient.DEMAND_REDIRECT:
									try {
										if (parent.isTrace()) Util.log(this, "Redirecting ... ");
										// The redirect carries a String address followed by an int
										// port, both stored on the parent; setting listening to
										// false afterwards ends this connection so the outer loop
										// reconnects to that target.
										ObjectInput input = openInput(in);
										parent.setRedirectAddress((String)input.readObject());
										parent.setRedirectPort(input.readInt());
										if (parent.isTrace()) Util.log(this, "to " + parent.getRedirectAddress() + " port " + parent.getRedirectPort() + " ... ");
									} catch (Exception ee) {
										if (parent.isTrace()) Util.log(this, "Error: " + ee.getMessage());
										parent.serverResponse(RozzClient.RESPONSE_FAIL);
									}
									listening = false;
									break;
								case RozzClient.DEMAND_CLOSE:
									// close() also clears the redirect address and closes the
									// socket, so this connection ends and no reconnect follows.
									needToSendCloseRequest = false;
									parent.serverResponse(RozzClient.RESPONSE_CLOSE);
									close();
									break;
								}
							} else if (buffer[0] == RozzClient.SIGNAL_RESPONSE) {
								// server responses
								switch (buffer[1]) {
								case RozzClient.RESPONSE_BAD:
									if (parent.isTrace()) Util.log(this, "BAD.");
									parent.serverResponse(buffer[1]);
									break;
								case RozzClient.RESPONSE_REFUSED:
									if (parent.isTrace()) Util.log(this, "REFUSED.");
									parent.serverResponse(buffer[1]);
									break;
								case RozzClient.RESPONSE_FAIL:
									if (parent.isTrace()) Util.log(this, "FAIL.");
									parent.serverResponse(buffer[1]);
									break;
								case RozzClient.RESPONSE_OK_PASSING_TOKEN:
	                                {	
	    								if (parent.isTrace()) Util.log(this, "OK (PASSING TOKEN).");
	                                    // A String result is stored as the session token; any
	                                    // other result stops listening, but needToSendCloseRequest
	                                    // is still set below so reading goes on until a close
	                                    // demand, end of stream or error.
	                                    ObjectInputStream input = openInput(in);
	                                    Object result = input.readObject();
	                                    if (result != null && result instanceof String) {
	                                        if (parent.isTrace()) Util.log(this, "Received Session ID");
	                                    	parent.setSessionToken((String)result);
	                                    } else {
	                                        if (parent.isTrace()) Util.log(this, "Could not receive Session ID = "+result);
	                                        listening = false;
	                                    }
	                                }
									needToSendCloseRequest = true;
									parent.serverResponse(buffer[1]);
									break;
								case RozzClient.RESPONSE_OK:
									if (parent.isTrace()) Util.log(this, "OK.");
									needToSendCloseRequest = true;
									parent.serverResponse(buffer[1]);
									break;
								}
							} else if (buffer[0] == RozzClient.SIGNAL_UPDATE) {
								// UPDATE_NONE is ignored; any other update code is passed to the
								// parent as is.
								if (buffer[1] != RozzClient.UPDATE_NONE) 
									parent.setRozz(buffer[1]);
							}
						}
					} catch (Exception ee) {
						if (parent.isTrace()) Util.log(this, "COMMUNICATION ERROR "+ee.getMessage());
						if (parent.isTrace()) Util.log(ee);
						// Any read or write failure clears both flags so the loop exits and the
						// connection is torn down below.
						listening = false;
						needToSendCloseRequest = false;
					}
				}

			} catch (Exception e) {
				if (parent.isTrace()) Util.log(this, "LISTENER ERROR: " + e.getMessage());
			}
			// Output, input and socket are each closed in their own try so a failure in one does
			// not skip the rest.
			try {
				if (out != null)
					out.close();
			} catch (Exception ee) {
			}
			try {
				if (in != null)
					in.close();
			} catch (Exception ee) {
			}
			try {
				if (socket != null) {
					socket.shutdownOutput();
					socket.shutdownInput();
					socket.close();
				}
				// Nulled so a later close() call does not act on the finished socket.
				socket = null;
			} catch (Exception ee) {
			}
			if (parent.getRedirectAddress() != null && !parent.getRedirectAddress().equals("")) {
				parent.setConnectionAddress(parent.getRedirectAddress());
				parent.setRedirectAddress("");
				// The port changes only when the redirect gave a positive one; a port of 0 keeps
				// the current connection port.
				if (parent.getRedirectPort() > 0)
					parent.setConnectionPort(parent.getRedirectPort());
				parent.setRedirectPort(0);
				redirect = true;
			} else {
				redirect = false;
			}
		} while (redirect == true);
		if (parent.isTrace()) Util.log("Stopped Rozz Listener for "+parent.getID());
	}

	/**
	 * Each call builds a new ObjectInputStream, which reads a stream header first, so the server
	 * must send a fresh header before each object it sends. The filter accepts java.lang.String
	 * and rejects every other class, so readObject throws for any other serialized type;
	 * primitives such as readInt are not affected.
	 */
	private static ObjectInputStream openInput(InputStream stream) throws IOException {
		ObjectInputStream input = new ObjectInputStream(stream);
		input.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));
		return input;
	}

	/**
	 * True while the connection is active or still waiting for the server's close demand.
	 */
	public boolean isListening() {
		return (listening || needToSendCloseRequest);
	}

	/**
	 * Clearing the redirect first ensures the outer loop ends after this connection; closing the
	 * socket ends a read that blocks.
	 */
	public synchronized void close() {
		parent.setRedirectAddress("");
		// Setting this also ends the credential wait in run() on its next two-second check.
		listening = false;
		try {
			if (socket != null)
				socket.close();
		} catch (IOException ee) {
		}
	}
}
