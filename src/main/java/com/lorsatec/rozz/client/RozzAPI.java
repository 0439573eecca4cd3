/*
 * Client-side binding for an HTTP server that speaks JSON, plus converters between local game
 * objects and the response shapes that server returns. Each public request method builds a
 * query-string URL from the server, the port (RozzClient.defaultRequestPort when the overload
 * omits it) and its parameters. It fetches the body through getJSONFromUrl and lets Gson map it
 * onto one of the nested response classes, all but a few of which extend APIBase's status code and
 * description. The submit methods POST a serialized scenario, board or catalog instead of using a
 * plain GET. The conversion helpers work in the other direction: they pack a Game or Member into
 * those same classes, filtering chat for the viewing player, and toDummy rebuilds a local Game
 * from a received APIGame. Connection and encoding failures come back as STATUS_NO_SERVER or
 * STATUS_CLIENT_ERROR in the status field rather than as thrown exceptions.
 */
package com.lorsatec.rozz.client;

import com.google.gson.Gson;
import com.lorsatec.rozz.Award;
import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.Catalog;
import com.lorsatec.rozz.Chat;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Point;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.StartPoint;
import com.lorsatec.rozz.Util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * Holds only static methods, constants and nested data classes, with no shared mutable state. Each
 * request method creates its own Gson instance, so calls do not depend on one another and need no
 * particular order.
 */
public class RozzAPI
{
	/**
	 * Used as the default value of the version fields in APIGreeting and APIVersion, so that value
	 * stays in place when a server reply omits the field.
	 */
	public static final String VERSION = "0.1.0";

	/**
	 * Status codes are grouped by hundreds: 1xx bad call, 2xx missing parameter, 3xx invalid
	 * parameter, 4xx illegal transmission, 5xx restricted action, 600 client-side failure, 900
	 * server failure and 1000 no reply. Missing and invalid codes for the same parameter share
	 * their last two digits, so 201 and 301 both concern the game ID and 213 and 313 both concern
	 * the catalog ID.
	 */
	public static final int STATUS_OK = 0;

	//API Errors
	public static final int STATUS_INVALID_API_CALL = 100;

	//API Param errors
	public static final int STATUS_MISSING_PARAM = 200;
	public static final int STATUS_MISSING_GAME_ID = 201;
	public static final int STATUS_MISSING_TOKEN = 202;
	public static final int STATUS_MISSING_TYPE = 203;
	public static final int STATUS_MISSING_DATA = 204;
	public static final int STATUS_MISSING_SCENARIO = 205;
	public static final int STATUS_MISSING_MEMBER_NAME = 206;
	public static final int STATUS_MISSING_MEMBER_EMAIL = 207;
	public static final int STATUS_MISSING_MEMBER_PASSWORD = 208;
	public static final int STATUS_MISSING_MEMBER_REFERRAL = 209;
	public static final int STATUS_MISSING_CLIENT_ID = 210;
	public static final int STATUS_MISSING_SCENARIO_ID = 211;
	public static final int STATUS_MISSING_BOARD_ID = 212;
	public static final int STATUS_MISSING_CATALOG_ID = 213;
	public static final int STATUS_MISSING_MEMBER_LIST_TYPE = 220;
	public static final int STATUS_MISSING_TOURNAMENT_ID = 231;
	public static final int STATUS_MISSING_CONTENT = 250;

	public static final int STATUS_INVALID_PARAM = 300;
	public static final int STATUS_INVALID_GAME_ID = 301;
	public static final int STATUS_INVALID_TOKEN = 302;
	public static final int STATUS_INVALID_TYPE = 303;
	public static final int STATUS_INVALID_DATA = 304;
	public static final int STATUS_INVALID_SCENARIO = 305;
	public static final int STATUS_INVALID_MEMBER_NAME = 306;
	public static final int STATUS_INVALID_MEMBER_EMAIL = 307;
	public static final int STATUS_INVALID_MEMBER_PASSWORD = 308;
	public static final int STATUS_INVALID_MEMBER_REFERRAL = 309;
	public static final int STATUS_INVALID_CLIENT_ID = 310;
	public static final int STATUS_INVALID_SCENARIO_ID = 311;
	public static final int STATUS_INVALID_BOARD_ID = 312;
	public static final int STATUS_INVALID_CATALOG_ID = 313;
	public static final int STATUS_INVALID_SCENARIO_NAME = 314;
	public static final int STATUS_INVALID_BOARD_NAME = 315;
	public static final int STATUS_INVALID_CATALOG_NAME = 316;
	public static final int STATUS_INVALID_MEMBER_LIST_TYPE = 320;
	public static final int STATUS_INVALID_TOURNAMENT_ID = 331;
	public static final int STATUS_INVALID_CONTENT = 350;

	public static final int STATUS_ILLEGAL_TRANSMISSION = 400;
	public static final int STATUS_ILLEGAL_GAME_TRANSMISSION = 401;
	public static final int STATUS_ILLEGAL_TOURNAMENT_TRANSMISSION = 411;

	public static final int STATUS_RESTRICTED = 500;
	public static final int STATUS_RESTRICTED_GAME_CREATE = 501;
	public static final int STATUS_RESTRICTED_GAME_JOIN = 502;
	public static final int STATUS_RESTRICTED_MEMBER_LOGIN = 511;
	public static final int STATUS_RESTRICTED_MEMBER_ENLIST = 512;

	//Internal Errors
	public static final int STATUS_CLIENT_ERROR = 600;
	public static final int STATUS_INTERNAL_SERVER_ERROR = 900;
	/**
	 * Never needs to come from the server: getJSONFromUrl(String) and orNoServer build a JSON body
	 * with this code locally whenever a request returned nothing.
	 */
	public static final int STATUS_NO_SERVER = 1000;

	/**
	 * These strings go unencoded into the type parameter of transmit. The data and for parameters
	 * that accompany them are encoded by that method.
	 */
	public static final String TRANSMIT_TYPE_GAME_INVITE = "GAME_INVITE";
	public static final String TRANSMIT_TYPE_GAME_FORCE = "GAME_FORCE";
	public static final String TRANSMIT_TYPE_GAME_CHAT = "GAME_CHAT";
	public static final String TRANSMIT_TYPE_GAME_PLAY = "GAME_PLAY";
	public static final String TRANSMIT_TYPE_GAME_ARCHIVE = "GAME_ARCHIVE";
	public static final String TRANSMIT_TYPE_GAME_CLEAR = "GAME_CLEAR";
	public static final String TRANSMIT_TYPE_GAME_UNDO = "GAME_UNDO";
	public static final String TRANSMIT_TYPE_GAME_REMIND = "GAME_REMIND";
	public static final String TRANSMIT_TYPE_GAME_PREPARED = "GAME_PREPARED";
	public static final String TRANSMIT_TYPE_GAME_RESIGN = "GAME_RESIGN";
	public static final String TRANSMIT_TYPE_GAME_CANCEL = "GAME_CANCEL";
	public static final String TRANSMIT_TYPE_GAME_SIT = "GAME_SIT";
	public static final String TRANSMIT_TYPE_GAME_STAND = "GAME_STAND";
	public static final String TRANSMIT_TYPE_GAME_READY = "GAME_READY";
	public static final String TRANSMIT_TYPE_GAME_UNREADY = "GAME_UNREADY";
	public static final String TRANSMIT_TYPE_GAME_START = "GAME_START";
	public static final String TRANSMIT_TYPE_GAME_TEAM = "GAME_TEAM";
	public static final String TRANSMIT_TYPE_GAME_PRIVATE = "GAME_PRIVATE";
	public static final String TRANSMIT_TYPE_GAME_PUBLIC = "GAME_PUBLIC";

	public static final String TRANSMIT_TYPE_AWARD_MEDAL = "AWARD_MEDAL";

	public static final String TRANSMIT_TYPE_TROOP_CHAT = "TROOP_CHAT";
	public static final String TRANSMIT_TYPE_TOURNAMENT_JOIN = "TOURNAMENT_JOIN";
	public static final String TRANSMIT_TYPE_TOURNAMENT_LEAVE = "TOURNAMENT_LEAVE";

	/**
	 * Passed as the type parameter of getMemberList. Values 0 to 4 select leaderboards, 11 to 13
	 * select online lists, and 20 and 21 select new or searched members. FIND_MEMBERS is
	 * presumably paired with the overload that also sends an extra string.
	 */
	public static final int MEMBER_LIST_TYPE_LEADERBOARD_RANDOM = 0;
	public static final int MEMBER_LIST_TYPE_LEADERBOARD_TOP_RANKED = 1;
	public static final int MEMBER_LIST_TYPE_LEADERBOARD_TOP_RECRUITERS = 2;
	public static final int MEMBER_LIST_TYPE_LEADERBOARD_TOP_TRAINERS = 3;
	public static final int MEMBER_LIST_TYPE_LEADERBOARD_TOP_PLAYERS = 4;
	public static final int MEMBER_LIST_TYPE_ONLINE_MOBILE = 11;
	public static final int MEMBER_LIST_TYPE_ONLINE_WEB = 12;
	public static final int MEMBER_LIST_TYPE_ONLINE_RECENT = 13;
	public static final int MEMBER_LIST_TYPE_NEW_MEMBERS = 20;
	public static final int MEMBER_LIST_TYPE_FIND_MEMBERS = 21;

	/**
	 * Passed as listType to getCollection, which sends it as the type parameter.
	 */
	public static final int COLLECTION_TYPE_MEDALS = 1;

	/**
	 * This GET-only wrapper is what nearly every request method calls. An empty result from the
	 * two-argument version becomes a synthesized body with status 1000. Because of that, Gson
	 * yields an object whose status is STATUS_NO_SERVER instead of the null it returns for empty
	 * input.
	 */
	public static String getJSONFromUrl(String urlString)
	{
		// Passing null content makes the two-argument version issue a GET.
		String temp = getJSONFromUrl(urlString, null);

		if (temp == null || temp.equals(""))
		{
			temp =
					"{\"status\": " + RozzAPI.STATUS_NO_SERVER + ", \"statusDescription\": \"Cannot connect to Rozz Server.\"}";
		}

		return temp;
	}

	/**
	 * Returns the trimmed response body, or an empty string after any failure; every exception is
	 * logged here and none reaches the caller. Non-empty content turns the request into a POST
	 * carrying that content as its body. Null or empty content leaves the connection at its
	 * default GET.
	 */
	public static String getJSONFromUrl(String urlString, String content)
	{
		String json = "";

		try
		{
			URL url = new URL(urlString);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Connecting may take up to 15000 ms. A timeout raised while connecting for the
			// response read is logged by the SocketTimeoutException branch below and yields an
			// empty result.
			conn.setConnectTimeout(15000);

			if (content != null && !content.equals(""))
			{
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/rozz-encrypted");
				// The body is encoded once so that Content-Length gives its byte count rather than
				// its character count. For example, "é" is one char but two UTF-8 bytes, and the
				// header must say 2.
				byte[] body = content.getBytes("UTF-8");
				conn.setRequestProperty("Content-Length", "" + Long.toString(body.length));
				conn.setRequestProperty("Content-Language", "en-US");

				// Output must be enabled before getOutputStream is called, or the write below
				// cannot send a body.
				conn.setUseCaches(false);
				conn.setDoInput(true);
				conn.setDoOutput(true);

				// Send request
				DataOutputStream wr = null;

				try
				{
					wr = new DataOutputStream(conn.getOutputStream());

					wr.write(body);

					wr.flush();
				}
				catch (IOException ioEx)
				{
					// The connection is released before the failure is passed on. The outer catch
					// then logs it and the method returns an empty string, while the finally block
					// still closes the stream if it was opened.
					conn.disconnect();
					throw ioEx;
				}
				finally
				{
					if (wr != null)
						wr.close();
				}
			}

			try
			{
				// For a GET this is the call that actually sends the request. For a POST it reads
				// the reply to the body written above.
				InputStream is = new BufferedInputStream(conn.getInputStream());

				// The reader's buffer size is set to 8 chars. The lines are rejoined with "\n",
				// and the trailing newline this leaves is removed by the trim at the end.
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;

				// readLine drops line terminators, so a CRLF reply comes back with plain "\n"
				// separators.
				while ((line = reader.readLine()) != null)
				{
					sb.append(line + "\n");
				}

				json = sb.toString();

				is.close();
			}
			catch (SocketTimeoutException ste)
			{
				// Failures to connect or time out log only the URL. The branches below log the
				// full exception for other I/O or runtime failures. In each case json keeps its
				// empty initial value.
				Util.log("Could not connect to Rozz Server at " + urlString);
			}
			catch (ConnectException ce)
			{
				Util.log("Could not connect to Rozz Server at " + urlString);
			}
			catch (EOFException eofEx)
			{
				Util.log("RozzAPI.getJSONFromUrl: EOFException");
				Util.log(eofEx);
			}
			catch (IOException ioEx)
			{
				Util.log("RozzAPI.getJSONFromUrl: IOException");
				Util.log(ioEx);
			}
			catch (Exception ex)
			{
				Util.log(ex);
			}
			finally
			{
				// Runs on success and failure alike, so no connection is left open after this
				// block.
				conn.disconnect();
			}
		}
		catch (EOFException eofEx)
		{
			Util.log("RozzAPI.getJSONFromUrl: " + eofEx.getMessage());
			Util.log(eofEx);
		}
		catch (IOException ioEx)
		{
			Util.log("RozzAPI.getJSONFromUrl: " + ioEx.getMessage());
			Util.log(ioEx);
		}
		catch (Exception ex)
		{
			Util.log("RozzAPI.getJSONFromUrl: " + ex.getMessage());
			Util.log(ex);
		}

		// An empty string here is the single signal of failure that callers and orNoServer check
		// for.
		return json.trim();
	}

	public static APIVersion getVersion(String server)
	{
		return getVersion(server, RozzClient.defaultRequestPort);
	}

	/**
	 * Asks for the server's API version. If the server cannot be reached, the returned object
	 * carries STATUS_NO_SERVER, and its version field keeps the local VERSION default only when
	 * the reply has no version field at all.
	 */
	public static APIVersion getVersion(String server, int port)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getVersion");
		APIVersion result = gson.fromJson(json, APIVersion.class);

		return result;
	}

	public static APIGreeting getGreeting(String server, String id, String type, String version, int check, String stats)
	{
		return getGreeting(server, RozzClient.defaultRequestPort, id, type, version, check, stats);
	}

	/**
	 * All four string arguments are URL-encoded, while check is sent as a plain number. None of
	 * the strings may be null, since URLEncoder.encode throws NullPointerException for null and
	 * only the encoding exception is caught.
	 */
	public static APIGreeting getGreeting(String server, int port, String id, String type, String version, int check, String stats)
	{
		Gson gson = new Gson();
		APIGreeting result;

		try
		{
			id = URLEncoder.encode(id, "UTF-8");
			stats = URLEncoder.encode(stats, "UTF-8");
			type = URLEncoder.encode(type, "UTF-8");
			version = URLEncoder.encode(version, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			result = new APIGreeting();
			result.status = STATUS_CLIENT_ERROR;
			result.statusDescription = e.getMessage();

			return result;
		}

		String json = getJSONFromUrl("http://" + server + ":" + port
				+ "?call=getGreeting&id=" + id
				+ "&type=" + type
				+ "&version=" + version
				+ "&check=" + check
				+ "&stats=" + stats);

		result = gson.fromJson(json, APIGreeting.class);

		return result;
	}

	public static APINotifications getNotifications(String server, String id)
	{
		return getNotifications(server, RozzClient.defaultRequestPort, id);
	}

	/**
	 * Only the id is encoded. The reply holds per-player groups of messages with their game ids.
	 */
	public static APINotifications getNotifications(String server, int port, String id)
	{
		Gson gson = new Gson();
		APINotifications result;

		try
		{
			id = URLEncoder.encode(id, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			result = new APINotifications();
			result.status = STATUS_CLIENT_ERROR;
			result.statusDescription = e.getMessage();

			return result;
		}

		String json = getJSONFromUrl("http://" + server + ":" + port
				+ "?call=getNotifications&id=" + id);

		result = gson.fromJson(json, APINotifications.class);

		return result;
	}

	public static APIAd getAd(String server, String id)
	{
		return getAd(server, RozzClient.defaultRequestPort, id);
	}

	/**
	 * Same single-id pattern as getNotifications. APIAd's field defaults remain for any field the
	 * reply leaves out.
	 */
	public static APIAd getAd(String server, int port, String id)
	{
		Gson gson = new Gson();
		APIAd result;

		try { id = URLEncoder.encode(id, "UTF-8"); }
		catch (UnsupportedEncodingException e)
		{
			result = new APIAd();
			result.status = STATUS_CLIENT_ERROR;
			result.statusDescription = e.getMessage();

			return result;
		}

		String json = getJSONFromUrl("http://" + server + ":" + port
				+ "?call=getAd&id=" + id);

		result = gson.fromJson(json, APIAd.class);

		return result;
	}

	public static APIListMembers getMemberList(String server, int listType)
	{
		return getMemberList(server, RozzClient.defaultRequestPort, listType);
	}

	/**
	 * The listType is one of the MEMBER_LIST_TYPE constants, sent as the type parameter.
	 */
	public static APIListMembers getMemberList(String server, int port, int listType)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port
				+ "?call=getMemberList"
				+ "&type=" + listType);

		APIListMembers result = gson.fromJson(json, APIListMembers.class);

		return result;
	}

	public static APIListMembers getMemberList(String server, int listType, String extra)
	{
		return getMemberList(server, RozzClient.defaultRequestPort, listType, extra);
	}

	/**
	 * Every failure while building the URL, including a NullPointerException from a null extra, is
	 * caught broadly here. Each becomes a STATUS_CLIENT_ERROR result before any request is made.
	 */
	public static APIListMembers getMemberList(String server, int port, int listType, String extra)
	{
		Gson gson = new Gson();
		String json;

		try
		{
			json = getJSONFromUrl("http://" + server + ":" + port
				+ "?call=getMemberList"
				+ "&type=" + listType
				+ "&extra=" + URLEncoder.encode(extra, "UTF-8"));
		}
		catch (Exception ex)
		{
			APIListMembers bad = new APIListMembers();

			bad.status = RozzAPI.STATUS_CLIENT_ERROR;
			bad.statusDescription = ex.getMessage();

			return bad;
		}

		APIListMembers result = gson.fromJson(json, APIListMembers.class);

		return result;
	}

	public static APITroopChatter getTroopChatter(String server)
	{
		return getTroopChatter(server, RozzClient.defaultRequestPort);
	}

	/**
	 * Calls getChatter with no game id. The reply is read into APITroopChatter, which holds only
	 * the chat list.
	 */
	public static APITroopChatter getTroopChatter(String server, int port)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getChatter");
		APITroopChatter result = gson.fromJson(json, APITroopChatter.class);

		return result;
	}

	public static APIListGames getOpenGames(String server)
	{
		return getOpenGames(server, RozzClient.defaultRequestPort);
	}

	/**
	 * The tokenless and token-bearing overloads differ only in the token parameter. The token is
	 * appended without URL encoding here and in the other token-taking calls below, so it must
	 * already be query-safe.
	 */
	public static APIListGames getOpenGames(String server, int port)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getOpenGames");
		APIListGames result = gson.fromJson(json, APIListGames.class);

		return result;
	}

	public static APIListGames getOpenGames(String server, String sessionToken)
	{
		return getOpenGames(server, RozzClient.defaultRequestPort, sessionToken);
	}

	public static APIListGames getOpenGames(String server, int port, String sessionToken)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getOpenGames&token=" + sessionToken);
		APIListGames result = gson.fromJson(json, APIListGames.class);

		return result;
	}

	public static APIListGames getAllGames(String server, String sessionToken)
	{
		return getAllGames(server, RozzClient.defaultRequestPort, sessionToken);
	}

	public static APIListGames getAllGames(String server, int port, String sessionToken)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getAllGames&token=" + sessionToken);
		APIListGames result = gson.fromJson(json, APIListGames.class);

		return result;
	}

	public static APIChatter getChatter(String server, long gameID)
	{
		return getChatter(server, RozzClient.defaultRequestPort, gameID);
	}

	/**
	 * Game-scoped chat without a token. The token overloads below let the server apply the same
	 * per-player filtering that getFilteredChatter performs locally.
	 */
	public static APIChatter getChatter(String server, int port, long gameID)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getChatter&gameID=" + gameID);
		APIChatter result = gson.fromJson(json, APIChatter.class);

		return result;
	}

	/**
	 * A null or empty token falls back to the tokenless request instead of sending an empty token
	 * parameter.
	 */
	public static APIChatter getChatter(String server, long gameID, String token)
	{
		if (token == null || token.equals(""))
			return getChatter(server, gameID);

		return getChatter(server, RozzClient.defaultRequestPort, gameID, token);
	}

	public static APIChatter getChatter(String server, int port, long gameID, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getChatter&gameID=" + gameID + "&token=" + token);
		APIChatter result = gson.fromJson(json, APIChatter.class);

		return result;
	}

	public static APIHistory getHistory(String server, long gameID)
	{
		return getHistory(server, RozzClient.defaultRequestPort, gameID);
	}

	public static APIHistory getHistory(String server, int port, long gameID)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getHistory&gameID=" + gameID);
		APIHistory result = gson.fromJson(json, APIHistory.class);

		return result;
	}

	public static APIPieces getPieces(String server, long gameID)
	{
		return getPieces(server, RozzClient.defaultRequestPort, gameID);
	}

	public static APIPieces getPieces(String server, int port, long gameID)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getPieces&gameID=" + gameID);
		APIPieces result = gson.fromJson(json, APIPieces.class);

		return result;
	}

	public static APIInfo getInfo(String server, long gameID)
	{
		return getInfo(server, RozzClient.defaultRequestPort, gameID);
	}

	public static APIInfo getInfo(String server, int port, long gameID)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getInfo&gameID=" + gameID);
		APIInfo result = gson.fromJson(json, APIInfo.class);

		return result;
	}

	/**
	 * Same fallback rule as getChatter: a null or empty token sends the tokenless request.
	 */
	public static APIInfo getInfo(String server, long gameID, String token)
	{
		if (token == null || token.equals(""))
			return getInfo(server, gameID);

		return getInfo(server, RozzClient.defaultRequestPort, gameID, token);
	}

	public static APIInfo getInfo(String server, int port, long gameID, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getInfo&gameID=" + gameID + "&token=" + token);
		APIInfo result = gson.fromJson(json, APIInfo.class);

		return result;
	}

	/**
	 * The overloads without a full flag request full data (true); the four-argument and
	 * five-argument forms carry the actual request.
	 */
	public static APIGame getGame(String server, long gameID)
	{
		return getGame(server, RozzClient.defaultRequestPort, gameID, true);
	}

	public static APIGame getGame(String server, long gameID, boolean full)
	{
		return getGame(server, RozzClient.defaultRequestPort, gameID, full);
	}

	public static APIGame getGame(String server, int port, long gameID)
	{
		return getGame(server, port, gameID, true);
	}

	/**
	 * The full flag is sent as "true" or "false". On the local side, toAPIGame uses the same flag
	 * to decide whether the scenario text is included.
	 */
	public static APIGame getGame(String server, int port, long gameID, boolean full)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getGame&gameID=" + gameID + "&full=" + full);
		APIGame result = gson.fromJson(json, APIGame.class);

		return result;
	}

	public static APIGame getGame(String server, long gameID, String token)
	{
		return getGame(server, RozzClient.defaultRequestPort, gameID, token, true);
	}

	/**
	 * With no usable token this goes to the tokenless request, otherwise to the token-bearing one,
	 * passing full through in both cases.
	 */
	public static APIGame getGame(String server, long gameID, String token, boolean full)
	{
		if (token == null || token.equals(""))
			return getGame(server, RozzClient.defaultRequestPort, gameID, full);

		return getGame(server, RozzClient.defaultRequestPort, gameID, token, full);
	}

	public static APIGame getGame(String server, int port, long gameID, String token)
	{
		return getGame(server, port, gameID, token, true);
	}

	/**
	 * A gameID of -1 omits the gameID parameter, so the request identifies the game by token
	 * alone. Any other value, including 0, is sent.
	 */
	public static APIGame getGame(String server, int port, long gameID, String token, boolean full)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port
				+ "?call=getGame"
				+ "&token=" + token
				+ (gameID != -1 ? "&gameID=" + gameID : "")
				+ "&full=" + full);

		APIGame result = gson.fromJson(json, APIGame.class);

		return result;
	}

	/**
	 * Overloads without a round send -1. Locally, toAPIRound maps any out-of-range index such as
	 * -1 to the last round.
	 */
	public static APIRound getRound(String server, long gameID)
	{
		return getRound(server, RozzClient.defaultRequestPort, gameID, -1, null);
	}

	public static APIRound getRound(String server, long gameID, int round)
	{
		return getRound(server, RozzClient.defaultRequestPort, gameID, round, null);
	}

	public static APIRound getRound(String server, int port, long gameID)
	{
		return getRound(server, port, gameID, -1, null);
	}

	public static APIRound getRound(String server, int port, long gameID, int round, String token)
	{
		Gson gson = new Gson();
		// The token is omitted only when null. An empty string still sends "&token=" with no
		// value.
		String json = getJSONFromUrl("http://" + server + ":" + port
				+ "?call=getRound"
				+ (token == null ? "" : "&token=" + token)
				+ "&gameID=" + gameID
				+ "&round=" + round);

		APIRound result = gson.fromJson(json, APIRound.class);

		return result;
	}

	public static APIGame newGame(String server, String token, Game template, int sit)
	{
		return newGame(server, RozzClient.defaultRequestPort, token, template, sit);
	}

	/**
	 * Builds the query step by step from the template Game. The scenario name is required and
	 * encoded, and a template without a scenario is rejected with STATUS_CLIENT_ERROR before any
	 * request is made. The remaining fields are added only when set.
	 */
	public static APIGame newGame(String server, int port, String token, Game template, int sit)
	{
		Gson gson = new Gson();
		APIGame result;

		String qs = "?call=newGame&token=" + token;

		try
		{
			if (template.getScenario() == null)
			{
				result = new APIGame();
				result.status = STATUS_CLIENT_ERROR;
				result.statusDescription = "Game template has no scenario!";

				return result;
			}

			qs += "&scene=" + URLEncoder.encode(template.getScenario().getName(), "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			result = new APIGame();
			result.status = STATUS_CLIENT_ERROR;
			result.statusDescription = e.getMessage();

			return result;
		}

		// The time control is converted from milliseconds to whole seconds and matched against a
		// fixed table. For example, 300000 ms becomes 300 and is sent as M5, and 86400000 ms
		// becomes 86400 and is sent as D1. A value outside the table, such as 120000 ms, adds no
		// time parameter at all.
		long tc = template.getTimeControlMillis() / 1000;

		if (tc == 60)
			qs += "&time=M1";
		else if (tc == 300)
			qs += "&time=M5";
		else if (tc == 600)
			qs += "&time=M10";
		else if (tc == 900)
			qs += "&time=M15";
		else if (tc == 3600)
			qs += "&time=H1";
		else if (tc == 86400)
			qs += "&time=D1";
		else if (tc == 172800)
			qs += "&time=D2";
		else if (tc == 259200)
			qs += "&time=D3";
		else if (tc == 604800)
			qs += "&time=D7";

		// FRIENDS_ONLY takes precedence, so a template with both flags sends T2. A template with
		// neither flag sends no type.
		if (template.getFlag(Game.FRIENDS_ONLY))
			qs += "&type=T2";
		else if (template.getFlag(Game.INVITATION_ONLY))
			qs += "&type=T3";

		// An encoding failure here drops only the game name and lets the request go ahead without
		// it.
		if (template.getName() != null && !template.getName().equals(""))
			try { qs += "&gamename=" + URLEncoder.encode(template.getName(), "UTF-8"); }
			catch (UnsupportedEncodingException e) {}

		// Negative numbers leave their parameters out, while zero is sent. For example, a wager of
		// 0 sends "&wager=0", and -1 sends nothing.
		if (sit >= 0)
			qs += "&sit=" + sit;
		if (template.getWagerAmount() >= 0)
			qs += "&wager=" + template.getWagerAmount();
		if (template.getWagerStakes() >= 0)
			qs += "&sponsor=" + template.getWagerStakes();
		if (template.getCommission() >= 0)
			qs += "&commission=" + template.getCommission();
		// Each boolean game flag is sent as "t" when set and left out entirely when clear.
		if (template.getFlag(Game.GAME_PRACTICE))
			qs += "&practice=t";

		if (template.getFlag(Game.START_WITH_EMPTY_STARTPOINTS))
			qs += "&vacancies=t";
		if (template.getFlag(Game.ALLOW_ADD_PLAYER_AFTER_START))
			qs += "&walkons=t";
		if (template.getFlag(Game.NO_EXTRA_POINTS_TIEBREAKER))
			qs += "&notiebreak=t";
		if (template.getFlag(Game.START_AT_DEADLINE))
			qs += "&startdeadline=t";
		if (template.getFlag(Game.ALLOW_TEAMS))
			qs += "&allowteams=t";
		if (template.getFlag(Game.ALLOW_JOINT_OPERATIONS))
			qs += "&jointops=t";

		String json = getJSONFromUrl("http://" + server + ":" + port + qs);
		result = gson.fromJson(json, APIGame.class);

		return result;
	}

	/**
	 * Returns true only when three conditions hold. The viewer (playerIndex) is seated on a
	 * nonzero team, the chat's recipient is the literal "TEAM" in any case, and the sender is on
	 * the same team. An unknown sender raises RozzException from getPlayer, and that case counts
	 * as false.
	 */
	private static boolean isTeamChatter(Game game, Chat chat, int playerIndex)
	{
		boolean teamChatter = false;

		if (playerIndex != -1)
		{
			int team = game.getPlayers()[playerIndex].getTeam();

			if (team != 0 && chat.getRecipient() != null && chat.getRecipient().equalsIgnoreCase("TEAM"))
			{
				try
				{
					if (game.getPlayer(chat.getSender()).getTeam() == team)
						teamChatter = true;
				}
				catch (RozzException rex)
				{ }
			}
		}

		return teamChatter;
	}

	/**
	 * Decides what the player at playerIndex may see of each chat; -1 stands for a viewer who is
	 * not seated. Chat not tied to the game is kept only for a seated viewer. Addressed game chat
	 * in an unfinished game is kept in full for its sender, its recipient and same-team members of
	 * TEAM chat. For everyone else it becomes "{hidden correspondence}" or is dropped. Broadcast
	 * chat, and all chat once the game is over, passes through unchanged.
	 */
	private static Chat[] getFilteredChatter(Game game, int playerIndex, Chat[] chatter)
	{
		ArrayList<Chat> relatedChatter = new ArrayList<Chat>();

		for (int i = 0; i < chatter.length; i++)
		{
			if (!chatter[i].isGameRelated())
			{
				if (playerIndex != -1)
					relatedChatter.add(chatter[i]);

				continue;
			}

			// The hiding rules apply only to chat with a non-empty recipient while the game is
			// running. For example, A whispering to B while play continues reaches viewer C as a
			// placeholder, and after the game ends C sees the real text.
			if (!game.isOver() && chatter[i].getRecipient() != null && !chatter[i].getRecipient().equals(""))
			{
				// Sender and recipient are compared case-insensitively to the viewer's player
				// name. An unseated viewer is never the sender or the recipient.
				boolean isSender = playerIndex != -1 && chatter[i].getSender().equalsIgnoreCase(game.getPlayers()[playerIndex].getName());
				boolean isRecipient = playerIndex != -1 && chatter[i].getRecipient().equalsIgnoreCase(game.getPlayers()[playerIndex].getName());

				if (isSender || isRecipient)
				{
					relatedChatter.add(chatter[i]);
				}
				else if (isTeamChatter(game, chatter[i], playerIndex))
				{
					relatedChatter.add(chatter[i]);
				}
				else if (!chatter[i].getSender().equalsIgnoreCase("rozzmanager") &&
						!chatter[i].getRecipient().equalsIgnoreCase("rozzmanager"))
				{
					// isSender is always false at this point, so the test reduces to sender
					// differing from recipient. Messages a player addressed to themself are
					// dropped for others, while a message between two different players leaves a
					// visible placeholder.
					if (!chatter[i].getSender().equalsIgnoreCase(chatter[i].getRecipient()) ||
							playerIndex != -1 && isSender)
					{
						// The placeholder keeps the sender and recipient, so other viewers can
						// tell that a message passed between them without seeing its content.
						relatedChatter.add(new Chat(
								chatter[i].getSender(), "{hidden correspondence}", chatter[i].getRecipient()));
					}
				}
			}
			else
				relatedChatter.add(chatter[i]);
		}

		return relatedChatter.toArray(new Chat[0]);
	}

	/**
	 * Turns each round of the game into an API Round whose number is its array index. Chatter is
	 * filtered for playerIndex, and when requested, the posts and destroyed pieces are copied.
	 */
	public static Round[] getAPIRounds(Game game, boolean includeChatter, boolean includeHistory, int playerIndex)
	{
		com.lorsatec.rozz.Round[] gRounds = game.getRounds();
		Round[] rounds = new Round[gRounds.length];

		// A failure in one round is logged and the loop moves on. Because the Round object is
		// created first, that entry is left partly filled rather than null.
		for (int r = 0; r < rounds.length; r++)
		{
			try
			{
				rounds[r] = new Round();
				rounds[r].number = r;

				if (includeChatter)
					rounds[r].chatter = getFilteredChatter(game, playerIndex, gRounds[r].getChatter());

				if (includeHistory)
				{
					rounds[r].posts = gRounds[r].getPosts();

					// Each destroyed piece is flattened to its item id, owner index, tile id and
					// position, which is the same Piece shape the server sends back.
					Piece[] carnage = new Piece[gRounds[r].getCarnage().length];
					for (int c = 0; c < gRounds[r].getCarnage().length; c++)
					{
						carnage[c] = new Piece();
						carnage[c].itemID = gRounds[r].getCarnage()[c].getItemID();
						carnage[c].ownerIndex = gRounds[r].getCarnage()[c].getOwnerIndex();
						carnage[c].tileID = gRounds[r].getCarnage()[c].getTile().getID();
						carnage[c].position = gRounds[r].getCarnage()[c].getPosition();
					}

					rounds[r].carnage = carnage;
				}
			}
			catch (Exception ex)
			{
				Util.log("RozzAPI.getAPIRounds: " + ex);
			}
		}

		return rounds;
	}

	public static APITournament getTournament(String server, long tournamentID)
	{
		return getTournament(server, RozzClient.defaultRequestPort, tournamentID);
	}

	public static APITournament getTournament(String server, int port, long tournamentID)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getTournament&tournamentID=" + tournamentID);

		APITournament result = gson.fromJson(json, APITournament.class);

		return result;
	}

	public static APIListTournaments getOpenTournaments(String server)
	{
		return getOpenTournaments(server, RozzClient.defaultRequestPort);
	}

	public static APIListTournaments getOpenTournaments(String server, int port)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getOpenTournaments");
		APIListTournaments result = gson.fromJson(json, APIListTournaments.class);

		return result;
	}

	public static APIListTournaments getOpenTournaments(String server, String sessionToken)
	{
		return getOpenTournaments(server, RozzClient.defaultRequestPort, sessionToken);
	}

	public static APIListTournaments getOpenTournaments(String server, int port, String sessionToken)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getOpenTournaments&token=" + sessionToken);
		APIListTournaments result = gson.fromJson(json, APIListTournaments.class);

		return result;
	}

	public static APIListGames getTournamentGames(String server, String sessionToken, long tournamentID)
	{
		return getTournamentGames(server, RozzClient.defaultRequestPort, sessionToken, tournamentID);
	}

	public static APIListGames getTournamentGames(String server, int port, String sessionToken, long tournamentID)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port
				+ "?call=getTournamentGames"
				+ "&token=" + sessionToken
				+ "&tournamentID=" + tournamentID);

		APIListGames result = gson.fromJson(json, APIListGames.class);

		return result;
	}

	public static APIListGames getActiveGames(String server, String sessionToken)
	{
		return getActiveGames(server, RozzClient.defaultRequestPort, sessionToken);
	}

	public static APIListGames getActiveGames(String server, int port, String sessionToken)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getActiveGames&token=" + sessionToken);
		APIListGames result = gson.fromJson(json, APIListGames.class);

		return result;
	}

	public static APIListGames getRecentGames(String server, String sessionToken)
	{
		return getRecentGames(server, RozzClient.defaultRequestPort, sessionToken);
	}

	public static APIListGames getRecentGames(String server, int port, String sessionToken)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getRecentGames&token=" + sessionToken);
		APIListGames result = gson.fromJson(json, APIListGames.class);

		return result;
	}

	public static APIListGames getRecentGames(String server)
	{
		return getRecentGames(server, RozzClient.defaultRequestPort);
	}

	public static APIListGames getRecentGames(String server, int port)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getRecentGames");
		APIListGames result = gson.fromJson(json, APIListGames.class);

		return result;
	}

	public static APIBase transmit(String server, String sessionToken, long id, String type, String data)
	{
		return transmit(server, RozzClient.defaultRequestPort, sessionToken, id, type, data);
	}

	/**
	 * Sends no forPlayer parameter; the seven-argument form below carries the request.
	 */
	public static APIBase transmit(String server, int port, String sessionToken, long id, String type, String data)
	{
		return transmit(server, port, sessionToken, id, type, data, null);
	}

	public static APIBase transmit(String server, String sessionToken, long id, String type, String data, String forPlayer)
	{
		return transmit(server, RozzClient.defaultRequestPort, sessionToken, id, type, data, forPlayer);
	}

	/**
	 * A null data value is sent as an empty string. forPlayer is added, encoded, only when
	 * non-null. The token and type are appended as given, without encoding.
	 */
	public static APIBase transmit(String server, int port, String sessionToken, long id, String type, String data, String forPlayer)
	{
		APIBase result;
		Gson gson = new Gson();

		try
		{
			if (data == null)
				data = "";

			String json = getJSONFromUrl(
					"http://" + server + ":" + port + "?call=transmit&token=" + sessionToken +
							"&id=" + id + "&type=" + type +
							(forPlayer != null ? "&for=" + URLEncoder.encode(forPlayer, "UTF-8") : "") +
							"&data=" + URLEncoder.encode(data, "UTF-8"));

			result = gson.fromJson(json, APIListGames.class);
		}
		catch (UnsupportedEncodingException ueex)
		{
			result = new APIBase();

			result.status = RozzAPI.STATUS_CLIENT_ERROR;
			result.statusDescription = ueex.getMessage();
		}

		return result;
	}

	public static APIMember getMember(String server, String sessionToken)
	{
		return getMember(server, RozzClient.defaultRequestPort, sessionToken, null);
	}

	public static APIMember getMember(String server, int port, String sessionToken)
	{
		return getMember(server, port, sessionToken, null);
	}

	public static APIMember getMember(String server, String sessionToken, String memberName)
	{
		return getMember(server, RozzClient.defaultRequestPort, sessionToken, memberName);
	}

	/**
	 * Each of the token and name parameters is added only when non-null. With both null the
	 * request carries only the call name. The name is the one value here that is encoded.
	 */
	public static APIMember getMember(String server, int port, String sessionToken, String memberName)
	{
		Gson gson = new Gson();
		APIMember result;

		try
		{
			String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getmember" +
					(sessionToken != null ? "&token=" + sessionToken : "") +
					(memberName != null ? "&name=" + URLEncoder.encode(memberName, "UTF-8") : ""));
			result = gson.fromJson(json, APIMember.class);
		}
		catch (UnsupportedEncodingException e)
		{
			result = new APIMember();

			result.status = STATUS_CLIENT_ERROR;
			result.statusDescription = e.getMessage();
		}

		return result;
	}

	public static APIBase deleteMemberMessage(String server, String sessionToken, int messageIndex)
	{
		return deleteMemberMessage(server, RozzClient.defaultRequestPort, sessionToken, messageIndex);
	}

	public static APIBase deleteMemberMessage(String server, int port, String sessionToken, int messageIndex)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=deleteMemberMessage&token=" + sessionToken + "&index=" + messageIndex);
		APIBase result = gson.fromJson(json, APIBase.class);

		return result;
	}

	public static APIMember enlist(String server, String name, String email, String password, String refer, String id)
	{
		return enlist(server, RozzClient.defaultRequestPort, name, email, password, refer, id);
	}

	/**
	 * Sends the account fields, each URL-encoded, with the password under the parameter name pz.
	 * None of the five strings may be null, because only the encoding exception is caught.
	 */
	public static APIMember enlist(String server, int port, String name, String email, String password, String refer, String id)
	{
		Gson gson = new Gson();
		APIMember result;

		try
		{
			String json = getJSONFromUrl("http://" + server + ":" + port + "?call=enlist" +
					"&name=" + URLEncoder.encode(name, "UTF-8") +
					"&email=" + URLEncoder.encode(email, "UTF-8") +
					"&pz=" + URLEncoder.encode(password, "UTF-8") +
					"&ref=" + URLEncoder.encode(refer, "UTF-8") +
					"&id=" + URLEncoder.encode(id, "UTF-8"));

			result = gson.fromJson(json, APIMember.class);
		}
		catch (UnsupportedEncodingException ueex)
		{
			result = new APIMember();

			result.status = RozzAPI.STATUS_CLIENT_ERROR;
			result.statusDescription = ueex.getMessage();
		}

		return result;
	}

	public static APIScenario getScenario(String server, long scenarioID, String token)
	{
		return getScenario(server, RozzClient.defaultRequestPort, scenarioID, token);
	}

	/**
	 * Looks a scenario up by numeric id. The reply's text field is parsed lazily by
	 * APIScenario.getScenario.
	 */
	public static APIScenario getScenario(String server, int port, long scenarioID, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getScenario&token=" + token + "&id=" + scenarioID);
		APIScenario result = gson.fromJson(json, APIScenario.class);

		return result;
	}

	public static APIScenario getScenario(String server, String name, String token)
	{
		return getScenario(server, RozzClient.defaultRequestPort, name, token);
	}

	/**
	 * Looks a scenario up by name, which is URL-encoded, unlike the token.
	 */
	public static APIScenario getScenario(String server, int port, String name, String token)
	{
		Gson gson = new Gson();
		APIScenario result;

		try
		{
			String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getScenario&token=" + token + "&name=" + URLEncoder.encode(name, "UTF-8"));
			result = gson.fromJson(json, APIScenario.class);
		}
		catch (UnsupportedEncodingException e)
		{
			result = new APIScenario();
			result.status = STATUS_CLIENT_ERROR;
			result.statusDescription = e.getMessage();
		}

		return result;
	}

	public static APIScenarioList getScenarioList(String server, String token)
	{
		return getScenarioList(server, RozzClient.defaultRequestPort, token);
	}

	public static APIScenarioList getScenarioList(String server, int port, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getScenarioList&token=" + token);
		APIScenarioList result = gson.fromJson(json, APIScenarioList.class);

		return result;
	}

	public static APIScenarioInfo getScenarioInfo(String server, long scenarioID)
	{
		return getScenarioInfo(server, RozzClient.defaultRequestPort, scenarioID);
	}

	/**
	 * Needs no token. This lookup by id and the one by name below return summary fields and flags,
	 * not scenario text.
	 */
	public static APIScenarioInfo getScenarioInfo(String server, int port, long scenarioID)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getScenarioInfo&id=" + scenarioID);
		APIScenarioInfo result = gson.fromJson(json, APIScenarioInfo.class);

		return result;
	}

	public static APIScenarioInfo getScenarioInfo(String server, String name)
	{
		return getScenarioInfo(server, RozzClient.defaultRequestPort, name);
	}

	public static APIScenarioInfo getScenarioInfo(String server, int port, String name)
	{
		Gson gson = new Gson();
		APIScenarioInfo result;

		try
		{
			String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getScenarioInfo&name=" + URLEncoder.encode(name, "UTF-8"));
			result = gson.fromJson(json, APIScenarioInfo.class);
		}
		catch (UnsupportedEncodingException e)
		{
			result = new APIScenarioInfo();
			result.status = STATUS_CLIENT_ERROR;
			result.statusDescription = e.getMessage();
		}

		return result;
	}

	public static APIBoard getBoard(String server, long boardID, String token)
	{
		return getBoard(server, RozzClient.defaultRequestPort, boardID, token);
	}

	/**
	 * Same id-or-name pair as getScenario. The reply text is parsed lazily by APIBoard.getBoard.
	 */
	public static APIBoard getBoard(String server, int port, long boardID, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getBoard&token=" + token + "&id=" + boardID);
		APIBoard result = gson.fromJson(json, APIBoard.class);

		return result;
	}

	public static APIBoard getBoard(String server, String name, String token)
	{
		return getBoard(server, RozzClient.defaultRequestPort, name, token);
	}

	public static APIBoard getBoard(String server, int port, String name, String token)
	{
		Gson gson = new Gson();
		APIBoard result;

		try
		{
			String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getBoard&token=" + token + "&name=" + URLEncoder.encode(name, "UTF-8"));
			result = gson.fromJson(json, APIBoard.class);
		}
		catch (UnsupportedEncodingException e)
		{
			result = new APIBoard();
			result.status = STATUS_CLIENT_ERROR;
			result.statusDescription = e.getMessage();
		}

		return result;
	}

	public static APICatalog getCatalog(String server, long boardID, String token)
	{
		return getCatalog(server, RozzClient.defaultRequestPort, boardID, token);
	}

	/**
	 * The numeric argument is named boardID but is sent as the id of the catalog lookup.
	 */
	public static APICatalog getCatalog(String server, int port, long boardID, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getCatalog&token=" + token + "&id=" + boardID);
		APICatalog result = gson.fromJson(json, APICatalog.class);

		return result;
	}

	public static APICatalog getCatalog(String server, String name, String token)
	{
		return getCatalog(server, RozzClient.defaultRequestPort, name, token);
	}

	public static APICatalog getCatalog(String server, int port, String name, String token)
	{
		Gson gson = new Gson();
		APICatalog result;

		try
		{
			String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getCatalog&token=" + token + "&name=" + URLEncoder.encode(name, "UTF-8"));
			result = gson.fromJson(json, APICatalog.class);
		}
		catch (UnsupportedEncodingException e)
		{
			result = new APICatalog();
			result.status = STATUS_CLIENT_ERROR;
			result.statusDescription = e.getMessage();
		}

		return result;
	}

	public static APIBase submitScenario(String server, Scenario scenario, String token)
	{
		return submitScenario(server, RozzClient.defaultRequestPort, scenario, token);
	}

	/**
	 * POSTs the exported scenario text as the body. The two-argument fetch supplies no fallback,
	 * so orNoServer turns an empty reply into the STATUS_NO_SERVER body before parsing.
	 */
	public static APIBase submitScenario(String server, int port, Scenario scenario, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=submitScenario&token=" + token, Scenario.export(scenario));
		APIBase result = gson.fromJson(orNoServer(json), APIBase.class);

		return result;
	}

	public static APIBase submitBoard(String server, Board board, String token)
	{
		return submitBoard(server, RozzClient.defaultRequestPort, board, token);
	}

	/**
	 * Same POST-and-fallback pattern as submitScenario, with the board's own export text as the
	 * body.
	 */
	public static APIBase submitBoard(String server, int port, Board board, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=submitBoard&token=" + token, Board.export(board));
		APIBase result = gson.fromJson(orNoServer(json), APIBase.class);

		return result;
	}

	public static APIBase submitCatalog(String server, Catalog catalog, String token)
	{
		return submitCatalog(server, RozzClient.defaultRequestPort, catalog, token);
	}

	public static APIBase submitCatalog(String server, int port, Catalog catalog, String token)
	{
		Gson gson = new Gson();
		// The catalog is sent as its Gson JSON form rather than through an export method like the
		// scenario and board.
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=submitCatalog&token=" + token, gson.toJson(catalog));
		APIBase result = gson.fromJson(orNoServer(json), APIBase.class);

		return result;
	}

	/**
	 * Produces the same no-server body as the one-argument getJSONFromUrl, for callers that go
	 * through the two-argument POST form.
	 */
	private static String orNoServer(String json)
	{
		if (json == null || json.equals(""))
			return "{\"status\": " + RozzAPI.STATUS_NO_SERVER + ", \"statusDescription\": \"Cannot connect to Rozz Server.\"}";

		return json;
	}

	public static APIListCampaigns getCampaigns(String server)
	{
		return getCampaigns(server, RozzClient.defaultRequestPort);
	}

	public static APIListCampaigns getCampaigns(String server, int port)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getCampaigns");
		APIListCampaigns result = gson.fromJson(json, APIListCampaigns.class);

		return result;
	}

	public static APIPX getPX(String server)
	{
		return getPX(server, RozzClient.defaultRequestPort, null);
	}

	public static APIPX getPX(String server, String token)
	{
		return getPX(server, RozzClient.defaultRequestPort, token);
	}

	public static APIPX getPX(String server, int port)
	{
		return getPX(server, port, null);
	}

	/**
	 * The token is optional and left out when null. The overloads without a port or token reduce
	 * to this one.
	 */
	public static APIPX getPX(String server, int port, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getPX" + (token != null ? "&token=" + token : ""));
		APIPX result = gson.fromJson(json, APIPX.class);

		return result;
	}

	public static PXList getPXList(String server, long categoryID)
	{
		return getPXList(server, RozzClient.defaultRequestPort, categoryID, null);
	}

	public static PXList getPXList(String server, long categoryID, String token)
	{
		return getPXList(server, RozzClient.defaultRequestPort, categoryID, token);
	}

	/**
	 * The category is always sent, while the token is added only when non-null.
	 */
	public static PXList getPXList(String server, int port, long categoryID, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port +
				"?call=getPXList" +
				"&catID=" + categoryID +
				(token != null ? "&token=" + token : ""));

		PXList result = gson.fromJson(json, PXList.class);

		return result;
	}

	public static PXPurchase purchase(String server, long categoryID, long itemID, String token)
	{
		return purchase(server, RozzClient.defaultRequestPort, categoryID, itemID, token);
	}

	/**
	 * Unlike the catalogue list, a purchase always sends the token, even when it is null.
	 */
	public static PXPurchase purchase(String server, int port, long categoryID, long itemID, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=purchase&catID=" + categoryID + "&itemID=" + itemID + "&token=" + token);
		PXPurchase result = gson.fromJson(json, PXPurchase.class);

		return result;
	}

	public static APICollection getCollection(String server, int listType, String token)
	{
		return getCollection(server, RozzClient.defaultRequestPort, listType, token);
	}

	public static APICollection getCollection(String server, int port, int listType, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getCollection&type=" + listType + "&token=" + token);
		APICollection result = gson.fromJson(json, APICollection.class);

		return result;
	}

	public static APIRozzUpdate getRozzUpdate(String server, String token)
	{
		return getRozzUpdate(server, RozzClient.defaultRequestPort, token);
	}

	public static APIRozzUpdate getRozzUpdate(String server, int port, String token)
	{
		Gson gson = new Gson();
		String json = getJSONFromUrl("http://" + server + ":" + port + "?call=getRozzUpdate&token=" + token);
		APIRozzUpdate result = gson.fromJson(json, APIRozzUpdate.class);

		return result;
	}
	//OTHER METHODS

	public static APIGame toAPIGame(Game game, String forPlayerName)
	{
		return toAPIGame(game, forPlayerName, true);
	}

	/**
	 * Builds the reply object for one viewer from a local Game; a null game yields an empty
	 * APIGame with STATUS_OK. A viewer name that is null or not seated in the game gets the
	 * unseated view (index -1) of the chat filtering. The full flag adds the exported scenario
	 * text. Pieces are always taken from the scenario's board.
	 */
	public static APIGame toAPIGame(Game game, String forPlayerName, boolean full)
	{
		APIGame result = new APIGame();

		if (game != null)
		{
			result.info = GameInfo.getInfo(game, forPlayerName);

			try
			{
				// If the player-index lookup throws, rounds stays null and the remaining fields
				// are still filled in.
				result.rounds = getAPIRounds(game, true, true,
						forPlayerName != null && game.hasPlayer(forPlayerName) ?
						game.getPlayerIndex(forPlayerName) : -1);
			}
			catch (RozzException ignored) { }

			if (full)
			{
				RozzAPI.APIScenario scenario = new RozzAPI.APIScenario();
				scenario.text = Scenario.export(game.getScenario());

				result.scenario = scenario;
			}

			result.pieces = game.getScenario().getBoard().getFullPieceList(true, true);
		}

		return result;
	}

	/**
	 * Builds the same per-viewer rounds as toAPIGame and returns just one of them. For example,
	 * with 5 rounds, asking for round 2 returns rounds[2], while asking for -1 or 7 returns
	 * rounds[4] with number 4. With no rounds at all, round stays null.
	 */
	public static APIRound toAPIRound(Game game, int round, String forPlayerName)
	{
		APIRound result = new APIRound();

		if (game != null)
		{
			result.info = GameInfo.getInfo(game, forPlayerName);

			try
			{
				Round[] rounds = getAPIRounds(game, true, true,
						forPlayerName != null && game.hasPlayer(forPlayerName) ?
						game.getPlayerIndex(forPlayerName) : -1);

				if (rounds != null && rounds.length > 0)
				{
					if (round >= 0 && round < rounds.length)
					{
						result.round = rounds[round];
						result.round.number = round;
					}
					else
					{
						result.round = rounds[rounds.length - 1];
						result.round.number = rounds.length - 1;
					}
				}
			}
			catch (RozzException ignored) { }
		}

		return result;
	}

	/**
	 * Copies the summary fields that member lists need. The online field is not set here and keeps
	 * its default false.
	 */
	public static RozzAPI.ListMember toAPIListMember(Member member)
	{
		RozzAPI.ListMember lm = new RozzAPI.ListMember();

		lm.id = member.getID();
		lm.name = member.getName();
		lm.exp = member.getExp();
		lm.rank = member.getRank();
		lm.groupFlags = member.getGroupFlags();
		lm.referCount = member.getReferCount();
		lm.welcomeCount = member.getWelcomeCount();
		lm.currentGame = member.getCurrentGame();
		lm.activeGame = member.getActiveGame();

		lm.country = member.getCountry();
		lm.lastAction = member.lastOn;
		lm.joinDate = member.joinDate;
		lm.recruiter = member.getReferName();
		lm.winningPercentage = member.getWinningPercentage();
		lm.gameCount = member.getTotalRatedGamesPlayed();

		return lm;
	}

	public static RozzAPI.APIMember toAPIMember(Member member)
	{
		return toAPIMember(member, true);
	}

	/**
	 * When forMember is false, the private fields (email, bank, vanquish stats, alert level,
	 * device and counts) and the messages are withheld. Messages become an empty array rather than
	 * null, so readers can loop over them without a null check.
	 */
	public static RozzAPI.APIMember toAPIMember(Member member, boolean forMember)
	{
		RozzAPI.APIMember result = new RozzAPI.APIMember();

		result.personal = forMember;

		result.id = member.getID();
		result.name = member.getName();
		result.country = member.getCountry();

		if (forMember)
		{
			result.email = member.getEmail();
			result.bank = member.getBankBalance();
			result.rankVanquished = member.getRankVanquished();
			result.vanquishedCount = member.getVanquishedCount();
			result.mobileAlertLevel = member.getMobileAlertLevel();
			result.lastDeviceType = member.getLastDeviceType();
			result.referCount = member.getReferCount();
			result.welcomeCount = member.getWelcomeCount();
		}

		result.exp = member.getExp();
		result.rank = member.getRank();
		result.currentGame = member.getCurrentGame();

		result.activeGame = member.getActiveGame();
		result.groupFlags = member.getGroupFlags();
		result.flags = member.getFlags();
		result.lastOn = member.lastOn;
		result.lastOff = member.lastOff;

		result.games = member.getGames();

		if (forMember)
		{
			Vector<Chat> validChat = new Vector<Chat>();

			// The member's messages are copied into a fresh array rather than handed out as the
			// member's own collection.
			for (Chat chat : member.getMessages())
				validChat.add(chat);

			result.messages = validChat.toArray(new Chat[0]);
		}
		else
			result.messages = new Chat[0];

		result.totalGamesCreated = member.getTotalGamesCreated();
		result.totalGamesPlayed = member.getTotalGamesPlayed();
		result.totalGamesWon = member.getTotalGamesWon();
		result.totalGamesPractice = member.getTotalGamesPractice();
		result.totalGamesCanceled = member.getTotalGamesCanceled();

		result.awards = member.getAwards();

		return result;
	}

	/**
	 * Rebuilds a local Game from a reply. Scenario text in the reply is parsed and used, and a
	 * parse failure is logged and gives null. Without that text, the scenario is looked up locally
	 * by the info's scenario name, and an unknown name also gives null.
	 */
	public static Game toDummy(APIGame apiGame)
	{
		Game game = null;

		if (apiGame.scenario != null)
		{
			try
			{
				game = toDummy(apiGame, apiGame.scenario.getScenario(), false);
			}
			catch (RozzException ex)
			{
				Util.log("RozzAPI.toDummy: " + ex.getMessage());
			}
		}
		else
		{
			Scenario scenario = Play.getScenario(apiGame.info.getScenarioName());

			if (scenario != null)
				game = toDummy(apiGame, scenario, true);
		}

		return game;
	}

	/**
	 * Rebuilds a Game through a fixed sequence of steps. It copies round posts and chatter, using
	 * the existing first round and adding the rest, then sets the scenario and seats each named
	 * player at the index of their seat. After that it applies the flags and board pieces, sets
	 * each player's bank and replays their commands. Any exception discards the partial game and
	 * returns null.
	 */
	public static Game toDummy(APIGame apiGame, Scenario scenario, boolean fillScenario)
	{
		Game tempGame = null;

		try
		{
			tempGame = new Game(apiGame.info.getID());

			if (apiGame.rounds.length > 0)
			{
				tempGame.getRounds()[0].posts = apiGame.rounds[0].posts;
				tempGame.getRounds()[0].chatter = apiGame.rounds[0].chatter;

				// The Game already has round 0, so rounds are added only from index 1. Each copied
				// round's number is reset to its index in the reply.
				for (int i = 1; i < apiGame.rounds.length; i++)
				{
					Round round = apiGame.rounds[i];
					round.number = i;

					tempGame.addRound();
					tempGame.getRounds()[i].posts = round.posts;
					tempGame.getRounds()[i].chatter = round.chatter;
				}
			}

			tempGame.setScenario(scenario);

			StartPoint[] startPoints = scenario.getStartPoints();
			// These names are cleared before anyone is seated, so only players listed in the
			// reply's seats end up named on the board.
			for (StartPoint point : startPoints)
				point.setPlayerName("");

			for (int s = 0; s < apiGame.info.getSeats().length; s++)
			{
				GameSeat seat = apiGame.info.getSeats()[s];

				if (seat.getPlayer() != null && !seat.getPlayer().getName().equalsIgnoreCase(""))
				{
					// The Member exists only to place that name at seat s. Seats with no player or
					// a blank name stay empty.
					Member tempMember = new Member(seat.getPlayer().getName(), "x");
					tempGame.addPlayer(tempMember, s);
				}
			}

			tempGame.setFlags(apiGame.info.getFlags());

			if (apiGame.pieces != null)
				tempGame.getScenario().getBoard().fill(apiGame.pieces, true);

			for (int s = 0; s < apiGame.info.getSeats().length; s++)
			{
				GameSeat seat = apiGame.info.getSeats()[s];

				if (seat.getPlayer() != null && !seat.getPlayer().getName().equalsIgnoreCase(""))
				{
					Player tempPlayer = tempGame.getPlayer(seat.getPlayer().getName());

					// Withdrawing the whole current balance and then depositing the seat's balance
					// makes the local balance match the reply exactly. For example, a local 500
					// and a reply of 320 give 500 - 500 + 320 = 320.
					tempPlayer.withdraw(tempPlayer.getBankBalance());
					tempPlayer.deposit(seat.getPlayer().getBankBalance());

					// Commands are replayed only after seating, board fill and balance are in
					// place, and only when the reply carries a non-empty command string.
					if (seat.getPlayer().getCommands() != null && !seat.getPlayer().getCommands().equals(""))
						tempPlayer.play(seat.getPlayer().getCommands());
				}
			}

		}
		catch (Exception e)
		{
			Util.log("RozzAPI.toDummy: " + e.getMessage());
			tempGame = null;
		}

		return tempGame;
	}

	//API RETURN OBJECTS

	/**
	 * The base object for all responses from the Rozz Server API method calls.
	 * The status and statusDescription members will always be available in the
	 * results of a call. The rest of the data returned depends on the specific
	 * method call.
	 */
	public static class APIBase
	{
		/**
		 * The status code of the call. If this is not 0, then an error occurred.
		 * The full list of status codes is accessible through class constants.
		 */
		public int status;

		/**
		 * The status message for the call.
		 */
		public String statusDescription;

		//Constructor
		public APIBase()
		{
			// Gson builds response objects through this no-argument constructor. As a result, a
			// reply that omits status reads as STATUS_OK with an empty description.
			status = STATUS_OK;
			statusDescription = "";
		}
	}

	/**
	 * One update entry in a greeting reply. Empty strings and zero are the defaults for fields the
	 * server leaves out.
	 */
	public static class APIUpdate
	{
		public String type;
		public int value;
		public String tag;

		//Constructor
		public APIUpdate()
		{
			type = "";
			value = 0;
			tag = "";
		}
	}

	public static class APIListGames extends APIBase
	{
		public ListGame[] games;
	}

	/**
	 * One row of a game listing: the game's info plus creator, dates, wager values and time
	 * control. These correspond to the template fields that newGame sends.
	 */
	public static class ListGame
	{
		public GameInfo info;
		public String creator;
		public String createDate;
		public long flags;
		public long wagerAmount;
		public long wagerStakes;
		public long commission;
		public long timeControlMillis;
		public boolean isPastDeadline;

		public boolean playerReady;
	}

	/**
	 * version defaults to the local VERSION and message defaults to empty when the server omits
	 * them.
	 */
	public static class APIGreeting extends APIBase
	{
		public String version = VERSION;
		public String message = "";
		public APIUpdate[] updates;
	}

	public static class APINotifications extends APIBase
	{
		public APINotification[] notifications;
	}

	public static class APINotification
	{
		public String playerName;
		public String[] messages;
		public long[] gameIds;
	}

	/**
	 * Both fields carry built-in defaults that stay in place when the reply lacks them or omits
	 * these fields.
	 */
	public static class APIAd extends APIBase
	{
		public String message = "Visit www.boardgame.example for more Rozz options!";
		public String url = "http://www.boardgame.example";
	}

	public static class APIMember extends APIBase
	{
		/**
		 * Set to true only when toAPIMember filled in the private fields for the member themself.
		 */
		public boolean personal;

		public long id;
		public String name;
		public String country;

		public String email;
		public long bank;
		public int rankVanquished;
		public int vanquishedCount;
		public byte mobileAlertLevel;
		public String lastDeviceType;
		public int referCount;
		public int welcomeCount;

		public int exp;
		public int rank;
		public long currentGame;
		public long activeGame;
		public long groupFlags;
		public long flags;
		public Date lastOn;
		public Date lastOff;

		public long[] games;
		public Chat[] messages;

		public int totalGamesPlayed;
		public int totalGamesWon;
		public int totalGamesPractice;
		public int totalGamesCanceled;
		public int totalGamesCreated;

		public Award[] awards = new Award[0];

		/**
		 * Rated games are the games played minus the practice games. For example, 20 played with 5
		 * practice gives 15 rated.
		 */
		public int getTotalRatedGamesPlayed()
		{
			return totalGamesPlayed - totalGamesPractice;
		}

		public int getTotalGamesLost()
		{
			// Every rated game that is not a win counts as a loss. For example, 15 rated with 7
			// won gives 8 lost.
			return getTotalRatedGamesPlayed() - totalGamesWon;
		}

		public int getWinningPercentage()
		{
			int total = getTotalRatedGamesPlayed();
			// Adding 0.005 before multiplying by 100 and truncating rounds to the nearest whole
			// percent. For example, 7 of 15 gives 0.4667 + 0.005 = 0.4717, which becomes 47, and 2
			// of 3 gives 0.6717, which becomes 67. With no rated games the result is 0, avoiding a
			// division by zero.
			return total > 0 ? (int)((((float)totalGamesWon / (float)total) + 0.005f) * 100) : 0;
		}
	}

	/**
	 * Filled by toAPIListMember and sent inside APIListMembers. It extends APIBase, so each entry
	 * also carries a status.
	 */
	public static class ListMember extends APIBase
	{
		public long id;
		public String name;
		public int exp;
		public int rank;
		public int gameCount;
		public int winningPercentage;
		public long currentGame;
		public long activeGame;
		public long groupFlags;
		public int referCount;
		public int welcomeCount;

		public String country;
		public String recruiter;
		public Date lastAction;
		public Date joinDate;

		public boolean online;
	}

	public static class APICollection extends APIBase
	{
		public APIList[] collection;
	}

	public static class APIList extends APIBase
	{
		public String name;
		public APIItem[] list;
	}

	/**
	 * count defaults to 1, so the two-argument constructor describes a single item.
	 */
	public static class APIItem
	{
		public long id = 0;
		public String value = "";
		public long count = 1;

		//Constructor
		public APIItem() { }
		public APIItem(long id, String value)
		{
			this.id = id;
			this.value = value;
		}
		public APIItem(long id, String value, long count)
		{
			this.id = id;
			this.value = value;
			this.count = count;
		}
	}

	/**
	 * type echoes one of the MEMBER_LIST_TYPE constants.
	 */
	public static class APIListMembers extends APIBase
	{
		public int type;
		public String title;
		public ListMember[] members;
	}

	public static class APIListTournaments extends APIBase
	{
		public TournamentInfo[] tournaments;
	}

	public static class APITroopChatter extends APIBase
	{
		public Chat[] chatter;
	}

	public static class APIChatter extends APIBase
	{
		public long gameID;

		public Chat[] chatter;
	}

	public static class APIPieces extends APIBase
	{
		public long gameID;
		public String pieces;
	}

	public static class APIScenarioList extends APIBase
	{
		/**
		 * Both fields start empty or zero, so a reply lacking them reads as an empty list at time
		 * 0.
		 */
		public long timeStamp = 0;
		public APIScenarioInfo[] scenarios = null;
	}

	public static class APIScenarioInfo extends APIBase
	{
		public long id;
		public String name;
		public String author;
		public String description;
		public String objective;
		public String image;
		public int version;
		public int price;
		public long flags;

		//Methods
		public boolean getFlag(long flag)
		{
			// A flag counts as set when its bits overlap flags. For example, flags 5 (binary 101)
			// with flag 4 gives 4, which is greater than 0, so the result is true.
			return (flags & flag) > 0;
		}
	}

	public static class APIScenario extends APIBase
	{
		public String text;

		private Scenario scenario = null;
		/**
		 * Parses text on the first call and caches the result. Later changes to text are not seen
		 * once a parse has succeeded. A failed parse leaves the cache empty, so the next call
		 * tries again.
		 */
		public Scenario getScenario() throws RozzException
		{
			if (scenario == null)
				scenario = Scenario.parseScenario(text);

			return scenario;
		}
	}

	public static class APIBoard extends APIBase
	{
		public String text;

		private Board board = null;
		/**
		 * Same lazy, cached parse as APIScenario.getScenario, applied to board text.
		 */
		public Board getBoard() throws RozzException
		{
			if (board == null)
				board = Board.parseBoard(text);

			return board;
		}
	}

	public static class APICatalog extends APIBase
	{
		public Catalog catalog;
	}

	/**
	 * The reply for getGame and newGame, and what toAPIGame builds. scenario is present only for
	 * full requests, and pieces is the board's piece list as a string, which toDummy feeds to
	 * Board.fill.
	 */
	public static class APIGame extends APIBase
	{
		public GameInfo info;
		public APIScenario scenario;
		public Round[] rounds;
		public String pieces;
	}

	public static class APIInfo extends APIBase
	{
		public GameInfo info;
	}

	public static class APIHistory extends APIBase
	{
		public long gameID;

		public String[] posts;
		public Piece[] carnage;
	}

	public static class APIRound extends APIBase
	{
		public GameInfo info;
		public Round round;
	}

	/**
	 * number matches the round's index within the game; both getAPIRounds and toDummy set it that
	 * way.
	 */
	public static class Round
	{
		public int number;
		public String[] posts;
		public Chat[] chatter;
		public Piece[] carnage;
	}

	/**
	 * The flattened form of a destroyed piece used in round history; tileID stands in for the tile
	 * object.
	 */
	public static class Piece
	{
		public int tileID;
		public int itemID;
		public int ownerIndex;
		public Point position;
	}

	public static class APIVersion extends APIBase
	{
		public String version = VERSION;
	}

	public static class APITournament extends APIBase
	{
		public TournamentInfo info;
	}

	public static class APIListCampaigns extends APIBase
	{
		/**
		 * listVersion starts at 0 when the reply lacks it.
		 */
		public int listVersion = 0;
		public CampaignInfo[] campaigns;
	}

	public static class CampaignInfo
	{
		public long ID = 0;
		public String name = "";
		public String creator;
		public String description = "";
		public APIScenarioInfo[] scenarios = null;
	}

	/**
	 * version and bank default to 0; categories may hold nested subcategories.
	 */
	public static class APIPX extends APIBase
	{
		public int version = 0;
		public int bank = 0;
		public PXCategory[] categories;
	}

	public static class PXCategory
	{
		public long ID = 0;
		public String name = "";
		public String description = "";
		public PXCategory[] subcategories = null;
		public boolean locked = false;
	}

	public static class PXList extends APIBase
	{
		public long category = 0;
		public PXItem[] items;
	}

	public static class PXItem
	{
		public long category = 0;
		public long ID = 0;
		public String name = "";
		public String description = "";
		public int price;
		public int version;
		public boolean locked = false;
	}

	/**
	 * Reply to purchase: the item bought, the amount spent, the bank after the purchase and any
	 * item data.
	 */
	public static class PXPurchase extends APIBase
	{
		public PXItem item;
		public int spent = 0;
		public int bank;
		public String data;
	}

	public static class APIRozzUpdate extends APIBase
	{
		/**
		 * A byte that defaults to 0 when the reply omits it.
		 */
		public byte update = 0;
	}
}
