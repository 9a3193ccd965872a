package com.norrevel.sms;

import java.io.Serializable;

/**
 * Stand-in for the send status report of the maker's SMS library, which can't be had here: what
 * the synchronous SMS methods of WealthVerifyCodeService return.
 */
public class SmsResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 是否全部发送成功
	 */
	private final boolean success;

	/**
	 * 已发送的短信条数
	 */
	private final int sentCount;

	public SmsResult(boolean success, int sentCount) {
		this.success = success;
		this.sentCount = sentCount;
	}

	public boolean isSuccess() {
		return success;
	}

	public int getSentCount() {
		return sentCount;
	}

}
