package com.norrevel.wealth.verifycode.service.impl;

import com.norrevel.sms.SmsResult;
import com.norrevel.wealth.verifycode.model.WealthVerifyCode;
import com.norrevel.wealth.verifycode.service.WealthVerifyCodeService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the remote verify-code service, which can't be had here: keeps the WealthVerifyCode
 * records in memory, and stands in for the SMS gateway too, writing each message it sends to the
 * log instead of a phone.
 */
public class WealthVerifyCodeServiceImpl extends MemoryRecordService<WealthVerifyCode> implements
		WealthVerifyCodeService {

	private static final Log log = LogFactory.getLog(WealthVerifyCodeServiceImpl.class);

	public WealthVerifyCodeServiceImpl() {
		super(WealthVerifyCode::getId, WealthVerifyCode::setId);
	}

	@Override
	public Long getIdByMobileAndFunctionType(Long mobile, Integer functionType) {
		List<WealthVerifyCode> found = select(r -> Objects.equals(r.getMobile(), mobile)
				&& Objects.equals(r.getFunctionType(), functionType));
		return found.isEmpty() ? null : found.get(found.size() - 1).getId();
	}

	@Override
	public void sendMessageAsyn(String phoneList, String msg) {
		sendSimpleMessage(phoneList, msg);
	}

	@Override
	public void sendAdvancedMessageAsyn(String sign, String sendtime, String subcode, String phoneList, String msg) {
		sendAdvancedMessage(sign, sendtime, subcode, phoneList, msg);
	}

	@Override
	public SmsResult sendSimpleMessage(String phoneList, String msg) {
		return send(toMessages(phoneList, msg), "");
	}

	@Override
	public SmsResult sendAdvancedMessage(String sign, String sendtime, String subcode, String phoneList, String msg) {
		return send(toMessages(phoneList, msg), advanced(sign, sendtime, subcode));
	}

	@Override
	public SmsResult sendSimpleMessageGroup(List<Pair<String, String>> phoneContentList) {
		return send(phoneContentList, "");
	}

	@Override
	public SmsResult sendAdvancedMessageGroup(String sign, String sendtime, String subcode,
			List<Pair<String, String>> phoneContentList) {
		return send(phoneContentList, advanced(sign, sendtime, subcode));
	}

	@Override
	public void sendSimpleMessageGroupAsyn(List<Pair<String, String>> phoneContentList) {
		sendSimpleMessageGroup(phoneContentList);
	}

	@Override
	public void sendAdvancedMessageGroupAsyn(String sign, String sendtime, String subcode,
			List<Pair<String, String>> phoneContentList) {
		sendAdvancedMessageGroup(sign, sendtime, subcode, phoneContentList);
	}

	/**
	 * One (phone, content) pair for each of the comma-separated numbers of phoneList.
	 */
	private static List<Pair<String, String>> toMessages(String phoneList, String msg) {
		List<Pair<String, String>> messages = new ArrayList<Pair<String, String>>();
		for (String phone : StringUtils.defaultString(phoneList).split(",", -1)) {
			messages.add(Pair.of(phone.trim(), msg));
		}
		return messages;
	}

	private static String advanced(String sign, String sendtime, String subcode) {
		return " [sign=" + sign + ", sendtime=" + sendtime + ", subcode=" + subcode + "]";
	}

	private static SmsResult send(List<Pair<String, String>> messages, String advanced) {
		int sentCount = 0;
		for (Pair<String, String> message : messages) {
			if (StringUtils.isEmpty(message.getLeft()) || StringUtils.isEmpty(message.getRight())) {
				log.warn("短信未发送，手机号或内容为空: " + message + advanced);
			} else {
				log.info("短信已发送 " + message.getLeft() + ": " + message.getRight() + advanced);
				sentCount++;
			}
		}
		return new SmsResult(sentCount == messages.size(), sentCount);
	}

}
