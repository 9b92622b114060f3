/*
 * Keeps two static registries for the whole process: live HTTP sessions keyed by session id, and
 * the distinct account ids that are logged in. Every method except getOnLineAccountList locks on
 * the class, and that method hands callers the shared list itself.
 */
package org.dradavik.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * Session管理类
 */
public class SessionMap {

	private static HashMap<String, HttpSession> sessionMap = new HashMap<String, HttpSession>(); //按SessionId保存Session
	private static List<String> onLineAccountList = new ArrayList<String>();    //只记录登录帐号

	/**
	 * 增加帐号
	 *
	 * @param accountId
	 */
	public static synchronized void addOnLineAccountId(String accountId) {
		// The contains check keeps each account id in the list at most once, so the count is the
		// number of distinct accounts.
		if (!onLineAccountList.contains(accountId)) {
			onLineAccountList.add(accountId);
		}

	}

	/**
	 * 删除帐号
	 *
	 * @param accountId
	 */
	public static synchronized void removeOnLineAccountId(String accountId) {
		// A missing id is a no-op, and because ids are never duplicated, one call takes the
		// account off the list.
		onLineAccountList.remove(accountId);
	}

	/**
	 * 获取在线数量
	 *
	 * @return
	 */
	public static synchronized int getOnLineAccountCount() {
		return onLineAccountList.size();
	}

	/**
	 * 获取在线用户清单
	 *
	 * @return
	 */
	public static List<String> getOnLineAccountList() {
		return onLineAccountList;
	}

	/**
	 * 以SessionId为键保存session
	 *
	 * @param session
	 */
	public static synchronized void addSession(HttpSession session) {
		// A session whose id is already stored replaces the earlier entry.
		sessionMap.put(session.getId(), session);
	}

	/**
	 * 同Map的remove 根据session删除
	 */
	public static synchronized void remove(HttpSession session) {
		sessionMap.remove(session.getId());
	}

	/**
	 * 根据SessionId找到Session
	 *
	 * @param sessionId
	 * @return
	 */
	public static synchronized HttpSession getSessionBySessionId(String sessionId) {
		return sessionMap.get(sessionId);
	}
}
